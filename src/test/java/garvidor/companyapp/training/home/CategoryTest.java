/*
 * Tests the category screen reached from home's quick button. The screen must list the stub
 * server's categories, open one category's trainings and then a training, and show a retry panel
 * after a failed request. The stub server is reset before each test so that each test starts from
 * the server's default answers.
 */
package garvidor.companyapp.training.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Categories and the trainings of one (job 10). */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    private final StubServer server = AppDriver.server();

    @Before
    public void setUp() throws Exception {
        server.reset();
    }

    /**
     * Opens home, taps the categories quick button and starts the activity that tap launched. Both
     * tests begin here.
     */
    private Act_Category categories() throws Exception {
        Act_Main home = AppDriver.home();
        AppDriver.clickText(home, "دسته‌بندی");
        Act_Category list = (Act_Category) AppDriver.start(AppDriver.nextStarted(home));
        return list;
    }

    /** The quick button lists the server's categories; one of them lists its trainings, those of its subcategory too. */
    @Test
    public void categoryListsItsTrainings() throws Exception {
        Act_Category list = categories();
        // The list fills asynchronously, so waiting for an adapter keeps the count from being read
        // before the server has answered.
        AppDriver.waitFor(() -> list.rvList.getAdapter() != null);
        // The stub server gives three categories, and the title bar shows the app's handle string.
        assertEquals(3, list.rvList.getAdapter().getItemCount());
        assertEquals(list.getString(R.string.handle), list.tv_title.getText().toString());
        AppDriver.clickText(list, "مهارت های فردی");
        Intent open = AppDriver.nextStarted(list);
        // The category uuid travels under product_uuid, the same key the training intent uses.
        assertEquals("c-skills", open.getStringExtra("product_uuid"));

        Act_Category_Single single = (Act_Category_Single) AppDriver.start(open);
        AppDriver.waitFor(() -> single.rvList.getAdapter() != null);
        // Two rows are expected, counting the subcategory's trainings as the test's description
        // states.
        assertEquals(2, single.rvList.getAdapter().getItemCount());
        assertNotNull(AppDriver.findText(single.rvList, "دوره فن بیان"));
        AppDriver.clickText(single, "دوره مدیریت زمان");
        Intent training = AppDriver.nextStarted(single);
        assertEquals(Act_Training_Single.class.getName(), training.getComponent().getClassName());
        assertEquals("t-time", training.getStringExtra("product_uuid"));
    }

    /** A server error shows the retry panel; retrying loads the list. */
    @Test
    public void serverErrorThenRetry() throws Exception {
        // A 500 status on category_list makes the first load fail, so the retry panel becomes
        // visible.
        server.failPath("category_list", 500);
        Act_Category list = categories();
        AppDriver.waitFor(() -> list.rlRetry.getVisibility() == View.VISIBLE);
        // Status 0 lifts the failure, so the retry click gets a normal answer listing three
        // categories.
        server.failPath("category_list", 0);
        list.findViewById(R.id.tvRetry).performClick();
        AppDriver.waitFor(() -> list.rvList.getAdapter() != null && list.rvList.getAdapter().getItemCount() == 3);
    }
}
