/*
 * Exercises the search screen against the stub server. The screen is opened with a text_search
 * extra, results are read from the shown texts, and tabs are switched by tapping labels taken from
 * string resources. Hits are tapped through opened, which returns the intent the tap started, so
 * checks compare the target activity and its product_uuid. Editing the search field searches again
 * on the current tab. The second test makes get_search fail and checks that retry repeats the
 * typed text on the chosen tab.
 */
package garvidor.companyapp.training.teachers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Returns the intent that tapping the text started; the target screen itself is not started.
     */
    private static Intent opened(Activity a, String text) throws Exception {
        Run.tap(a, text);
        return AppDriver.nextStarted(a);
    }

    /** J24: the home search opens on trainings; typing re-searches; each tab searches its own kind and opens its hit. */
    @Test
    public void searchTrainingsChaptersFilesAndProducts() throws Exception {
        Run.start(false);
        Activity search = AppDriver.start(Run.intent(Act_Search.class, "text_search", "دوره"));
        Run.waitForText(search, "دوره فن بیان");
        Run.scrollUntil(search, "دوره سواد مالی");                          // 4 hits, two pages of 2
        Intent training = opened(search, "دوره سواد مالی");
        assertEquals(Act_Training_Single.class.getName(), training.getComponent().getClassName());
        assertEquals("t-money", training.getStringExtra("product_uuid"));

        ((EditText) search.findViewById(R.id.etSearch)).setText("کتاب");
        Run.waitForText(search, "دوره ای یافت نشد");
        Run.tap(search, search.getString(R.string.Search_product));
        Run.waitForText(search, "کتاب عادت های اتمی");
        // The absent product shows that the tab lists only hits for the typed text rather than
        // every product.
        assertFalse(Run.texts(search).contains("ماگ آکادمی"));
        Intent product = opened(search, "کتاب عادت های اتمی");
        assertEquals(Act_ShopProductSingle.class.getName(), product.getComponent().getClassName());
        assertEquals("p-book", product.getStringExtra("product_uuid"));

        ((EditText) search.findViewById(R.id.etSearch)).setText("بودجه");
        Run.waitForText(search, "محصولی یافت نشد");
        Run.tap(search, search.getString(R.string.Search_fasl));
        Run.waitForText(search, "فصل اول: بودجه");
        Intent chapter = opened(search, "فصل اول: بودجه");
        assertEquals(Act_Course_Single_New.class.getName(), chapter.getComponent().getClassName());
        assertEquals("co-money-1", chapter.getStringExtra("product_uuid"));
        Run.tap(search, search.getString(R.string.Search_file));
        Run.waitForText(search, "جدول بودجه");
        // The file hit carries the same product_uuid as the chapter hit above and is checked only
        // by that extra.
        assertEquals("co-money-1", opened(search, "جدول بودجه").getStringExtra("product_uuid"));
    }

    /** A failed search shows the retry panel; retrying searches the typed text again, not everything. */
    @Test
    public void retryAfterServerErrorKeepsTheText() throws Exception {
        StubServer server = Run.start(false);
        // A status of 500 makes every get_search call fail; setting 0 later lets the retry reach
        // the server again.
        server.failPath("get_search", 500);
        Activity search = AppDriver.start(Run.intent(Act_Search.class, "text_search", "فن بیان"));
        AppDriver.waitFor(() -> Run.texts(search).contains("تلاش مجدد"));
        assertEquals(search.getString(R.string.error_server_Failure), Run.toast());
        server.failPath("get_search", 0);
        Run.tap(search, "تلاش مجدد");
        Run.waitForText(search, "دوره فن بیان");
        // The absent training shows that the retry searched the typed text again rather than
        // loading every training.
        assertFalse(Run.texts(search).contains("دوره مدیریت زمان"));

        ((EditText) search.findViewById(R.id.etSearch)).setText("کتاب");
        Run.waitForText(search, "دوره ای یافت نشد");
        // The failure is switched on only after the new text was searched, so it hits the products
        // tab's own request.
        server.failPath("get_search", 500);
        Run.tap(search, search.getString(R.string.Search_product));
        AppDriver.waitFor(() -> Run.texts(search).contains("تلاش مجدد"));
        server.failPath("get_search", 0);
        Run.tap(search, "تلاش مجدد");
        Run.waitForText(search, "کتاب عادت های اتمی");
        // The absent product shows that the retry kept both the typed text and the products tab.
        assertFalse(Run.texts(search).contains("دفتر برنامه ریزی"));
    }
}
