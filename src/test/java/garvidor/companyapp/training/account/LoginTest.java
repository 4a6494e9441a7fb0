/*
 * Robolectric tests of sign-in through Act_Login, Act_Activation and Act_Register, driven through
 * the shared Steps helpers against the stub server. The tests read back the codes and tokens the
 * server issued for a number with lastSmsCode and tokenOf, so they never hard-code them. Each
 * outcome is checked through the next started intent, the latest toast and the session stored in
 * ClsSharedPreference. The server is reset before each test and the main looper drained after it.
 */
package garvidor.companyapp.training.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private final StubServer server = AppDriver.server();

    @After
    public void tearDown() {
        // Drains queued work so a click left pending here cannot disable clicks in the next test.
        Steps.idle();
    }

    @Before
    public void setUp() {
        // State the server kept from earlier tests, such as the sends counted against one number
        // in refusedNumbers, must not carry over.
        server.reset();
    }

    /** Home's profile picture, not logged in -> Act_Login -> code sent -> Act_Activation for that number. */
    @Test
    public void loginFromHomeSendsCode() throws Exception {
        Activity home = Steps.home();
        home.findViewById(R.id.iv_user).performClick();
        Intent next = AppDriver.nextStarted(home);
        assertEquals(Act_Login.class.getName(), next.getComponent().getClassName());
        Act_Login login = (Act_Login) AppDriver.start(next);
        login.et_mobile.setText("09121234567");
        login.tv_submit.performClick();
        Intent activation = AppDriver.nextStarted(login);
        assertEquals(Act_Activation.class.getName(), activation.getComponent().getClassName());
        // The typed number must reach the activation screen as the mobile extra, and the server
        // must have recorded a code for that same number.
        assertEquals("09121234567", activation.getStringExtra("mobile"));
        assertNotNull(server.lastSmsCode("09121234567"));
    }

    /** A known user enters the SMS code: the session is stored and the app restarts at Splash. */
    @Test
    public void returningUserActivates() throws Exception {
        Act_Activation activation = Steps.codeSentTo("09120000002");
        // The code is read back from the server, so the test does not depend on how codes are
        // made.
        activation.et_code.setText(server.lastSmsCode("09120000002"));
        activation.tv_submit.performClick();
        assertEquals(Splash.class.getName(), AppDriver.nextStarted(activation).getComponent().getClassName());
        ClsSharedPreference session = new ClsSharedPreference(activation);
        assertEquals("u-sara", session.get_uuid());
        // The stored token must be exactly the one the server issued for this number, not merely
        // non-empty.
        assertEquals(server.tokenOf("09120000002"), session.get_api_token());
        assertEquals("سارا", session.getName());
    }

    /**
     * A new number goes on to Act_Register (a short name and an unknown referral code are refused);
     * the names sent there are what the profile then shows.
     */
    @Test
    public void newUserRegisters() throws Exception {
        Act_Activation activation = Steps.codeSentTo("09125550000");
        activation.et_code.setText(server.lastSmsCode("09125550000"));
        activation.tv_submit.performClick();
        Intent next = AppDriver.nextStarted(activation);
        assertEquals(Act_Register.class.getName(), next.getComponent().getClassName());
        Act_Register register = (Act_Register) AppDriver.start(next);
        // The toast below is checked without waiting, so the short-name refusal must appear at
        // once on the click.
        register.et_name.setText("Re");
        register.et_family.setText("Karimi");
        register.tv_submit.performClick();
        assertEquals("لطفا نام خود را بررسی کنید", ShadowToast.getTextOfLatestToast());
        Steps.idle(); // a person's next tap comes frames later
        register.et_name.setText("Reza");
        register.et_reagent_code.setText("NO-SUCH-CODE");
        register.tv_submit.performClick();
        // This refusal arrives later than the click, hence waitFor rather than an immediate check.
        AppDriver.waitFor(() -> "کد معرف وارد شده صحیح نیست".equals(ShadowToast.getTextOfLatestToast()));
        register.et_reagent_code.setText("ALI100");
        register.tv_submit.performClick();
        assertEquals(Splash.class.getName(), AppDriver.nextStarted(register).getComponent().getClassName());
        assertEquals("Reza عزیز خوش آمدید.", ShadowToast.getTextOfLatestToast());
        // Steps.profile starts again from the launcher, so the shown name proves the registration
        // was stored and returned by the server.
        assertEquals("Reza Karimi", Steps.profile().profilePresenter.frg_profile.tv_name.getText().toString());
    }

    /** Each refusal of store_number gets its own message and the screen stays. */
    @Test
    public void refusedNumbers() throws Exception {
        // Each pair holds a number and the name of a string resource; assertToast resolves the
        // name to the current locale's text.
        String[][] cases = {
                {"1234567890", "signin_incorrect_phone"},   // 406
                {"09120000003", "signin_blocked_user"},     // 401
                {"09120000004", "signin_sms_failed"},       // 502
        };
        for (String[] c : cases) assertToast(Steps.submitNumber(c[0]), c[1]);
        // Three successful sends to one number use up its allowance, so the fourth submission
        // below is refused.
        for (int i = 0; i < 3; i++) Steps.codeSentTo("09126660000");
        assertToast(Steps.submitNumber("09126660000"), "signin_limited"); // 413
        // The device id is changed only after the cases above, so only this last submission comes
        // from the blocked device.
        Settings.Secure.putString(Steps.app().getContentResolver(), Settings.Secure.ANDROID_ID, "blocked-device-1");
        assertToast(Steps.submitNumber("09120000002"), "signin_blocked_device"); // 409
    }

    private static void assertToast(Act_Login login, String name) throws Exception {
        // getIdentifier turns the resource name into its id at run time; an unknown name gives 0,
        // and getString then throws, failing the test.
        String text = login.getString(login.getResources().getIdentifier(name, "string", login.getPackageName()));
        AppDriver.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        // No screen may have been started: on every refusal the login screen stays.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** A wrong code shows the server's message and signs no one in. */
    @Test
    public void wrongCode() throws Exception {
        Act_Activation activation = Steps.codeSentTo("09120000002");
        // Prefixing a digit yields a code that differs from the sent one, whatever that code is.
        activation.et_code.setText("1" + server.lastSmsCode("09120000002"));
        activation.tv_submit.performClick();
        AppDriver.waitFor(() -> "کد وارد شده صحیح نیست".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activation).getNextStartedActivity());
        assertFalse(new ClsSharedPreference(activation).isLoggedIn());
    }
}
