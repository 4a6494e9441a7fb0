/*
 * Robolectric tests that a signed-in user ends up signed out at Splash. One path is confirming the
 * drawer's sign-out. The other is the server rejecting the stored token on the profile screen or
 * on the profile edit screen. Each test resets the stub server and seeds Ali's session locally.
 * assertSplash checks the started screen and waits until the stored session is cleared.
 */
package garvidor.companyapp.training.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit.Dialog_EditProfile;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    private final StubServer server = AppDriver.server();

    @After
    public void tearDown() {
        Steps.idle();
    }

    @Before
    public void setUp() {
        server.reset();
        // Writes the session directly instead of signing in through the screens, so every test
        // starts from a known token.
        Steps.loginAli();
    }

    /** Drawer "sign out", confirmed: the server ends the token, the app forgets the user and restarts at Splash. */
    @Test
    public void logoutFromDrawer() throws Exception {
        Act_Main home = Steps.home();
        // Opens the confirmation dialog; its OK button is tapped on the next line.
        Steps.drawer(home, R.string.sign_out);
        ((Dialog_Custom) ShadowDialog.getLatestDialog()).btnOk.performClick();
        assertSplash(AppDriver.nextStarted(home));
        // The server must also have dropped the token, not only the app.
        assertNull(server.tokenOf("09120000001"));
    }

    /** A token the server no longer knows (401): the profile logs out to Splash. */
    @Test
    public void unauthorizedProfileLogsOut() throws Exception {
        Act_Main home = Steps.home();
        // Swapping in a token the server does not know is what makes the profile request fail.
        Steps.session().createLoginSession("u-ali", "revoked-token", "09120000001");
        assertSplash(AppDriver.nextStarted(Steps.openProfile(home)));
    }

    /** The same from the edit panel, which clears the session as it restarts at Splash. */
    @Test
    public void unauthorizedEditLogsOut() throws Exception {
        Steps.session().createLoginSession("u-ali", "revoked-token", "09120000001");
        Dialog_EditProfile edit = (Dialog_EditProfile) AppDriver.start(new Intent(Steps.app(), Dialog_EditProfile.class)
                .putExtra("name", "علی").putExtra("family", "رضایی").putExtra("gender", 0));
        edit.tv_submit.performClick();
        Intent next = AppDriver.nextStarted(edit);
        assertFalse(Steps.session().isLoggedIn()); // already as Splash starts
        assertSplash(next);
    }

    private static void assertSplash(Intent next) throws Exception {
        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        // Clearing may trail the start of Splash, so this waits before the definite check below.
        AppDriver.waitFor(() -> !Steps.session().isLoggedIn());
        assertFalse(Steps.session().isLoggedIn());
    }
}
