/*
 * Robolectric tests of the profile screen for a seeded session of Ali. They cover the shown
 * details, the no-network and server-error retry paths, photo upload and delete, the upload size
 * limit, editing, and the payments and questions tabs. Most tests open the screen through
 * Steps.profile, which starts from the launcher and waits until the profile tab shows a name.
 * Server calls are checked in the stub server's request log by matching each entry's ending, a
 * space and the endpoint name. Failures are injected per endpoint with failPath.
 */
package garvidor.companyapp.training.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit.Dialog_EditProfile;
import garvidor.companyapp.training.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private final StubServer server = AppDriver.server();

    @After
    public void tearDown() {
        // Drains queued clicks so the next test's clicks are not swallowed.
        Steps.idle();
    }

    @Before
    public void setUp() {
        // The server is reset before the session is seeded, so every test starts as Ali against
        // fresh server data.
        server.reset();
        Steps.loginAli();
    }

    @Test
    public void profileShowsUser() throws Exception {
        Act_Profile_with_fragment act = Steps.profile();
        Frg_Profile profile = act.profilePresenter.frg_profile;
        assertEquals("علی رضایی", profile.tv_name.getText().toString());
        assertEquals("09120000001", profile.tv_phone.getText().toString());
        assertEquals("ALI100", profile.tv_reagent_code.getText().toString());
        // The activity title reflects the tab in front, here the profile tab.
        assertEquals(act.getString(R.string.user_profie), act.tv_title.getText().toString());
    }

    /** No network: the no-connection view, then retry; a server error: the retry view, then retry. */
    @Test
    public void profileRetries() throws Exception {
        Act_Main home = Steps.home();
        ConnectivityManager network = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored after the offline check.
        NetworkInfo connected = network.getActiveNetworkInfo();
        // With no active network the fragment shows rlNoWifi when the profile opens.
        shadowOf(network).setActiveNetworkInfo(null);
        Frg_Profile profile = Steps.openProfile(home).profilePresenter.frg_profile;
        assertEquals(View.VISIBLE, profile.rlNoWifi.getVisibility());
        shadowOf(network).setActiveNetworkInfo(connected);
        // The network is back but the show endpoint answers 500, so the tap on the no-connection
        // view ends on the retry view instead of the profile.
        server.failPath("show", 500);
        profile.getView().findViewById(R.id.tvAll_tryconnection).performClick();
        AppDriver.waitFor(() -> profile.rlRetry.getVisibility() == View.VISIBLE);
        // Setting 0 lets the following retry reach the server normally, which the wait on the name
        // confirms.
        server.failPath("show", 0);
        profile.getView().findViewById(R.id.tvRetry).performClick();
        AppDriver.waitFor(() -> "علی رضایی".equals(profile.tv_name.getText().toString()));
    }

    /** The photo picked in the gallery is uploaded and shown; delete takes it away again. */
    @Test
    public void uploadAndDeletePhoto() throws Exception {
        Act_Profile_with_fragment act = Steps.profile();
        Frg_Profile profile = act.profilePresenter.frg_profile;
        // No photo yet, so no delete button.
        assertEquals(View.GONE, profile.iv_delete_pic.getVisibility());
        // 200 KB, well under the limit checked in the next test.
        pick(act, profile, 200 * 1024);
        AppDriver.waitFor(() -> profile.iv_delete_pic.getVisibility() == View.VISIBLE);
        // After the upload the session holds the photo's path as an avatars/ entry.
        assertTrue(Steps.session().getPhotoProfile().startsWith("avatars/"));
        profile.iv_delete_pic.performClick();
        AppDriver.waitFor(() -> profile.iv_delete_pic.getVisibility() == View.GONE);
        assertEquals("", Steps.session().getPhotoProfile());
        // Exactly one delete request reached the server, so the tap was handled once.
        assertEquals(1, server.requests().stream().filter(r -> r.endsWith(" Delete_Image")).count());
    }

    @Test
    public void photoOverTheSizeLimitIsNotSent() throws Exception {
        Act_Profile_with_fragment act = Steps.profile();
        pick(act, act.profilePresenter.frg_profile, 2100 * 1024); // the server's limit is 2048 KB
        assertEquals(act.getString(R.string.max_size_error), ShadowToast.getTextOfLatestToast());
        // The oversize file is refused before any request: no upload_Image call is logged.
        assertFalse(server.requests().stream().anyMatch(r -> r.endsWith(" upload_Image")));
    }

    /**
     * Acts as the gallery: it checks that the insert tap asked for ACTION_PICK, writes a file of
     * the given size in the cache directory, and returns its file URI as a successful result.
     */
    private static void pick(Activity act, Frg_Profile profile, int size) throws Exception {
        profile.getView().findViewById(R.id.iv_insert_pic).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        File photo = new File(act.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The bytes are all zero; only the length matters to these tests.
            out.write(new byte[size]);
        }
        // receiveResult answers the recorded gallery request, so the activity's result handling
        // runs as after a real pick.
        shadowOf(act).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** Edit opens with the shown values; the saved name is what the profile shows on return. */
    @Test
    public void editProfile() throws Exception {
        Act_Profile_with_fragment act = Steps.profile();
        act.profilePresenter.frg_profile.getView().findViewById(R.id.tv_edit).performClick();
        Intent next = AppDriver.nextStarted(act);
        assertEquals(Dialog_EditProfile.class.getName(), next.getComponent().getClassName());
        Dialog_EditProfile edit = (Dialog_EditProfile) AppDriver.start(next);
        // The edit screen is filled from the values the profile showed.
        assertEquals("رضایی", edit.et_family.getText().toString());
        edit.et_family.setText("کریمی");
        edit.tv_submit.performClick();
        // The edit screen closes itself once the save succeeds.
        AppDriver.waitFor(edit::isFinishing);
        assertEquals("تغییرات با موفقیت ثبت گردید", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming the profile acts as the user's return from the edit screen, after
        // which the new family name must show.
        Steps.profileController.pause().resume();
        AppDriver.waitFor(() -> "علی کریمی".equals(act.profilePresenter.frg_profile.tv_name.getText().toString()));
    }

    /** "My payments" opens the payments tab; its pages (2 rows a page) add up to the user's 3 purchases. */
    @Test
    public void paymentsTab() throws Exception {
        Act_Profile_with_fragment act = Steps.profile();
        act.profilePresenter.frg_profile.getView().findViewById(R.id.cl_my_payments).performClick();
        // The payments tab is the pager's page 0.
        assertEquals(0, act.viewPager.getCurrentItem());
        Frg_MyPayments payments = act.profilePresenter.frg_myPayments;
        RecyclerView rows = payments.rv_mypayment;
        // Three rows over two page requests: at 2 rows a page, the first request brings 2 and the
        // second 1.
        AppDriver.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3
                && server.requests().stream().filter(r -> r.endsWith(" getmyPayments")).count() == 2);
        // The list is laid out by hand so that it has child views for getChildAt(0) to return.
        Steps.layout(rows);
        assertTrue(AppDriver.visibleTexts(rows.getChildAt(0)).contains("کتاب عادت های اتمی"));
        assertEquals(act.getString(R.string.mypayment), act.tv_title.getText().toString());
    }

    /** "My questions" lists the user's own questions, of every course, with their review status. */
    @Test
    public void questionsTab() throws Exception {
        Act_Profile_with_fragment act = Steps.profile();
        act.profilePresenter.frg_profile.getView().findViewById(R.id.cl_my_questions).performClick();
        RecyclerView rows = act.profilePresenter.frg_myDiscuss.rvList;
        // Ali has one question in all.
        AppDriver.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        Steps.layout(rows);
        assertTrue(AppDriver.visibleTexts(rows.getChildAt(0)).containsAll(List.of("تمرین فصل اول را کجا بفرستم؟", "در انتظار بررسی")));
    }

    @Test
    public void noPaymentsShowsNoItem() throws Exception {
        // Ali's seeded session is dropped first so signIn can go through the login screens as
        // Sara.
        Steps.session().logoutUser();
        Steps.signIn("09120000002"); // Sara, who bought nothing
        Act_Profile_with_fragment act = Steps.profile();
        act.profilePresenter.frg_profile.getView().findViewById(R.id.cl_my_payments).performClick();
        Frg_MyPayments payments = act.profilePresenter.frg_myPayments;
        AppDriver.waitFor(() -> payments.tvNotItem.getVisibility() == View.VISIBLE);
        // With the no-item view shown, the table header is hidden.
        assertEquals(View.GONE, payments.ll_title_table.getVisibility());
    }
}
