package garvidor.companyapp.training.teachers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    private static void bookmark(String uuid) throws Exception {
        Run.post("favorite_store", "api_token=seed-token-ali", "uuid=u-ali", "product_uuid=" + uuid, "type=1", "item_uuid=", "flag=0", "app_id=11");
    }

    /** J28: my bookmarks by type, one tab each; each row opens its training or chapter. */
    @Test
    public void favouritesByType() throws Exception {
        StubServer server = Run.start(true);
        bookmark("t-time");       // as the training screen bookmarks
        bookmark("f-money-1");    // as a file row bookmarks
        Activity fav = AppDriver.start(Run.intent(Act_User_Favorite.class, null, null));
        Run.waitForText(fav, "دوره مدیریت زمان");                       // opens on the trainings tab
        assertTrue(Run.texts(fav).containsAll(java.util.Arrays.asList("دوره ها", "فصل ها", "فایل ها")));
        Run.tap(fav, "دوره مدیریت زمان");
        Intent training = AppDriver.nextStarted(fav);
        assertEquals(Act_Training_Single.class.getName(), training.getComponent().getClassName());
        assertEquals("t-time", training.getStringExtra("product_uuid"));

        Run.tap(fav, "فایل ها");
        Run.waitForText(fav, "جدول بودجه");
        Run.tap(fav, "جدول بودجه");
        Intent file = AppDriver.nextStarted(fav);
        assertEquals(Act_Course_Single_New.class.getName(), file.getComponent().getClassName());
        assertEquals("co-money-1", file.getStringExtra("product_uuid"));
        Run.tap(fav, "فصل ها");
        Run.waitForText(fav, "علاقه مندی یافت نشد");
        // each tab asked once, for its own list: the trainings on opening, then the files and the chapters
        assertEquals(3, server.requests().stream().filter("POST get_favorite"::equals).count());
    }

    /** The trainings tab fills the screen under its tabs, more than one row on it; neither a row nor the tab shows fixed words. */
    @Test
    public void trainingsFillTheScreenWithoutFixedWords() throws Exception {
        Run.start(true);
        bookmark("t-time");
        bookmark("t-speech");
        Act_User_Favorite fav = (Act_User_Favorite) AppDriver.start(Run.intent(Act_User_Favorite.class, null, null));
        Run.waitForText(fav, "دوره فن بیان");
        RecyclerView rows = fav.viewPager.findViewById(R.id.rvList);
        assertTrue(fav.viewPager.getTop() >= fav.recyclerTabLayout.getBottom() && rows.getChildCount() > 1); // the list lays out the rows that show
        assertFalse(Run.texts(fav).contains("دسته‌بندی"));
        assertFalse(Run.texts(fav).contains("ثبت نظر")); // the shared list layout's bar is the comments and forum tabs' alone
    }

    /** A failed tab load shows the retry panel; a session the server no longer knows logs out to the splash screen. */
    @Test
    public void serverErrorRetriesAndDeadSessionLogsOut() throws Exception {
        StubServer server = Run.start(true);
        server.failPath("get_tablayout_favotire", 500);
        Act_User_Favorite fav = (Act_User_Favorite) AppDriver.start(Run.intent(Act_User_Favorite.class, null, null));
        AppDriver.waitFor(() -> fav.rlRetry.getVisibility() == View.VISIBLE);
        assertEquals(fav.getString(R.string.error_server_Failure), Run.toast());
        server.failPath("get_tablayout_favotire", 0);
        Run.tap(fav.rlRetry.findViewById(R.id.tvRetry));
        Run.waitForText(fav, "علاقه مندی یافت نشد");

        ClsSharedPreference session = new ClsSharedPreference(RuntimeEnvironment.getApplication());
        session.createLoginSession("u-ali", "expired-token", "09120000001");
        Activity again = AppDriver.start(Run.intent(Act_User_Favorite.class, null, null));
        assertEquals(Splash.class.getName(), AppDriver.nextStarted(again).getComponent().getClassName());
        assertFalse(session.isLoggedIn());
    }
}
