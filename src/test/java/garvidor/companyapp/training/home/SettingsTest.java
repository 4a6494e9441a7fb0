/*
 * Robolectric tests for the settings screen, opened from the home drawer, and its
 * push-notification settings screen. setUp resets the server and logs in one user. The helpers
 * open settings, open push settings once its list adapter exists, and save by pressing submit and
 * waiting for one more toast. The tests check that a switched-off category stays off after
 * reopening, that the app's own switches write ClsSharedPreference, and that deleting voices
 * empties their folder. They also check that a refused token sends the app back to Splash logged
 * out.
 */
package garvidor.companyapp.training.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Act_Setting;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Setting_Push.Activity.Act_Setting_Push;
import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Obj_Push;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Push settings by category and the app's own settings (job 8). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final StubServer server = AppDriver.server();
    /**
     * Kept so that tests can read and rewrite the session the screens use, as the token swap in
     * refusedTokenLogsOut does.
     */
    private ClsSharedPreference session;

    @Before
    public void setUp() throws Exception {
        server.reset();
        session = new ClsSharedPreference(RuntimeEnvironment.getApplication());
        session.createLoginSession("u-ali", "seed-token-ali", "09120000001");
    }

    private Act_Setting settings() throws Exception {
        Act_Main home = AppDriver.home();
        return (Act_Setting) AppDriver.start(Drawer.open(home, R.string.setting));
    }

    /**
     * Finds the entry by its visible text and takes the next started intent that targets
     * Act_Setting_Push. It then waits until the categories are in rv_train, so callers can read
     * the adapter's data at once.
     */
    private static Act_Setting_Push pushSettings(Act_Setting settings) throws Exception {
        AppDriver.clickText(settings, "تنظیمات اعلان‌ها");
        Act_Setting_Push push = (Act_Setting_Push) AppDriver.start(AppDriver.nextStarted(settings, Act_Setting_Push.class));
        AppDriver.waitFor(() -> push.rv_train.getAdapter() != null);
        return push;
    }

    private static void save(Act_Setting_Push push) throws Exception {
        // Counts toasts before pressing submit and waits for one more. This shows the save has
        // answered, whatever message it shows.
        int before = ShadowToast.shownToastCount();
        push.tv_submit.performClick();
        AppDriver.waitFor(() -> ShadowToast.shownToastCount() > before);
    }

    /** One group per category; a switch turned off and saved stays off when the screen opens again, others stay on. */
    @Test
    public void pushSettingSavedPerCategory() throws Exception {
        Act_Setting settings = settings();
        Act_Setting_Push push = pushSettings(settings);
        List<Obj_Push> groups = push.adapter_Notif_Train.getData();
        assertEquals("مهارت های فردی", groups.get(0).getTitle());
        assertEquals(3, groups.size());
        // The switch is found through the parent row of the entry's title, because the same view
        // id repeats in every row of the list.
        View offers = AppDriver.findText(push.rv_train, "تخفیف ها");
        ((View) offers.getParent()).findViewById(R.id.s_switch).performClick();
        save(push);
        assertEquals("تغییرات با موفقیت ثبت شد", ShadowToast.getTextOfLatestToast());
        save(push); // a second save leaves the untouched settings as they were

        List<Obj_Push> again = pushSettings(settings).adapter_Notif_Train.getData();
        // After reopening, the toggled entry, second in the first group, reads 0 while the
        // untouched entries read 1.
        assertEquals(1, again.get(0).getData().get(0).getStatus());
        assertEquals(0, again.get(0).getData().get(1).getStatus());
        assertEquals(1, again.get(1).getData().get(1).getStatus());
    }

    /** Switches write the app's preferences; deleting voices empties their folder after confirming. */
    @Test
    public void appSettingsAndDeletingDownloads() throws Exception {
        Act_Setting settings = settings();
        boolean continuePlay = session.isContinuePlay();
        // performClick flips the switch and its listener writes the preference, so the stored
        // value becomes the negation of the value read before.
        settings.sContinuePlay.performClick();
        assertEquals(!continuePlay, session.isContinuePlay());
        // setChecked alone, with no click, is enough to update the stored preference, as the next
        // assertion checks.
        settings.scHideBottomPlayer.setChecked(!session.hideBottomPlayer());
        assertEquals(settings.scHideBottomPlayer.isChecked(), session.hideBottomPlayer());

        File voice = new File(Global.DIRECTORY_FILE_VOICE, "lesson");
        assertTrue(voice.createNewFile());
        settings.findViewById(R.id.tv_delete_voice).performClick();
        // Deleting asks for confirmation first, and the file goes only once the dialog's OK is
        // pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_ok).performClick();
        assertFalse(voice.exists());
        assertEquals("تمامی فایل ها حذف گردید", ShadowToast.getTextOfLatestToast());
    }

    /** The server no longer takes the token: the screen logs out and the app restarts at Splash. */
    @Test
    public void refusedTokenLogsOut() throws Exception {
        Act_Setting settings = settings();
        // The token is swapped after settings has opened, so the next request, made by push
        // settings, carries a token the server refuses.
        session.createLoginSession("u-ali", "revoked-token", "09120000001");
        AppDriver.clickText(settings, "تنظیمات اعلان‌ها");
        Act_Setting_Push push = (Act_Setting_Push) AppDriver.start(AppDriver.nextStarted(settings, Act_Setting_Push.class));
        // The Splash start is expected from the push screen, which made the refused request, not
        // from settings.
        AppDriver.nextStarted(push, Splash.class);
        AppDriver.waitFor(() -> !session.isLoggedIn());
    }
}
