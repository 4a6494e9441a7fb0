/*
 * Covers the teachers list and one teacher's screen against the stub server. Tapping a teacher in
 * the list yields an intent with the teacher's m_uuid, and that intent is started to open the
 * single screen. Its tabs are checked by waiting for a text from each, its social icons by their
 * visibility, and the instagram tap by the URL it opens. The second test makes teachersingle fail
 * with 500, expects the retry panel and the server-failure toast, then clears the failure and taps
 * retry.
 */
package garvidor.companyapp.training.teachers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TeachersTest {

    /** J19-J23: the teachers list, one teacher's header and social links, and its about, trainings and products tabs. */
    @Test
    public void browseTeachersAndViewOneWithItsTabs() throws Exception {
        Run.start(false);
        Activity list = AppDriver.start(Run.intent(Act_MoreTeacher.class, null, null));
        Run.waitForText(list, "مهندس رضا مرادی");
        assertTrue(Run.texts(list).contains("2 دوره آموزشی"));
        Run.tap(list, "دکتر مریم کریمی");
        Intent open = AppDriver.nextStarted(list);
        assertEquals("te-karimi", open.getStringExtra("m_uuid"));

        // The intent from the list tap is started as it is, so the teacher screen gets exactly the
        // m_uuid the list sent.
        Act_Teachers_Single teacher = (Act_Teachers_Single) AppDriver.start(open);
        Run.waitForText(teacher, "دوره فن بیان");                                  // trainings tab, opened first
        Run.waitForText(teacher, "کتاب عادت های اتمی");                            // products tab
        Run.waitForText(teacher, "درباره استاد");                                 // about tab
        assertTrue(Run.texts(teacher).contains("2 دوره آموزشی"));
        assertEquals(View.GONE, teacher.ivFacebook.getVisibility());                // empty handle
        assertEquals(View.GONE, teacher.ivTwitter.getVisibility());                 // none given
        assertEquals(View.VISIBLE, teacher.ivTelegram.getVisibility());
        // Only the data string of the intent the tap starts is compared, so the exact URL form is
        // part of the check.
        Run.tap(teacher.ivInstagram);
        assertEquals("http://instagram.com/_u/karimi.academy", AppDriver.nextStarted(teacher).getDataString());
        // Rows from the trainings tab and the products tab are both tapped by text on the same
        // screen, each followed by reading its started intent.
        Run.tap(teacher, "دوره فن بیان");
        Intent training = AppDriver.nextStarted(teacher);
        assertEquals(Act_Training_Single.class.getName(), training.getComponent().getClassName());
        assertEquals("t-speech", training.getStringExtra("product_uuid"));
        Run.tap(teacher, "دفتر برنامه ریزی");
        Intent product = AppDriver.nextStarted(teacher);
        assertEquals(Act_ShopProductSingle.class.getName(), product.getComponent().getClassName());
        assertEquals("p-planner", product.getStringExtra("product_uuid"));
    }

    /** A failed teacher load shows the retry panel; retrying after the server is back fills the screen. */
    @Test
    public void serverErrorShowsRetryAndRetryLoads() throws Exception {
        StubServer server = Run.start(false);
        server.failPath("teachersingle", 500);
        Act_Teachers_Single teacher = (Act_Teachers_Single) AppDriver.start(Run.intent(Act_Teachers_Single.class, "m_uuid", "te-moradi"));
        AppDriver.waitFor(() -> teacher.rlRetry.getVisibility() == View.VISIBLE);
        // The toast must match the app's server-failure string, read from resources rather than
        // written out.
        assertEquals(teacher.getString(garvidor.companyapp.training.R.string.error_server_Failure), Run.toast());
        server.failPath("teachersingle", 0);
        // Retry is clicked through the tvRetry view inside the panel rather than by its text.
        Run.tap(teacher.rlRetry.findViewById(garvidor.companyapp.training.R.id.tvRetry));
        Run.waitForText(teacher, "مهندس رضا مرادی");
        // This teacher's twitter icon is visible, unlike the icon checked in the first test, which
        // shows the teacher's own data arrived after the retry.
        assertEquals(View.VISIBLE, teacher.ivTwitter.getVisibility());
    }
}
