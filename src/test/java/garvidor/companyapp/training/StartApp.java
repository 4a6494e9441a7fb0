package garvidor.companyapp.training;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): starts the server stand-in on loopback, launches the app from
 * its launcher intent, prints what each screen shows and saves screenshots under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "fa") // a Persian-speaking user's device
public class StartApp {

    @Test
    public void start() throws Exception {
        AppDriver.server();
        Activity splash = AppDriver.start(AppDriver.launcherIntent());
        show(splash, "1-launcher");
        Intent next = AppDriver.nextStarted(splash);
        show(AppDriver.start(next), "2-next");
    }

    private static void show(Activity activity, String name) throws Exception {
        AppDriver.waitFor(() -> true);
        System.out.println("== " + activity.getClass().getSimpleName() + " shows: "
                + AppDriver.visibleTexts(activity.getWindow().getDecorView()));
        File png = new File("target/screens/" + name + ".png");
        AppDriver.screenshot(activity, png);
        System.out.println("   screenshot: " + png.getAbsolutePath());
    }
}
