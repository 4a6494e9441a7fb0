/*
 * Downloads a whole course through the shared Lessons steps, then checks the course page rows, one
 * decrypted file's size and the two refusals of "download all": nothing left to fetch, and a
 * download service reported running. It then removes the active network and walks the offline
 * library from trainings to chapters to the file tabs, plays an audio lesson from it and deletes
 * the PDF. Each screen is reached by opening the intent the previous one started, so every step
 * depends on the one before.
 */
package garvidor.companyapp.training.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_File;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile_New;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.DlResumService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OfflineTest {

    /**
     * Reads a TextView's text inside a row that Lessons.row has already laid out; an id that is
     * not a TextView fails with a ClassCastException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** J14 + J18: download a whole course, then browse the library with no network and play from it. */
    @Test
    public void downloadCourseThenUseOffline() throws Exception {
        Lessons.signedIn();
        Act_Course_Single_New course = Lessons.downloadAll("co-money-1");
        // One label per row, in the course's file order: files to read show one label and audio
        // lessons another.
        String[] shown = {"نمایش فایل", "پخش فایل", "نمایش فایل", "پخش فایل"}; // pdf, audio, image, audio
        for (int i = 0; i < shown.length; i++) assertEquals(shown[i], text(Lessons.row(course.rvList, i), R.id.tv_download));
        // AES/CTR without padding keeps the plain length equal to the stored one, so this is the
        // whole downloaded lesson.
        assertEquals(256000, Lessons.decrypted(Global.DIRECTORY_FILE_VOICE, "media/f-money-4.mp3").length);
        // Lessons.tap idles the main looper after the click, and the wait covers a toast posted
        // later than that.
        Lessons.tap(course.findViewById(R.id.rl_click_download_all));
        AppDriver.waitFor(() -> "فایلی برای دانلود وجود ندارد!".equals(ShadowToast.getTextOfLatestToast()));
        // ActivityManager now lists DlResumService, so the same tap is refused with a different
        // toast, which is read right after the tap's idle.
        Lessons.running(DlResumService.class);
        Lessons.tap(course.findViewById(R.id.rl_click_download_all));
        assertEquals("بعد از اتمام دانلود فعلی این قابلیت فعال می شود", ShadowToast.getTextOfLatestToast());
        // No arguments clear the running list, so later steps no longer see a download in
        // progress.
        Lessons.running();

        // From here the app sees no active network.
        shadowOf((ConnectivityManager) Lessons.app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity trainings = Lessons.open(new Intent(Lessons.app(), Act_Offline_Train.class));
        View training = Lessons.row(trainings.findViewById(R.id.rvList), 0);
        assertEquals("دوره سواد مالی", text(training, R.id.tv_title));
        assertEquals("تعداد فصل دانلودی : 1 فایل", text(training, R.id.tv_count));
        training.findViewById(R.id.cl_item).performClick();
        Activity chapters = Lessons.open(Lessons.nextScreen(trainings));
        View chapter = Lessons.row(chapters.findViewById(R.id.rvList), 0);
        assertEquals("تعداد فایل دانلودی : 4 فایل", text(chapter, R.id.tv_count));
        chapter.findViewById(R.id.cl_item).performClick();
        Act_Offline_File files = (Act_Offline_File) Lessons.open(Lessons.nextScreen(chapters));
        // The file screen opens on page 4, the all-files tab; that tab lists all four lessons and
        // the voice tab only the two audio ones.
        assertEquals(4, files.viewpager.getCurrentItem()); // "همه"
        RecyclerView all = files.allFragment.getView().findViewById(R.id.rvList);
        assertEquals(4, all.getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) files.voiceFragment.getView().findViewById(R.id.rvList)).getAdapter().getItemCount());

        Lessons.row(all, 1).findViewById(R.id.tvPlay).performClick();
        // lastStartedService drops earlier commands, so this is the play command, naming the
        // lesson by its id.
        assertEquals("f-money-2", Lessons.lastStartedService().getStringExtra("idfile"));
        assertEquals(Act_PlayFile_New.class.getName(), Lessons.nextScreen(files).getComponent().getClassName());

        // J16: delete the PDF from the library: gone from disk and list; the audio row that takes its place reads right
        Lessons.row(all, 0).findViewById(R.id.iv_delete).performClick();
        Lessons.confirm();
        assertEquals("فایل حذف شد", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(Global.DIRECTORY_FILE_DOCUMENT, Global.namefileEncrtput("media/f-money-1.pdf")).exists());
        // The row is fetched again after the delete, so it is bound to the lesson that moved up.
        View first = Lessons.row(all, 0);
        assertEquals("پادکست پس انداز", text(first, R.id.tv_title));
        assertEquals("پخش فایل", text(first, R.id.tvPlay));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_time).getVisibility());
    }
}
