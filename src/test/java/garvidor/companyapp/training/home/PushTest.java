/*
 * Covers push messaging for a signed-in user. The token must reach the server when home starts and
 * again on renewal. A received message must become a notification whose tap opens a category.
 * Act_Getpush relays a tapped push: with the matching app_name it passes action_type and link to
 * Splash as type_link and value_link, or opens a web link directly. A push naming another app, or
 * none, leaves it open.
 */
package garvidor.companyapp.training.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.PushNotification.Act_Getpush;
import garvidor.companyapp.training.PushNotification.MyFirebaseMessagingService;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.General;
import stubserver.StubServer;

/** Push notifications: the token reaches the server, a message is shown, a tapped one opens its screen (job 4). */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final StubServer server = AppDriver.server();

    @Before
    public void setUp() throws Exception {
        server.reset();
        // Each test starts from a reset server with u-ali logged in, so tokens are stored against
        // that user's phone number.
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).createLoginSession("u-ali", "seed-token-ali", "09120000001");
    }

    @Test
    public void tokenRegisteredAndMessageShown() throws Exception {
        AppDriver.home();
        // Starting home sends the current token, and the wait ends once the server holds the same
        // token for this phone.
        AppDriver.waitFor(() -> Global.refreshedToken.equals(General.pushToken(server, "09120000001")));

        // setupService creates the service so its callbacks can be invoked directly, as the
        // messaging library would invoke them.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // A renewed token reaches the server without home being opened again.
        service.onNewToken("renewed-token");
        AppDriver.waitFor(() -> "renewed-token".equals(General.pushToken(server, "09120000001")));

        Map<String, String> data = new HashMap<>();
        data.put("action_type", "category");
        data.put("link", "c-money");
        // id_push becomes the notification id, which is why the notification is looked up by 5
        // below.
        data.put("id_push", "5");
        service.onMessageReceived(new RemoteMessage(data, new RemoteMessage.Notification("دوره مالی جدید", "سواد مالی", null)));
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(5);
        assertEquals("دوره مالی جدید", shadowOf(shown).getContentTitle());
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(Act_Category_Single.class.getName(), tap.getComponent().getClassName());
        // A category push opens the single-category screen with the link as product_uuid.
        assertEquals("c-money", tap.getStringExtra("product_uuid"));
    }

    /** A tapped background push restarts the app with its link; one of another app is left alone. */
    @Test
    public void tappedPushOpensItsLink() throws Exception {
        // The intent carries the OPEN_PUSH action and is limited to this package, as a tapped
        // notification would deliver it.
        Intent push = new Intent("garvidor.companyapp.training.OPEN_PUSH").setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("app_name", "businesscoaching").putExtra("action_type", "training").putExtra("link", "t-time");
        Activity getpush = Robolectric.buildActivity(Act_Getpush.class, push).setup().get();
        // Rather than opening the training itself, the screen restarts the app from Splash and
        // hands on the action and link.
        Intent splash = AppDriver.nextStarted(getpush);
        assertEquals(Splash.class.getName(), splash.getComponent().getClassName());
        assertEquals("training", splash.getStringExtra("type_link"));
        assertEquals("t-time", splash.getStringExtra("value_link"));

        // The same push under another app_name is ignored, and the screen does not finish.
        Activity other = Robolectric.buildActivity(Act_Getpush.class, new Intent(push).putExtra("app_name", "other")).setup().get();
        assertFalse(other.isFinishing());
    }

    /** A tapped push with a secure web link opens that very address. */
    @Test
    public void tappedPushOpensItsSecureLink() throws Exception {
        Intent push = new Intent("garvidor.companyapp.training.OPEN_PUSH").setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("app_name", "businesscoaching").putExtra("action_type", "linksite").putExtra("link", "https://example.com/news");
        Activity getpush = Robolectric.buildActivity(Act_Getpush.class, push).setup().get();
        // A linksite push skips Splash and hands the address to an ACTION_VIEW intent unchanged.
        Intent site = AppDriver.nextStarted(getpush);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://example.com/news", site.getDataString());
    }

    /** A tapped push that names no app is left alone, without a crash. */
    @Test
    public void tappedPushWithoutAppNameIsLeftAlone() throws Exception {
        Intent push = new Intent("garvidor.companyapp.training.OPEN_PUSH").setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("action_type", "training").putExtra("link", "t-time");
        // With no app_name extra at all, the activity must still be created and stay open.
        Activity getpush = Robolectric.buildActivity(Act_Getpush.class, push).setup().get();
        assertFalse(getpush.isFinishing());
    }
}
