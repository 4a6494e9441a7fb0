/*
 * Covers the training page Act_Training_Single and the screens reached from it: watch statistics
 * sent from the local database, bookmarks for a training and a course, the users' results screen
 * with its paging, retry and logout, the chapter list, and giving access to others. open is shared
 * with the other test classes. It starts the page for a product uuid and waits until the training
 * fragment has its price and both the comments preview and the users' results preview have stopped
 * loading, so later assertions see a settled page. Tests read fragment fields, visible texts,
 * started intents and the server's request log.
 */
package garvidor.companyapp.training.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.CourseNew.List.Act_Course_List;
import garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.UsersResults.Act_UsersResults;
import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_ViewFile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** J3 training page (with watch statistics), J4 bookmark (training, course), J8 users' results, J9 all chapters, J10 give access. */
@RunWith(RobolectricTestRunner.class)
public class TrainingPageTest {

    @After
    public void tearDown() throws Exception {
        TrainingRun.done();
    }

    static Act_Training_Single open(String uuid) throws Exception {
        Act_Training_Single page = (Act_Training_Single) AppDriver.start(TrainingRun.intent(Act_Training_Single.class, uuid));
        // Both previews load on their own, and waiting only for the price would leave their
        // spinners still running.
        AppDriver.waitFor(() -> page.trainingFragment.price != null && page.trainingFragment.rlLoadingComment.getVisibility() != View.VISIBLE
                && page.trainingFragment.rlLoadingUserResults.getVisibility() != View.VISIBLE);
        return page;
    }

    @Test
    public void pageShowsTheTrainingAndSendsWatchStatistics() throws Exception {
        TrainingRun.start(true);
        DbAdapter db = new DbAdapter(org.robolectric.RuntimeEnvironment.getApplication());
        // The row seeded here says u-ali watched half of file f-time-1, with isSend "0" marking it
        // as not yet reported.
        Obj_ViewFile watched = new Obj_ViewFile();
        watched.setId_file("f-time-1");
        watched.setId_user("u-ali");
        watched.setPercent_watch("50");
        watched.setCount_complete("0");
        watched.setIsSend("0");
        // The database is opened only around each use and closed straight after, before the page
        // opens its own connection.
        db.open();
        db.INSERT_ViewFile(watched);
        db.close();

        Act_Training_Single page = open("t-time");
        TrainingRun.waitForText(page, "25%"); // chapter 1: 50% of one of its two files
        assertTrue(TrainingRun.texts(page).containsAll(java.util.Arrays.asList("دوره مدیریت زمان",
                "2 نفر در این دوره شرکت کرده است", "فصل دوم: برنامه ریزی", "1 فایل", "برنامه هفتگی من")));
        assertEquals(View.GONE, page.trainingFragment.rl_payment.getVisibility()); // owned
        db.open();
        assertTrue(db.SELECT_ViewFile_BySend("0").isEmpty()); // marked as sent
        db.close();
    }

    @Test
    public void bookmarkTogglesAndStays() throws Exception {
        TrainingRun.start(true);
        Act_Training_Single page = open("t-leader");
        // The bookmark control is shown to a signed-in user.
        assertEquals(View.VISIBLE, page.rl_fav.getVisibility());
        AppDriver.tap(page.iv_fav);
        AppDriver.waitFor(() -> "به لیست علاقه مندی ها اضافه شد".equals(TrainingRun.lastToast()));
        Act_Training_Single again = open("t-leader");
        // A fresh page reads the bookmark back from the server as isFav 1, so the first tap was
        // stored.
        assertEquals(1, again.trainingFragment.isFav);
        AppDriver.tap(again.iv_fav);
        AppDriver.waitFor(() -> "از لیست علاقه مندی ها حذف شد".equals(TrainingRun.lastToast()));

        garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New course = CoursePageTest.open("co-leader-1");
        AppDriver.tap(course.iv_favorite); // a course is bookmarked the same way
        AppDriver.waitFor(() -> "به لیست علاقه مندی ها اضافه شد".equals(TrainingRun.lastToast()));
        // Reopening the course reads isFav 1, the same check as for the training.
        assertEquals(1, CoursePageTest.open("co-leader-1").isFav);
    }

    @Test
    public void bookmarkWithAnExpiredSessionLogsOut() throws Exception {
        TrainingRun.start(true);
        Act_Training_Single page = open("t-leader");
        ClsSharedPreference pref = new ClsSharedPreference(page);
        // The token is swapped after the page has loaded, so only the bookmark request is
        // rejected.
        pref.createLoginSession("u-ali", "expired-token", "09120000001");
        AppDriver.tap(page.iv_fav);
        assertEquals(Splash.class.getName(), TrainingRun.next(page).getComponent().getClassName());
        // Checked without waiting: the session is already cleared when Splash starts.
        assertFalse(pref.isLoggedIn());
    }

