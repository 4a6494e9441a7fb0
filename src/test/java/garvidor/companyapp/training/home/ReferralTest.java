/*
 * Robolectric tests for the screen that lists who has been given a bought training and lets the
 * buyer give it to one more phone number. Each test logs in one user against a freshly reset
 * server and opens the list for one training. It then drives the add button, the phone dialog and
 * the server's lookup through AppDriver's start and wait helpers. It checks toasts, the list's
 * items and whether the dialog has closed.
 */
package garvidor.companyapp.training.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Introduce.Dialog.Dialog_SendPhone;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Referrals: the users given a bought training, and giving it to one more by phone (job 12). */
@RunWith(RobolectricTestRunner.class)
public class ReferralTest {

    /**
     * The server is shared through AppDriver, and setUp resets it. Without the reset, a grant made
     * in one test would still count in the next, and the first test fills both allowed places.
     */
    private final StubServer server = AppDriver.server();

    @Before
    public void setUp() throws Exception {
        server.reset();
        // A login session for the first user is stored before any activity is built, so the
        // screens start already logged in.
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).createLoginSession("u-ali", "seed-token-ali", "09120000001");
    }

    /** The training page's "add" opens the list for its training (as Frg_Training does). */
    private static ActivityController<Act_Introduce_List> list() {
        // product_uuid picks which training's grants are listed and added to. The first test's
        // count of 1 shows that t-time starts with one grant.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Act_Introduce_List.class).putExtra("product_uuid", "t-time");
        return Robolectric.buildActivity(Act_Introduce_List.class, intent).setup();
    }

    /**
     * Presses add and opens the phone dialog from the intent that add started. It then submits the
     * number and runs the main looper's pending tasks so the lookup goes out. The caller then
     * waits on the dialog for the result.
     */
    private static Dialog_SendPhone checked(Act_Introduce_List list, String mobile) throws Exception {
        list.fab_add.performClick();
        Dialog_SendPhone dialog = (Dialog_SendPhone) AppDriver.start(AppDriver.nextStarted(list));
        dialog.edtPhone.setText(mobile);
        dialog.tv_submit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void grantTrainingByPhone() throws Exception {
        ActivityController<Act_Introduce_List> controller = list();
        Act_Introduce_List list = controller.get();
        AppDriver.waitFor(() -> list.rv_list.getAdapter() != null);
        assertEquals(1, list.rv_list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.rv_list.findViewById(R.id.rl_ban).getVisibility()); // given to a user since blocked

        Dialog_SendPhone dialog = checked(list, "09120000002");
        AppDriver.waitFor(() -> dialog.llInformation.getVisibility() == View.VISIBLE);
        assertEquals("سارا احمدی ", dialog.tvName.getText().toString());
        dialog.findViewById(R.id.tvAdd).performClick();
        AppDriver.waitFor(dialog::isFinishing);
        assertEquals("شماره مورد نظر شما ثبت شد.", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming makes the list load again, which is how the new grant appears: 1
        // before plus 1 added gives 2.
        controller.pause().resume();
        AppDriver.waitFor(() -> list.rv_list.getAdapter().getItemCount() == 2);
        AppDriver.waitFor(() -> AppDriver.findText(list.rv_list, "09120000002") != null);
        list.fab_add.performClick(); // the limit of two is reached
        assertEquals("تعداد کاربران دسترسی داده بیش از حد مجاز است.", ShadowToast.getTextOfLatestToast());
    }

    /** A number nobody registered with is refused and the dialog closes. */
    @Test
    public void unknownNumberIsRefused() throws Exception {
        Act_Introduce_List list = list().get();
        // Waits for hasAccess to become true before pressing add, so the press is not made while
        // the screen is still loading.
        AppDriver.waitFor(() -> list.hasAccess);
        Dialog_SendPhone dialog = checked(list, "09129999999");
        AppDriver.waitFor(dialog::isFinishing);
        assertTrue(ShadowToast.showedToast("کاربری یافت نشد"));
    }
}
