/*
 * Drives the blog screens through Robolectric via the Run helper and AppDriver. The first test
 * starts with Run.start(true) and walks the list across two pages into one post. It bookmarks the
 * post, finds it alone in favourites, removes the bookmark from the rich-text screen of the same
 * post and sees the empty favourites text. The second starts with Run.start(false) and expects the
 * sign-in prompt on bookmarking. It then writes a session with a rejected token and expects the
 * post screen to send the app to the splash screen and clear the login.
 */
package garvidor.companyapp.training.teachers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingleRichText;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingleWebView;
import garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog.Act_FavBlog;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BlogTest {

    /** J25-J27: the blog list (two pages), one post, bookmarking it, the bookmarked posts, un-bookmarking it. */
    @Test
    public void readBookmarkAndListBookmarkedPosts() throws Exception {
        Run.start(true);
        Activity list = AppDriver.start(Run.intent(Act_List_All_blog.class, null, null));
        Run.waitForText(list, "تکنیک پومودورو");
        // Scrolls until a later post shows, which pulls in the list's second page before a post is
        // tapped.
        Run.scrollUntil(list, "بودجه ماهانه");
        Run.tap(list, "مراقبت از صدا");
        Intent open = AppDriver.nextStarted(list);
        // Tapping a post in the list opens the web-view post screen.
        assertEquals(Act_BlogSingleWebView.class.getName(), open.getComponent().getClassName());

        Act_BlogSingleWebView post = (Act_BlogSingleWebView) AppDriver.start(open);
        Run.waitForText(post, "مراقبت از صدا");
        WebView web = post.findViewById(R.id.webView);
        // The post body is loaded as HTML data into the web view, so its text is checked there and
        // not among the visible texts.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("پنج نکته"));
        Run.tap(post.ivFav);
        AppDriver.waitFor(() -> "به لیست علاقه مندی ها اضافه شد".equals(Run.toast()));

        Activity favourites = AppDriver.start(Run.intent(Act_FavBlog.class, null, null));
        Run.waitForText(favourites, "مراقبت از صدا");
        // Only the bookmarked post is listed.
        assertFalse(Run.texts(favourites).contains("تکنیک پومودورو"));

        // The same post, b-voice, opens in the rich-text screen, and the bookmark is removed from
        // there.
        Act_BlogSingleRichText rich = (Act_BlogSingleRichText) AppDriver.start(Run.intent(Act_BlogSingleRichText.class, "product_uuid", "b-voice"));
        Run.waitForText(rich, "مراقبت از صدا");
        Run.tap(rich.findViewById(R.id.iv_fav));
        AppDriver.waitFor(() -> "از لیست علاقه مندی ها حذف شد".equals(Run.toast()));
        Activity none = AppDriver.start(Run.intent(Act_FavBlog.class, null, null));
        // A fresh favourites screen shows the app's no-blog text once nothing is bookmarked.
        Run.waitForText(none, none.getString(R.string.no_blog));
    }

    /** Bookmarking needs a signed-in user; a session the server no longer knows logs out to the splash screen. */
    @Test
    public void guestIsAskedToSignInAndDeadSessionLogsOut() throws Exception {
        Run.start(false);
        Act_BlogSingleWebView post = (Act_BlogSingleWebView) AppDriver.start(Run.intent(Act_BlogSingleWebView.class, "product_uuid", "b-budget"));
        Run.waitForText(post, "بودجه ماهانه");
        // Without a session the bookmark tap opens a dialog, and its visible texts include the
        // sign-in request.
        Run.tap(post.ivFav);
        assertTrue(AppDriver.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("برای استفاده ابتدا وارد حساب کاربری شوید"));

        ClsSharedPreference session = new ClsSharedPreference(RuntimeEnvironment.getApplication());
        // A session the stub server rejects, written before the post opens again.
        session.createLoginSession("u-ali", "expired-token", "09120000001");
        Activity again = AppDriver.start(Run.intent(Act_BlogSingleWebView.class, "product_uuid", "b-budget"));
        assertEquals(Splash.class.getName(), AppDriver.nextStarted(again).getComponent().getClassName());
        // Checked straight after the redirect, so the login has already been cleared by then.
        assertFalse(session.isLoggedIn());
    }
}
