package garvidor.companyapp.training.files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Download.Adapter.Adapter_List_Download;
import garvidor.companyapp.training.Base_Partion.Download.Activity.Act_ListDownload;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ManageTest {

    private static String download(Act_Course_Single_New page, int row) {
        return ((TextView) Lessons.row(page.rvList, row).findViewById(R.id.tv_download)).getText().toString();
    }

    /** J15: the manager lists the queue, one file is stopped, the other downloads to 100 %; the stopped one resumes later. */
    @Test
    public void queueStopAndResume() throws Exception {
        StubServer server = Lessons.signedIn();
        Act_Course_Single_New page = Lessons.course("co-time-1");
        page.findViewById(R.id.rl_click_download_all).performClick();
        Act_ListDownload manager = (Act_ListDownload) Lessons.open(Lessons.nextScreen(page));
        assertEquals("لیست دانلود", manager.tv_title.getText().toString());
        assertEquals(2, manager.rv_download.getAdapter().getItemCount());
        Adapter_List_Download rows = (Adapter_List_Download) manager.rv_download.getAdapter();
        rows.changeProgress(rows.listinfo.get(1).getId(), 40); // as the service reports the audio's progress
        RecyclerView.ViewHolder fresh = rows.onCreateViewHolder(manager.rv_download, rows.getItemViewType(1));
        rows.onBindViewHolder(fresh, 1); // the row downloading, as when it scrolls into view
        assertEquals("تمرین اول", ((TextView) fresh.itemView.findViewById(R.id.tvItemDl_name)).getText().toString());
        rows.changeProgress("", 0);
        Lessons.lastStartedService(); // the manager started the download service: it waits for now

        Lessons.row(manager.rv_download, 0).findViewById(R.id.rl_view_media).performClick(); // the video: stop it
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogclickDl_safedl);
        assertFalse(AppDriver.visibleTexts(sheet.getRootView()).contains("حذف فایل")); // that is for a finished file
        assertEquals(manager.getString(R.string.stop_and_clear), ((TextView) sheet).getText().toString());
        sheet.performClick();
        Lessons.runStartedService(); // the manager restarted the service: it takes the audio
        AppDriver.waitFor(() -> manager.tv_perncetage.getText().toString().equals("100%"));
        assertEquals(View.VISIBLE, manager.tv_Download_complete.getVisibility());

        page = Lessons.course("co-time-1");
        assertEquals("متوقف شده", download(page, 0));
        assertEquals("پخش فایل", download(page, 1));

        // the stopped video had 1 MB when it stopped; resumed, only the rest is fetched (Range) and appended
        byte[] first = new byte[1_000_000];
        try (InputStream in = new URL(server.baseUrl() + "files/media/f-time-1.mp4").openStream()) {
            for (int n = 0; n < first.length; ) n += in.read(first, n, first.length - n);
        }
        try (FileOutputStream out = new FileOutputStream(new File(Global.DIRECTORY_FILE_VIDEO, Global.namefileEncrtput("media/f-time-1.mp4")))) {
            out.write(first);
        }
        Lessons.row(page.rvList, 0).findViewById(R.id.tv_download).performClick();
        Lessons.open(Lessons.nextScreen(page));
        Lessons.runStartedService();
        byte[] video = Lessons.decrypted(Global.DIRECTORY_FILE_VIDEO, "media/f-time-1.mp4");
        assertEquals(2048000, video.length);
        int sample = 600000; // past the first megabyte: the stand-in's tone, decrypted across the seam
        assertEquals((short) (3000 * Math.sin(sample * 2 * Math.PI * 440 / 48000)),
                java.nio.ByteBuffer.wrap(video).order(java.nio.ByteOrder.LITTLE_ENDIAN).getShort(44 + 2 * sample));
    }

    /** J17 and J16: save a decrypted copy to Downloads, then delete the lesson from the course page. */
    @Test
    public void saveCopyThenDelete() throws Exception {
        Lessons.signedIn();
        Act_Course_Single_New page = Lessons.downloadAll("co-money-1");
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs(); // as on a phone
        Lessons.row(page.rvList, 1).findViewById(R.id.tvSaveExternal).performClick();
        String saved = page.getString(R.string.downloadSuccess);
        AppDriver.waitFor(() -> saved.equals(ShadowToast.getTextOfLatestToast()));
        File copy = new File(downloads, "پادکست پس انداز.mp3");
        assertArrayEquals(Lessons.decrypted(Global.DIRECTORY_FILE_VOICE, "media/f-money-2.mp3"), Files.readAllBytes(copy.toPath()));
        assertEquals("RIFF", new String(Files.readAllBytes(copy.toPath()), 0, 4));

        Lessons.row(page.rvList, 1).findViewById(R.id.iv_delete).performClick();
        Lessons.confirm();
        assertEquals("فایل حذف شد", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(Global.DIRECTORY_FILE_VOICE, Global.namefileEncrtput("media/f-money-2.mp3")).exists());
        assertEquals("دانلود فایل", download(page, 1));
    }

    /** A save whose lesson file has gone says so, even with an earlier copy in Downloads. */
    @Test
    public void saveWithoutTheLessonFileFails() throws Exception {
        Lessons.signedIn();
        Act_Course_Single_New page = Lessons.downloadAll("co-money-1");
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        Files.write(new File(downloads, "پادکست پس انداز.mp3").toPath(), new byte[]{1, 2, 3}); // saved before
        assertTrue(new File(Global.DIRECTORY_FILE_VOICE, Global.namefileEncrtput("media/f-money-2.mp3")).delete());
        Lessons.row(page.rvList, 1).findViewById(R.id.tvSaveExternal).performClick();
        AppDriver.waitFor(() -> "اشکال در دانلود فایل".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A file the server cannot send is not kept as downloaded; without network nothing is asked at all. */
    @Test
    public void serverErrorAndNoNetwork() throws Exception {
        StubServer server = Lessons.signedIn();
        server.failPath("files/media/f-money-2.mp3", 500);
        Act_Course_Single_New page = Lessons.course("co-money-1");
        Lessons.row(page.rvList, 1).findViewById(R.id.tv_download).performClick();
        Lessons.open(Lessons.nextScreen(page));
        Lessons.runStartedService().onDestroy(); // the system ends the service after its failure
        assertEquals("مشکل در دریافت فایل", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(Global.DIRECTORY_FILE_VOICE, Global.namefileEncrtput("media/f-money-2.mp3")).exists());
        Act_ListDownload manager = (Act_ListDownload) Lessons.open(new Intent(Lessons.app(), Act_ListDownload.class));
        Lessons.lastStartedService();
        Lessons.row(manager.rv_download, 0).findViewById(R.id.rl_view_media).performClick(); // take it off the queue
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogclickDl_delete).performClick();
        assertTrue(manager.isFinishing());
        assertEquals("دانلود فایل", download(Lessons.course("co-money-1"), 1));

        shadowOf((ConnectivityManager) Lessons.app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        int asked = server.requests().size();
        Lessons.row(page.rvList, 3).findViewById(R.id.tv_download).performClick();
        assertEquals(View.VISIBLE, page.rlNoWifi.getVisibility());
        assertEquals(asked, server.requests().size());
        assertTrue(page.listinfo.get(3).getStatus() != 2);
    }
}
