package garvidor.companyapp.training.training;

import android.app.Activity;
import android.content.Intent;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Component.ClsSharedPreference;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/** What the trainings tests share: a fresh server, the app's start (configuration), screen texts. */
final class TrainingRun {
    private TrainingRun() {
    }

    /** Resets the server, signs in Ali when asked, and starts the app from its launcher up to the home page. */
    static Act_Main start(boolean ali) throws Exception {
        AppDriver.server().reset();
        if (ali) {
            new ClsSharedPreference(RuntimeEnvironment.getApplication()).createLoginSession("u-ali", "seed-token-ali", "09120000001");
        }
        Act_Main home = AppDriver.home();
        AppDriver.waitFor(() -> new ClsSharedPreference(home).get_file_url().endsWith("/files/"));
        return home;
    }

    static Intent intent(Class<? extends Activity> screen, String productUuid) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (productUuid != null) i.putExtra("product_uuid", productUuid);
        return i;
    }

    static List<String> texts(Activity a) {
        return AppDriver.visibleTexts(a.getWindow().getDecorView());
    }

    static void waitForText(Activity a, String text) throws InterruptedException {
        AppDriver.waitFor(() -> texts(a).contains(text));
    }

    static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static long count(StubServer server, String path) {
        return server.requests().stream().filter(r -> r.endsWith(" " + path)).count();
    }

    /** After a test: runs what its taps left queued and leaves ButterKnife's static double-tap guard armed for the next test. */
    static void done() throws Exception {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        AppDriver.enableClicks();
    }

    static Intent next(Activity a) throws InterruptedException {
        return AppDriver.nextStarted(a);
    }
}
