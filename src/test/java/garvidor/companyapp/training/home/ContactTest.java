/*
 * Checks the about-us screen opened from the drawer, the rules web page and the online chat page,
 * all against the stub server. About-us must show each server phone as a row and turn the telegram
 * text and phone rows into view and dial intents. The rules page's URL is fetched over HTTP to
 * confirm that the server serves it. Chat needs its feature flag and link set on the server before
 * home is built.
 */
package garvidor.companyapp.training.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import java.net.HttpURLConnection;
import java.net.URL;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Contact.Act_WebView;
import garvidor.companyapp.training.Base_Partion.Contact.ContactUS.Act_contact;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.General;
import stubserver.StubServer;

/** About us and contact, the rules page and the online chat page (job 9). */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    private final StubServer server = AppDriver.server();

    @Before
    public void setUp() throws Exception {
        server.reset();
    }

    /** The server's phones one per row, e-mail, telegram and Instagram; each link opens what it shows. */
    @Test
    public void aboutUsShowsServerContacts() throws Exception {
        // Drawer.open taps the about-us entry and returns the intent it started, from which the
        // screen is created.
        Act_contact contact = (Act_contact) AppDriver.start(Drawer.open(AppDriver.home(), R.string.about_us));
        // Waiting for the main layout to show gives the contact request time to finish before
        // counts and texts are read.
        AppDriver.waitFor(() -> contact.cl_main.getVisibility() == View.VISIBLE);
        assertEquals(2, contact.rv_phone.getAdapter().getItemCount());
        assertNotNull(AppDriver.findText(contact.rv_phone, "021-88000002"));
        assertEquals("info@academy.example", contact.tv_mail.getText().toString());
        assertEquals(View.GONE, contact.iv_facebook.getVisibility());

        contact.tv_telegram.performClick();
        Intent telegram = AppDriver.nextStarted(contact);
        // The telegram link is the telegram.me address followed by the shown text, so the view's
        // text is the bare id.
        assertEquals("http://telegram.me/" + contact.tv_telegram.getText(), telegram.getDataString());
        AppDriver.clickText(contact, "021-88000001");
        // A phone row dials a tel: URI holding exactly the number shown.
        assertEquals("tel:021-88000001", AppDriver.nextStarted(contact).getDataString());
    }

    /** The rules page, opened as the drawer's handler opens it, loads the server's rules. */
    @Test
    public void rulesPageIsServed() throws Exception {
        Act_Main home = AppDriver.home();
        // Starts the page with the same link extra that the drawer entry puts, rules, instead of
        // going through the drawer.
        Act_WebView page = (Act_WebView) AppDriver.start(new Intent(home, Act_WebView.class).putExtra("link", "rules"));
        String url = shadowOf((WebView) page.findViewById(R.id.wv_page)).getLastLoadedUrl();
        // Robolectric's WebView does not fetch pages, so the test opens the URL itself and checks
        // that the server answers 200 with the rules text.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection(); // what the web view loads
        assertEquals(200, c.getResponseCode());
        assertTrue(new String(c.getInputStream().readAllBytes(), "UTF-8").contains("قوانین و حریم خصوصی کاربران."));
    }

    /** With online chat on, home's chat bubble opens the server's chat page. */
    @Test
    public void chatBubbleOpensChatPage() throws Exception {
        // Both server values must be set before home is built, because the bubble's visibility is
        // checked right after.
        General.feature(server, 17, 1);
        General.setting(server, "raychat_link", server.baseUrl() + "chat");
        Act_Main home = AppDriver.home();
        assertEquals(View.VISIBLE, home.rl_reyChat.getVisibility());
        home.rl_reyChat.performClick();
        Intent chat = AppDriver.nextStarted(home);
        // Home passes only the key chat, and the web page resolves it to the configured
        // raychat_link address.
        assertEquals("chat", chat.getStringExtra("link"));
        Act_WebView page = (Act_WebView) AppDriver.start(chat);
        WebView web = page.findViewById(R.id.wv_page);
        assertEquals(server.baseUrl() + "chat", shadowOf(web).getLastLoadedUrl());
    }
}
