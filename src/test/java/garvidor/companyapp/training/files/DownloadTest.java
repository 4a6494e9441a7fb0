/*
 * Follows a free audio lesson from claim to playback, against a stub server. Tapping download
 * claims the file with a POST to freeFile and opens the download list, and running the started
 * service fetches it. That should show completion, close the list and post a notification. The
 * stored file, decrypted, must be a 512000-byte WAV. Reopened, the course offers play for the
 * lesson, which starts the player service for that file id and opens the player screen.
 */
package garvidor.companyapp.training.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Download.Activity.Act_ListDownload;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile_New;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    /** J12: claim a free audio lesson, the download manager fetches it encrypted, then it plays offline. */
    @Test
    public void claimDownloadAndPlay() throws Exception {
        // Signing in also returns the stub server, so the claim request can be checked later.
        StubServer server = Lessons.signedIn();
        Act_Course_Single_New course = Lessons.course("co-time-1");
        TextView download = Lessons.row(course.rvList, 1).findViewById(R.id.tv_download);
        assertEquals("دانلود فایل", download.getText().toString());
        download.performClick();

        Intent manager = Lessons.nextScreen(course);
        assertEquals(Act_ListDownload.class.getName(), manager.getComponent().getClassName());
        assertEquals("f-time-2", manager.getStringExtra("id_file"));
        // The stub server records requests as method and path, and the claim is expected as "POST
        // freeFile".
        assertTrue(server.requests().contains("POST freeFile"));
        Act_ListDownload list = (Act_ListDownload) Lessons.open(manager);
        // Nothing downloads until the download service that the list started is run.
        Lessons.runStartedService();
        AppDriver.waitFor(() -> list.tv_Download_complete.getVisibility() == View.VISIBLE);
        assertFalse(list.tv_namefile.isShown()); // the finished download's box hides with its name
        // The list closes itself once the download is complete.
        assertTrue(list.isFinishing());
        // The completion notification is looked up under id 0.
        Notification done = shadowOf(list.getSystemService(NotificationManager.class)).getNotification(0);
        assertEquals("تکمیل دانلود فایل", done.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The file is stored encrypted under the voice directory, keyed by its media path, so it
        // is read back decrypted.
        byte[] wav = Lessons.decrypted(Global.DIRECTORY_FILE_VOICE, "media/f-time-2.mp3");
        assertEquals(512000, wav.length);
        assertEquals("RIFF", new String(wav, 0, 4));

        // A new course screen is needed for the row to reflect the file now on the device, with
        // the label changed from download to play.
        course = Lessons.course("co-time-1");
        TextView play = Lessons.row(course.rvList, 1).findViewById(R.id.tv_download);
        assertEquals("پخش فایل", play.getText().toString());
        play.performClick();
        // Play hands the file id to the player service and then opens the player screen.
        Intent service = Lessons.lastStartedService();
        assertEquals(PlayerService.class.getName(), service.getComponent().getClassName());
        assertEquals("f-time-2", service.getStringExtra("idfile"));
        assertEquals(Act_PlayFile_New.class.getName(), Lessons.nextScreen(course).getComponent().getClassName());
    }
}
