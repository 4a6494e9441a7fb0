/*
 * Walks the webinar screens against the stub server: the category list, one category's webinars,
 * and a single webinar whose state is read from view visibility and shown texts. open starts a
 * single webinar and waits until it has loaded; reopening after an action shows what the server
 * now holds. Tests sign in u-ali where reserving, paying, joining or bookmarking needs it, and
 * drive the payment sheet through ShadowDialog and started intents. They also cover a guest, an
 * ended webinar, an expired session and no network.
 */
package garvidor.companyapp.training.teachers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Act_Discuss;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import webinar.category.WebinarCategoryActivity;
import webinar.list.WebinarActivity;
import webinar.single.WebinarSingleActivity;

@RunWith(RobolectricTestRunner.class)
public class WebinarsTest {

    /**
     * Both conditions are needed, because a visible main layout alone does not show that the
     * loading text has gone.
     */
    private static WebinarSingleActivity open(String uuid) throws Exception {
        WebinarSingleActivity w = (WebinarSingleActivity) AppDriver.start(Run.intent(WebinarSingleActivity.class, "product_uuid", uuid));
        AppDriver.waitFor(() -> w.findViewById(R.id.rlMain).getVisibility() == View.VISIBLE && !Run.texts(w).contains("در حال بارگذاری..."));
        return w;
    }

    /** J29-J31: categories, the webinars of one, and one webinar with its tickets, sessions and countdown. */
    @Test
    public void browseCategoriesWebinarsAndOne() throws Exception {
        Run.start(false);
        Activity categories = AppDriver.start(Run.intent(WebinarCategoryActivity.class, null, null));
        Run.waitForText(categories, "مهارت های فردی");
        Run.tap(categories, "کسب و کار و مالی");
        Intent list = AppDriver.nextStarted(categories);
        // The chosen category travels as category_uuid, and that same intent is started next to
        // open the list.
        assertEquals("wc-business", list.getStringExtra("category_uuid"));

        Activity webinars = AppDriver.start(list);
        Run.waitForText(webinars, "وبینار سرمایه گذاری شخصی");
        assertTrue(Run.texts(webinars).contains("مهندس رضا مرادی"));
        Run.tap(webinars, "وبینار سرمایه گذاری شخصی");
        Intent one = AppDriver.nextStarted(webinars);
        assertEquals("w-money", one.getStringExtra("product_uuid"));

        WebinarSingleActivity w = open("w-money");
        Run.waitForText(w, "بلیت ویژه");
        // containsAll checks the price, session time and info rows together but not their order on
        // screen.
        assertTrue(Run.texts(w).containsAll(java.util.Arrays.asList("50000 تومان", "20:00 - 21:00", "دوره سواد مالی", "ظرفیت", "50 نفر")));
        assertTrue(!Run.texts(w).contains("null"));                                // every info row has its title
        assertEquals(View.GONE, w.findViewById(R.id.rlFreeRezerve).getVisibility()); // paid: no free reservation
        assertEquals(View.VISIBLE, w.findViewById(R.id.llCountDowner).getVisibility());
        // llBtnStart stays hidden because this guest holds no ticket; later tests show it once
        // registered or paid.
        assertEquals(View.GONE, w.findViewById(R.id.llBtnStart).getVisibility());
    }

    /** J32-J35: free reservation, joining once registered, bookmarking, the discussion. */
    @Test
    public void reserveFreeJoinBookmarkAndDiscuss() throws Exception {
        Run.start(true);
        WebinarSingleActivity w = open("w-time");
        assertEquals(View.GONE, w.findViewById(R.id.llBtnStart).getVisibility());
        // Reserving restarts the same webinar through a new intent, so the result is checked by
        // reopening the webinar.
        Run.tap(w, "رزرو رایگان");
        Intent reopened = AppDriver.nextStarted(w);
        assertEquals("ثبت نام شما در وبینار انجام شد", Run.toast());
        assertEquals("w-time", reopened.getStringExtra("product_uuid"));

        // The reopened screen reads the registration from the server: the join control shows, free
        // reservation is hidden and the count rises by one.
        WebinarSingleActivity registered = open("w-time");
        assertEquals(View.VISIBLE, registered.findViewById(R.id.llBtnStart).getVisibility());
        assertEquals(View.GONE, registered.findViewById(R.id.rlFreeRezerve).getVisibility());
        assertTrue(Run.texts(registered).contains("13 نفر"));                      // 12 before + Ali
        Run.tap(registered, "ورود به وبینار");
        Intent room = AppDriver.nextStarted(registered);
        assertEquals(Intent.ACTION_VIEW, room.getAction());
        // Only the room path in the URL is checked, not its host.
        assertTrue(room.getDataString().contains("/webinars/room/w-time"));

        Run.tap(registered.findViewById(R.id.iv_fav));
        AppDriver.waitFor(() -> "به لیست علاقه مندی ها اضافه شد".equals(Run.toast()));
        Run.tap(registered.findViewById(R.id.ivDiscuss));
        Intent discuss = AppDriver.nextStarted(registered);
        assertEquals(Act_Discuss.class.getName(), discuss.getComponent().getClassName());
        // The discussion screen receives the webinar as webinar_uuid, not product_uuid.
        assertEquals("w-time", discuss.getStringExtra("webinar_uuid"));
    }

