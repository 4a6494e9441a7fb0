/*
 * Exercises the course page Act_Course_Single_New: the per-file states a guest and an owner see,
 * buying one file, and playing a file online once the server allows it. open grants the storage
 * and wake-lock permissions through Robolectric's application shadow, launches the page for a
 * course uuid, and waits until the price and the file list's adapter are set. It is shared with
 * other test classes. row reads one view from a laid-out row of that list. File state on disk and
 * the signed-in session are set up before the page opens, because the page reads both when it
 * loads.
 */
package garvidor.companyapp.training.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

import java.io.File;
import java.io.RandomAccessFile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J11 course page with per-file states, J12 online play after the server grants it. */
@RunWith(RobolectricTestRunner.class)
public class CoursePageTest {

    @After
    public void tearDown() throws Exception {
        TrainingRun.done();
    }

    /** Opens a course page as the app does, storage permissions already granted. */
    static Act_Course_Single_New open(String uuid) throws Exception {
        // The permissions are granted before the activity starts, so its checks find them already
        // held and no request dialog appears.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WAKE_LOCK);
        Act_Course_Single_New page = (Act_Course_Single_New) AppDriver.start(TrainingRun.intent(Act_Course_Single_New.class, uuid));
        // A non-null price and an attached adapter are the signs that the course data has arrived
        // and been bound.
        AppDriver.waitFor(() -> page.price != null && page.rvList.getAdapter() != null);
        AppDriver.waitFor(() -> true);
        return page;
    }

    private static View row(Act_Course_Single_New page, int position, int id) {
        // This returns null for rows that are not laid out; callers only use rows 0 and 1 of a
        // freshly opened page.
        return page.rvList.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void filesShowFreeBuyAndDownloadedStates() throws Exception {
        TrainingRun.start(false);
        Act_Course_Single_New guest = open("co-leader-1");
        // Waiting on the second file's price makes sure every row is bound before the containsAll
        // check below.
        TrainingRun.waitForText(guest, "۵۰,۰۰۰ تومان"); // second file, to buy
        assertTrue(TrainingRun.texts(guest).containsAll(java.util.Arrays.asList("معرفی دوره رهبری", "رایگان", "دانلود فایل",
                "تیم های موفق", "خرید", "۱۵۰,۰۰۰ تومان")));

        // a file already on disk (stored under the name made from its decrypted link) can be opened
        new ClsSharedPreference(guest).createLoginSession("u-ali", "seed-token-ali", "09120000001");
        // The file is created under the name Global.namefileEncrtput gives the file's link, in the
        // app's document directory, because that is where the page looks for downloaded files.
        try (RandomAccessFile pdf = new RandomAccessFile(new File(Global.DIRECTORY_FILE_DOCUMENT,
                Global.namefileEncrtput("media/f-time-3.pdf")), "rw")) {
            // setLength gives the file 120000 bytes, so it exists with content rather than empty.
            pdf.setLength(120000);
        }
        Act_Course_Single_New owner = open("co-time-2");
        TrainingRun.waitForText(owner, "نمایش فایل");
        assertTrue(TrainingRun.texts(owner).contains("ذخیره در دانلودها"));
    }

    @Test
    public void buyingAFileOffersThatFile() throws Exception {
        TrainingRun.start(true);
        Act_Course_Single_New page = open("co-leader-1");
        // Row 1 is the second file, the one offered for sale.
        AppDriver.tap(row(page, 1, R.id.tvBuy));
        // The bottom sheet shown by the tap is the latest dialog; its online row leads to payment.
        ShadowDialog.getLatestDialog().findViewById(R.id.llPayOnline).performClick();
        Intent pay = TrainingRun.next(page);
        assertEquals("f-leader-1", pay.getStringExtra("uuid_value"));
        // The price travels as plain digits, while the page shows it formatted with Persian digits
        // and separators.
        assertEquals("50000", pay.getStringExtra("price"));
    }

    @Test
    public void onlinePlayStartsAfterTheServerGrantsIt() throws Exception {
        TrainingRun.start(true);
        Act_Course_Single_New page = open("co-time-1");
        AppDriver.tap(row(page, 0, R.id.tv_online));
        Intent video = TrainingRun.next(page);
        assertEquals(Act_VideoPlayer.class.getName(), video.getComponent().getClassName());
        // The expected link is the file URL prefix stored during TrainingRun.start followed by the
        // online media path.
        assertEquals(new ClsSharedPreference(page).get_file_url() + "media/online/f-time-1.mp4", video.getStringExtra("file_name"));
        assertEquals("online", video.getStringExtra("type"));
        assertEquals("f-time-1", video.getStringExtra("id_file"));
        // Launching the player and waiting for it to become ready shows that the granted link is
        // actually served.
        AppDriver.untilReady(((Act_VideoPlayer) AppDriver.start(video)).player); // streamed as it is, it plays
    }
}