    @Test
    public void usersResultsStreamTheirVideo() throws Exception {
        TrainingRun.start(true);
        Act_Training_Single page = open("t-time");
        AppDriver.tap(page.findViewById(R.id.tvMoreDetailsResult));
        Act_UsersResults results = (Act_UsersResults) AppDriver.start(TrainingRun.next(page));
        // t-time has 3 users' results.
        AppDriver.waitFor(() -> results.listinfo.size() == 3);
        TrainingRun.waitForText(results, "یک ماه بدون تاخیر");
        AppDriver.tap(results.rvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_root));
        Intent video = TrainingRun.next(results);
        assertEquals(Act_VideoPlayer.class.getName(), video.getComponent().getClassName());
        // A result video streams from media/ directly under the file prefix, with no online/
        // segment as course files use.
        assertEquals(new ClsSharedPreference(page).get_file_url() + "media/r-time-1.mp4", video.getStringExtra("file_name"));
        assertEquals("online", video.getStringExtra("type"));
    }

    /** A later page fails and the user retries: the list starts again from page 1, each result once. */
    @Test
    public void usersResultsRetryShowsEachResultOnce() throws Exception {
        StubServer server = AppDriver.server();
        TrainingRun.start(true);
        Act_Training_Single page = open("t-time");
        // This is a baseline, because the training page's own preview has already asked for
        // results.
        long asked = asked(server); // the training page shows some results too
        // Slowing the path lets the failure be injected while page 1 is still on its way, so page
        // 1 succeeds and page 2 fails.
        server.slowPath("listUserResult", 1000); // page 1 is on its way when the server starts failing
        AppDriver.tap(page.findViewById(R.id.tvMoreDetailsResult));
        Act_UsersResults results = (Act_UsersResults) AppDriver.start(TrainingRun.next(page));
        // The wait is for the request for page 1 to reach the server before failures start.
        AppDriver.waitFor(() -> asked(server) == asked + 1);
        server.failPath("listUserResult", 500);
        AppDriver.waitFor(() -> results.listinfo.size() == 3 && results.rlRetry.getVisibility() == View.VISIBLE); // page 1 full, page 2 failed
        server.failPath("listUserResult", 0);
        AppDriver.touch(results.findViewById(R.id.tvRetry));
        // The 4 requests are page 1, the failed page 2, and page 1 and page 2 after the retry; the
        // hidden spinner marks the retry as finished.
        AppDriver.waitFor(() -> asked(server) == asked + 4 && results.pv_loadingbt.getVisibility() == View.GONE); // page 1 and page 2 again
        // Still 3, so the retry replaced the list rather than adding page 1 a second time.
        assertEquals(3, results.listinfo.size());
    }

    /** A 401 on the users' results: Splash starts with the session already cleared, before the logout's answer. */
    @Test
    public void usersResultsLogOutBeforeSplash() throws Exception {
        StubServer server = AppDriver.server();
        TrainingRun.start(true);
        Act_Training_Single page = open("t-time");
        // A 401 on results triggers logout, and the slow logout answer shows whether the session
        // is cleared before that reply.
        server.failPath("listUserResult", 401);
        server.slowPath("logout", 1000);
        AppDriver.tap(page.findViewById(R.id.tvMoreDetailsResult));
        Act_UsersResults results = (Act_UsersResults) AppDriver.start(TrainingRun.next(page));
        assertEquals(Splash.class.getName(), TrainingRun.next(results).getComponent().getClassName());
        assertFalse(new ClsSharedPreference(results).isLoggedIn());
    }

    private static long asked(StubServer server) {
        // This matches any request ending in the path, without the leading space that
        // TrainingRun.count requires.
        return server.requests().stream().filter(r -> r.endsWith("listUserResult")).count();
    }

    @Test
    public void allChaptersOpenACourse() throws Exception {
        // A guest can browse chapters, since nothing here needs a session.
        TrainingRun.start(false);
        Act_Training_Single page = open("t-time");
        AppDriver.tap(page.findViewById(R.id.tvMoreCourse));
        Act_Course_List chapters = (Act_Course_List) AppDriver.start(TrainingRun.next(page));
        AppDriver.waitFor(() -> chapters.trains.size() == 2);
        TrainingRun.waitForText(chapters, "فصل دوم: برنامه ریزی");
        // Row 1 is the second chapter, whose course is co-time-2.
        AppDriver.tap(chapters.recyclerTrains.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cl_root));
        Intent course = TrainingRun.next(chapters);
        assertEquals(Act_Course_Single_New.class.getName(), course.getComponent().getClassName());
        assertEquals("co-time-2", course.getStringExtra("product_uuid"));
    }

    @Test
    public void aBuyerGivesAccessToOthers() throws Exception {
        TrainingRun.start(true);
        Act_Training_Single notBought = open("t-leader");
        // t-leader is not bought, so the give-access bar is hidden.
        assertEquals(View.GONE, notBought.trainingFragment.rl_add.getVisibility());
        Act_Training_Single page = open("t-time");
        // t-time is owned, so the bar is shown.
        assertEquals(View.VISIBLE, page.trainingFragment.rl_add.getVisibility());
        AppDriver.tap(page.findViewById(R.id.tv_add));
        Intent give = TrainingRun.next(page);
        assertEquals(Act_Introduce_List.class.getName(), give.getComponent().getClassName());
        assertEquals("t-time", give.getStringExtra("product_uuid"));
    }
}