    /** J32: a ticket bought online goes to the gateway stand-in and stays unpaid; the wallet pays when it holds enough. */
    @Test
    public void buyTicketOnlineStaysUnpaidWalletPays() throws Exception {
        Run.start(true);
        WebinarSingleActivity w = open("w-money");
        Run.tap(w, "مشاهده");                                                 // the first ticket: 50000
        // The payment options live in the latest dialog, so its views are found through
        // ShadowDialog rather than the activity.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.llPayOnline);
        Run.tap(sheet);
        Intent online = AppDriver.nextStarted(w);
        assertEquals(Dialog_Codeoff.class.getName(), online.getComponent().getClassName());
        // price_uuid names the chosen ticket, here the first one at 50000.
        assertEquals("wt-normal", online.getStringExtra("price_uuid"));
        Activity pay = AppDriver.start(online);
        Run.tap(pay.findViewById(R.id.tvNext));
        Intent gateway = AppDriver.nextStarted(pay);
        // The online path ends at the gateway URL and nothing marks the ticket paid, so reopening
        // still hides the join control.
        assertTrue(gateway.getDataString().contains("gateway?authority="));
        assertEquals(View.GONE, open("w-money").findViewById(R.id.llBtnStart).getVisibility());   // still unpaid

        WebinarSingleActivity again = open("w-money");
        Run.tap(again, "مشاهده");
        // Paying the same 50000 ticket from the wallet succeeds and reopens the webinar, after
        // which the join control shows.
        Run.tap(ShadowDialog.getLatestDialog().findViewById(R.id.llWallet));
        Intent wallet = AppDriver.nextStarted(again);
        assertEquals(Dialog_Codeoffe_wallet.class.getName(), wallet.getComponent().getClassName());
        Activity fromWallet = AppDriver.start(wallet);
        Run.tap(fromWallet.findViewById(R.id.tvNext));
        Intent reopened = AppDriver.nextStarted(fromWallet);
        assertEquals("w-money", reopened.getStringExtra("product_uuid"));
        assertEquals(View.VISIBLE, open("w-money").findViewById(R.id.llBtnStart).getVisibility());
    }

    /** The wallet pays only what it holds: Ali's 150000 does not cover the 200000 ticket. */
    @Test
    public void walletTooSmallIsRefused() throws Exception {
        Run.start(true);
        WebinarSingleActivity w = open("w-money");
        // n = 1 picks the second visible button with this text, the 200000 ticket.
        Run.tap(w, "مشاهده", 1);                                              // the second ticket: 200000
        Run.tap(ShadowDialog.getLatestDialog().findViewById(R.id.llWallet));
        Activity fromWallet = AppDriver.start(AppDriver.nextStarted(w));
        Run.tap(fromWallet.findViewById(R.id.tvNext));
        // The refusal is checked by its toast and then by the join control staying hidden on
        // reopening.
        AppDriver.waitFor(() -> "موجودی کیف پول کافی نیست".equals(Run.toast()));
        assertEquals(View.GONE, open("w-money").findViewById(R.id.llBtnStart).getVisibility());
    }

    /** A guest is asked to sign in before reserving; an ended webinar takes no reservation but shows its results. */
    @Test
    public void guestMustSignInAndEndedWebinarShowsResults() throws Exception {
        Run.start(false);
        WebinarSingleActivity free = open("w-time");
        Run.tap(free, "رزرو رایگان");
        // The sign-in prompt is in a dialog, so its texts are read from the dialog's window rather
        // than the activity's.
        assertTrue(AppDriver.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("برای استفاده ابتدا وارد حساب کاربری شوید"));

        WebinarSingleActivity ended = open("w-live");
        Run.waitForText(ended, "اولین سخنرانی من");
        // The ended webinar offers no reservation; its result title and link text show instead.
        assertEquals(View.GONE, ended.findViewById(R.id.rlFreeRezerve).getVisibility());
        assertTrue(Run.texts(ended).contains("https://instagram.com/academy.live"));
        Run.tap(ended, "همه نتایج");
        Intent results = AppDriver.nextStarted(ended);
        assertEquals("w-live", results.getStringExtra("product_uuid"));
        // fromIntent is set to webinar for the results screen, and starting that intent must show
        // the same result title.
        assertEquals("webinar", results.getStringExtra("fromIntent"));
        Run.waitForText(AppDriver.start(results), "اولین سخنرانی من");
    }

    /** A webinar without results offers no link to them. */
    @Test
    public void webinarWithoutResultsHasNoResultsLink() throws Exception {
        Run.start(false);
        // The results link title must not be among the shown texts of a webinar that has no
        // results.
        assertFalse(Run.texts(open("w-money")).contains("همه نتایج"));
    }

    /** A session the server no longer knows logs out to the splash screen; without a network nothing is asked. */
    @Test
    public void deadSessionLogsOutAndNoNetworkShowsNoWifi() throws Exception {
        StubServer server = Run.start(false);
        // The expired token is written after start, so the launcher ran as a guest and only the
        // webinar list meets the dead session.
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).createLoginSession("u-ali", "expired-token", "09120000001");
        Activity list = AppDriver.start(Run.intent(WebinarActivity.class, "category_uuid", "wc-skills"));
        assertEquals(Splash.class.getName(), AppDriver.nextStarted(list).getComponent().getClassName());
        AppDriver.waitFor(() -> server.requests().contains("POST logout"));        // the server is told, in the background

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection; the request count taken just before opening
        // must stay the same, which proves the category screen asked the server nothing.
        shadowOf(cm).setActiveNetworkInfo(null);
        int before = server.requests().size();
        Activity offline = AppDriver.start(Run.intent(WebinarCategoryActivity.class, null, null));
        assertEquals(View.VISIBLE, offline.findViewById(R.id.rlNoWifi).getVisibility());
        assertEquals(before, server.requests().size());
    }
}
