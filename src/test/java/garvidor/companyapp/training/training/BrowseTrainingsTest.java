/*
 * Drives the trainings list screens under Robolectric against the shared StubServer: the paged
 * list of all trainings reached from home, the user's own trainings, and the list screens' failure
 * paths (server error with retry, no network, rejected session). Each test starts the app through
 * TrainingRun.start, either signed in or as a guest. It then asserts on visible texts, on intents
 * the screens start, and on how many requests each path received according to TrainingRun.count.
 * Failures injected on the server are cleared in tearDown, so one test's failures do not reach the
 * next.
 */
package garvidor.companyapp.training.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** J1 all trainings (paged), J2 my trainings, and the list screens' error paths. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTrainingsTest {
    /**
     * The server AppDriver hands out, the same one TrainingRun.start resets; tests inject failures
     * on it and tearDown turns them off.
     */
    private final StubServer server = AppDriver.server();

    @After
    public void tearDown() throws Exception {
        server.failAll(false);
        // A status of 0 turns the injected failure off again, as the retry test relies on.
        server.failPath("get_trains", 0);
        // Runs after the failures are cleared, so any request still queued on the main looper
        // meets a working server.
        TrainingRun.done();
    }

    @Test
    public void allTrainingsArePagedFromHomeAndOpenOne() throws Exception {
        Act_Main home = TrainingRun.start(false);
        AppDriver.tap(home.findViewById(R.id.tv_more_train));
        // TrainingRun.next gives the intent the home page started after the tap, and
        // AppDriver.start launches that screen.
        Act_List_All_Train list = (Act_List_All_Train) AppDriver.start(TrainingRun.next(home));
        // The first page holds 3 trainings, and the server has 4 in all.
        AppDriver.waitFor(() -> list.trains.size() == 3); // training_per_page 3 of 4
        assertFalse(list.findViewById(R.id.ivBasket).isShown()); // the shop list's basket button is not offered here
        // Waiting on a row's text means the rows are bound, not only that the list is filled.
        TrainingRun.waitForText(list, "2 فصل");
        // Scrolling far past the last row asks for the next page.
        list.recyclerTrains.scrollBy(0, 5000);
        AppDriver.waitFor(() -> list.trains.size() == 4);
        assertEquals("دوره سواد مالی", list.trains.get(3).getTitle());
        // A second scroll at the end must not ask again, because page 2 came back with fewer than
        // 3 items.
        list.recyclerTrains.scrollBy(0, 5000);
        AppDriver.waitFor(() -> true);
        // The 2 requests are page 1 and page 2; a third would mean paging went on after the short
        // page.
        assertEquals(2, TrainingRun.count(server, "get_trains")); // a short page ends the paging
        list.recyclerTrains.scrollToPosition(0);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // test waits after scrolling back to the top.
        AppDriver.waitFor(() -> list.recyclerTrains.findViewHolderForAdapterPosition(0) != null);
        AppDriver.tap(list.recyclerTrains.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_item));
        Intent single = TrainingRun.next(list);
        assertEquals(Act_Training_Single.class.getName(), single.getComponent().getClassName());
        assertEquals("t-time", single.getStringExtra("product_uuid"));
    }

    @Test
    public void myTrainingsListsWhatTheUserOwns() throws Exception {
        TrainingRun.start(true);
        // Opened directly with no product uuid, so the screen lists by the signed-in session
        // alone.
        Act_MyTrains mine = (Act_MyTrains) AppDriver.start(TrainingRun.intent(Act_MyTrains.class, null));
        TrainingRun.waitForText(mine, "دوره فن بیان");
        assertTrue(TrainingRun.texts(mine).contains("دوره مدیریت زمان"));
        // One title must be missing, which shows that the screen filters by what the user owns
        // instead of listing every training.
        assertTrue(!TrainingRun.texts(mine).contains("دوره رهبری تیم"));
    }

    @Test
    public void serverErrorShowsRetryAndRetryLoads() throws Exception {
        TrainingRun.start(false);
        // The failure is set before the screen opens, so its very first request fails.
        server.failPath("get_trains", 500);
        Act_List_All_Train list = (Act_List_All_Train) AppDriver.start(TrainingRun.intent(Act_List_All_Train.class, null));
        AppDriver.waitFor(() -> list.rlRetry.getVisibility() == View.VISIBLE);
        // The toast text is the app's server-failure string resource, compared through getString.
        assertEquals(list.getString(R.string.error_server_Failure), TrainingRun.lastToast());
        server.failPath("get_trains", 0);
        AppDriver.tap(list.findViewById(R.id.tvRetry));
        AppDriver.waitFor(() -> list.trains.size() == 3);
        list.recyclerTrains.scrollBy(0, 5000); // after a retry, one scroll still asks for the next page once
        AppDriver.waitFor(() -> list.trains.size() == 4);
        AppDriver.waitFor(() -> true);
        // The 3 requests are the failed one, page 1 after the retry, and page 2 from the scroll.
        assertEquals(3, TrainingRun.count(server, "get_trains"));
    }

    @Test
    public void withoutNetworkNothingIsAskedAndTheNoNetworkViewShows() throws Exception {
        TrainingRun.start(false);
        // Robolectric's ConnectivityManager shadow is given no active network, so the app sees no
        // connection.
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        // This is a baseline, because the home page that TrainingRun.start opened may already have
        // asked for trainings.
        long asked = TrainingRun.count(server, "get_trains");
        Act_List_All_Train list = (Act_List_All_Train) AppDriver.start(TrainingRun.intent(Act_List_All_Train.class, null));
        // The check is made right after start with no wait, so the no-network view is shown during
        // launch.
        assertEquals(View.VISIBLE, list.rlNoWifi.getVisibility());
        assertEquals(asked, TrainingRun.count(server, "get_trains"));
    }

    @Test
    public void expiredSessionLogsOutToSplash() throws Exception {
        TrainingRun.start(false);
        ClsSharedPreference pref = new ClsSharedPreference(org.robolectric.RuntimeEnvironment.getApplication());
        // This replaces the guest state with a session whose token the server rejects.
        pref.createLoginSession("u-ali", "expired-token", "09120000001");
        Act_MyTrains mine = (Act_MyTrains) AppDriver.start(TrainingRun.intent(Act_MyTrains.class, null));
        Intent next = TrainingRun.next(mine);
        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        // The check waits because the session may be cleared only after Splash has been started.
        AppDriver.waitFor(() -> !pref.isLoggedIn());
    }
}
