/*
 * Robolectric tests of the launch path against the stub server. A normal launch from the launcher
 * intent must start Act_Main and leave the configs both in Splash's static field and in
 * ClsSharedPreference. A launch while the server fails must show the retry view, and a tap on
 * tvRetry once the server is back starts the next screen.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private final StubServer server = AppDriver.server();

    @After
    public void tearDown() {
        // Runs after every test, failed ones included, so failure mode switched on here cannot
        // reach later tests.
        server.failAll(false);
    }

    @Test
    public void launcherLoadsConfigurationAndOpensHome() throws Exception {
        Activity splash = AppDriver.start(AppDriver.launcherIntent());
        Intent next = AppDriver.nextStarted(splash);
        assertEquals(Act_Main.class.getName(), next.getComponent().getClassName());
        assertNotNull(Splash.ser_sortConfigs);
        ClsSharedPreference preference = new ClsSharedPreference(splash);
        assertEquals("http://localhost:8765/", preference.getApiUrl());
        assertNotNull(preference.getListConfigs());
    }

    @Test
    public void serverErrorShowsRetry() throws Exception {
        server.failAll(true);
        Splash splash = (Splash) AppDriver.start(AppDriver.launcherIntent());
        AppDriver.waitFor(() -> splash.rlRetry.getVisibility() == View.VISIBLE);
        // Lifted before the tap, or the retried requests would fail again and nothing would start.
        server.failAll(false);
        splash.findViewById(R.id.tvRetry).performClick();
        AppDriver.nextStarted(splash);
    }
}
