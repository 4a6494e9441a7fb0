/*
 * Exercises voice recording and playback screens under Robolectric with the needed permissions
 * granted up front. One test records until the file holds more than 1000 bytes, pauses to show its
 * size, and sends the path and measured size back as the activity result. The other two open the
 * voice player dialog: one plays a remote attachment whose length is registered with the shadow
 * media player, and the other points the dialog at a chat file that is not there and expects
 * loading to stop with the player left unset.
 */
package garvidor.companyapp.training.community;

import static garvidor.companyapp.training.community.CommunityDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.io.File;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_Record_Voice_New;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VoiceTest {
    private final StubServer server = server();

    /**
     * Granting recording, storage and wake-lock permissions to the application lets the screens
     * work without asking for them at runtime.
     */
    private static void grant() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK);
    }

    @Test
    public void recordAVoiceAndHandItBack() throws Exception {
        login();
        grant();
        Act_Record_Voice_New record = open(Act_Record_Voice_New.class);
        assertFalse(record.findViewById(R.id.ivCancel_upload).isShown()); // nothing uploads here: no "cancel upload"
        click(record.rl_record);
        // Recording is only treated as under way once the flag is set and the output file already
        // holds more than 1000 bytes.
        AppDriver.waitFor(() -> record.recording && new File(record.filePath).length() > 1000);
        // Pausing measures the file and shows its size line.
        click(record.rl_pause);
        assertEquals(View.VISIBLE, record.tv_size_voice.getVisibility());
        assertTrue(record.tv_size_voice.getText().toString(), record.tv_size_voice.getText().toString().startsWith("حجم فایل ایجاد شده :"));
        // Sending finishes the screen with RESULT_OK and the file's path and size.
        click(record.rl_send_voice);
        assertTrue(record.isFinishing());
        Intent result = shadowOf(record).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(record).getResultCode());
        assertTrue(result.getStringExtra("myUriVoice").endsWith("/voices/tiket_voice.mp3"));
        long size = result.getLongExtra("size", 0); // measured at pause: the encoder may still write its last frame
        assertTrue(size > 1000 && size <= new File(result.getStringExtra("myUriVoice")).length());
    }

    @Test
    public void listenToAVoiceAttachment() throws Exception {
        ClsSharedPreference pref = login();
        grant();
        // The comment voice link is built from the file server's base URL and a media path, and
        // the dialog plays from that link.
        pref.setLinkVoiceComment(pref.get_file_url() + "media/d-1.mp3");
        // Registering this data source with a 65000 ms duration lets the shadow player report a
        // length of 1 min 5 s, which the final-time label shows as 1 and 5 in Persian digits.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(pref.getLinkVoiceComment()), new ShadowMediaPlayer.MediaInfo(65000, 0));
        Dialog_Play_Voice player = open(Dialog_Play_Voice.class);
        click(player.rl_paly);
        // Once playback starts, the button's label changes to the stop text.
        AppDriver.waitFor(() -> "توقف فایل".equals(player.tv_play.getText().toString()));
        AppDriver.waitFor(() -> "۱ : ۵".equals(player.tvPlayeFile_finalTime.getText().toString()));
        // A second tap pauses and puts the play label back.
        click(player.rl_paly);
        assertEquals("پخش فایل", player.tv_play.getText().toString());
    }

    @Test
    public void aChatVoiceWhoseFileIsGoneStopsLoading() throws Exception {
        ClsSharedPreference pref = login();
        grant();
        pref.setLinkName("gone.mp3"); // not in the channel folder
        Dialog_Play_Voice player = open(Dialog_Play_Voice.class, "type_voice", "chat");
        click(player.rl_paly);
        // With the file missing, the loading indicator must go away, and play must be shown and
        // tappable again, with no media player created.
        AppDriver.waitFor(() -> player.AVLoading.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, player.tv_play.getVisibility());
        assertTrue(player.rl_paly.isClickable());
        assertNull(player.mPlayer);
    }
}
