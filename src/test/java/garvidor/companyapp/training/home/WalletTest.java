/*
 * Robolectric tests for the wallet: balance and history, checking a charge amount, sending the
 * charge to the payment gateway in a browser, and handling the gateway's return link in
 * Act_Callback_Peyment. The first test fetches the gateway page over HTTP itself, takes its return
 * link and feeds it to the callback activity as the browser would. The other tests feed in
 * hand-written return links. In every test the callback restarts the app at Splash, passing the
 * screen to open as extras and writing the wallet balance into the session.
 */
package garvidor.companyapp.training.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Act_Callback_Peyment;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Wallet: balance, history, a charge through the gateway stand-in (never paid) and the gateway's return (job 7). */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    private final StubServer server = AppDriver.server();
    private ClsSharedPreference session;

    @Before
    public void setUp() throws Exception {
        server.reset();
        session = new ClsSharedPreference(RuntimeEnvironment.getApplication());
        session.createLoginSession("u-ali", "seed-token-ali", "09120000001");
    }

    /**
     * Sets the amount, presses submit and runs the pending main-looper tasks. This way the check's
     * toast or the browser start has already happened when the caller looks.
     */
    private static void charge(Act_WalletCharge wallet, String amount) {
        wallet.edt_price.setText(amount);
        wallet.tv_submit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The gateway return as the browser hands it to the app. */
    private static Intent gatewayReturn(String link) {
        // setPackage keeps the intent within this app, so the callback activity gets the link the
        // way it would from the browser.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void chargeGoesToGatewayAndComesBackUnpaid() throws Exception {
        Act_Main home = AppDriver.home();
        AppDriver.clickText(home, home.getString(R.string.wallet));
        Act_WalletCharge wallet = (Act_WalletCharge) AppDriver.start(AppDriver.nextStarted(home));
        AppDriver.waitFor(() -> wallet.rv_list.getAdapter() != null);
        // The seeded account has two history rows and a balance of 150000, which is shown with
        // Persian digits and a thousands comma.
        assertEquals(2, wallet.rv_list.getAdapter().getItemCount());
        assertEquals("۱۵۰,۰۰۰", wallet.tvValueBag.getText().toString());

        // Amounts are tried in order: empty, too small (500), too large and fractional (600000.5),
        // then 20000, which passes and opens the browser.
        charge(wallet, "");
        assertEquals("لطفا مبلغ را وارد کنید.", ShadowToast.getTextOfLatestToast());
        charge(wallet, "500");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("حداقل"));
        charge(wallet, "600000.5");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("حداکثر"));
        charge(wallet, "20000");
        Intent browser = AppDriver.nextStarted(wallet);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());

        HttpURLConnection gateway = (HttpURLConnection) new URL(browser.getDataString()).openConnection();
        // The gateway answers 402, so its page is read from getErrorStream rather than from the
        // normal input stream.
        assertEquals(402, gateway.getResponseCode());
        String page;
        try (InputStream in = gateway.getErrorStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The first href on the gateway page is taken as the return link.
        Matcher back = Pattern.compile("href=\"([^\"]+)\"").matcher(page);
        assertTrue(back.find());
        // The wallet is zeroed first to prove the callback writes the balance: the 150000 checked
        // below can only come from the return.
        session.setWallet("0");
        Activity callback = Robolectric.buildActivity(Act_Callback_Peyment.class, gatewayReturn(back.group(1))).setup().get();
        Intent restart = AppDriver.nextStarted(callback);
        assertEquals(Splash.class.getName(), restart.getComponent().getClassName());
        assertEquals("", restart.getStringExtra("type_link")); // not paid: no screen to open
        assertEquals("150000", session.getwallet());
    }

    /** A paid return (state other than -1) restarts the app on what was bought, with the new balance. */
    @Test
    public void paidReturnOpensItsTarget() throws Exception {
        Activity callback = Robolectric.buildActivity(Act_Callback_Peyment.class,
                gatewayReturn("trainingapp://payment?type=training&value=t-time&wallet=90000&code=7&state=1")).setup().get();
        Intent restart = AppDriver.nextStarted(callback);
        assertEquals("training", restart.getStringExtra("type_link"));
        assertEquals("t-time", restart.getStringExtra("value_link"));
        assertEquals("90000", session.getwallet());
    }

    /** A return whose link carries other than the five parameters opens no screen. */
    @Test
    public void returnWithAnExtraParameterOpensNothing() throws Exception {
        Activity callback = Robolectric.buildActivity(Act_Callback_Peyment.class,
                gatewayReturn("trainingapp://payment?type=training&value=t-time&wallet=90000&code=7&state=1&more=1")).setup().get();
        // The extra parameter more=1 makes six parameters, so type_link is empty even though state
        // is 1.
        assertEquals("", AppDriver.nextStarted(callback).getStringExtra("type_link"));
    }
}
