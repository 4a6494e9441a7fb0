/*
 * Drives the lesson players. play() downloads a course, opens an audio lesson from its row, keeps
 * that row's PlayerService start, sets repeat to one file, runs the service by hand and reports it
 * as running. Nothing else delivers later service commands, so each test calls command() after
 * every screen action that sends one. The AudioInTime shadow lets the audio device accept sound
 * only as fast as the test clock lets it play, so positions move only while the main looper is
 * idled. The tests cover background playback with its notification, speed, next and sleep timer,
 * bookmarks, a headset key, video opening and a lesson whose file was deleted.
 */
package garvidor.companyapp.training.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.media.AudioTrack;
import android.media.session.MediaSession;
import android.os.Looper;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.time.Duration;

import androidx.appcompat.widget.PopupMenu;


import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_File;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train;
import garvidor.companyapp.training.Base_Partion.Fav_File.Activity.Act_FavFile_Train;
import garvidor.companyapp.training.Base_Partion.Fav_File.Dialog.Dialog_FavFile;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile_New;
import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_ViewFile;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * play() sets both screen and player; missingFileIsReported sets only player, and command()
     * and notified() need player set.
     */
    private Act_PlayFile_New screen;
    private PlayerService player;

    /** The course's first audio lesson started from its row, the player screen, repeat set to one file. */
    private void play(String course, int row) throws Exception {
        Act_Course_Single_New page = Lessons.downloadAll(course);
        Lessons.row(page.rvList, row).findViewById(R.id.tv_download).performClick();
        // Taken right after the row's click, so this is the row's start and not one the player
        // screen sends once it opens.
        Intent start = shadowOf(Lessons.app()).getNextStartedService();
        screen = (Act_PlayFile_New) Lessons.open(Lessons.nextScreen(page));
        screen.tvSinglePlay.performClick(); // the test's audio device plays at once: keep to one file
        assertEquals(screen.getString(R.string.repeat_one), screen.tvSinglePlay.getText().toString());
        // The service is created and handed the row's intent once; later commands go through
        // command().
        player = (PlayerService) Lessons.runService(start);
        // The app asks ActivityManager whether the service runs before it sends commands, so it
        // must be listed.
        Lessons.running(PlayerService.class);
    }

    private String shows() {
        return screen.tv_name.getText().toString();
    }

    private String notified() {
        // The foreground notification's RemoteViews are inflated into a throwaway FrameLayout to
        // read the lesson name shown in it.
        Notification n = shadowOf(player).getLastForegroundNotification();
        View view = n.contentView.apply(Lessons.app(), new FrameLayout(Lessons.app()));
        return ((TextView) view.findViewById(R.id.status_bar_artist_name)).getText().toString();
    }

    /** The text with the digits a Persian device writes. */
    private static String persian(String text) {
        StringBuilder b = new StringBuilder();
        // Each ASCII digit is shifted onto the Persian digit block and every other character is
        // kept, e.g. "3 : 5" becomes "۳ : ۵".
        for (char c : text.toCharArray()) b.append(c >= '0' && c <= '9' ? (char) ('۰' + c - '0') : c);
        return b.toString();
    }

    /**
     * The test's audio device as a real one plays: it takes a lesson's sound only as fast as it plays it
     * out (in the test's clock, with a tenth of a second in hand), so the player's position moves with time.
     */
    @Implements(AudioTrack.class)
    public static class AudioInTime extends ShadowAudioTrack {
        /**
         * The real track supplies the sample rate and channel count.
         */
        @RealObject
        AudioTrack track;
        /**
         * taken is the number of frames accepted so far; playedMs holds the milliseconds played
         * before the last pause; startedAt is the uptime of the last start, or -1 while paused.
         */
        long taken, playedMs, startedAt = -1;

        long played() {
            // Frames that would have played so far: milliseconds played times the sample rate over
            // 1000, e.g. 1500 ms at 48000 Hz gives 72000.
            return (playedMs + (startedAt < 0 ? 0 : SystemClock.uptimeMillis() - startedAt)) * track.getSampleRate() / 1000;
        }

        int take(int bytes) {
            // One frame is 2 bytes for each channel.
            int frame = 2 * track.getChannelCount();
            // Only whole frames, up to the played frames plus a tenth of a second minus those
            // already taken, and never fewer than zero. E.g. at 48000 Hz with 48000 played and
            // 52000 taken, 800 frames are left, so a 4096-byte stereo write (1024 frames) is cut
            // to 800.
            long frames = Math.max(0, Math.min(bytes / frame, played() + track.getSampleRate() / 10 - taken));
            taken += frames;
            // A count below the requested size tells the writer that the rest was not taken yet.
            return (int) frames * frame;
        }

        @Implementation
        protected int native_write_byte(byte[] data, int offset, int size, int format, boolean blocking) {
            // Both write paths, byte array and ByteBuffer, only count the bytes taken; the sound
            // itself is ignored.
            return take(size);
        }

        @Implementation
        protected int native_write_native_bytes(ByteBuffer data, int position, int size, int format, boolean blocking) {
            return take(size);
        }

        @Override
        @Implementation
        protected int getPlaybackHeadPosition() {
            // The head never runs ahead of what was written or of what time allows.
            return (int) Math.min(taken, played());
        }

        @Implementation
        protected void native_start() {
            startedAt = SystemClock.uptimeMillis();
        }

        @Implementation
        protected void native_pause() {
            // Played frames are turned back into milliseconds so that a later start carries on
            // from the same point.
            playedMs = played() * 1000 / track.getSampleRate();
            startedAt = -1;
        }
    }

    /** Hands the player service the command the screen sent it last. */
    private void command() {
        // Skips queued starts of other services and hands the oldest PlayerService one straight to
        // onStartCommand; one must be queued, or the null intent throws.
        Intent sent;
        do sent = shadowOf(Lessons.app()).getNextStartedService();
        while (!sent.getComponent().getClassName().equals(PlayerService.class.getName()));
        player.onStartCommand(sent, 0, 2);
    }

    /** Sleep timer: "end of file" picked from the screen's sleep menu. */
    private void sleepAtEndOfFile() {
        // The screen's own sleep menu is built but not shown, and the item goes straight to the
        // screen's listener; the resulting service command is then delivered.
        PopupMenu sleep = new PopupMenu(screen, screen.tv_sleep);
        sleep.inflate(R.menu.sleep_menu);
        screen.onMenuItemClick(sleep.getMenu().findItem(R.id.item_four));
        assertEquals("پایان فایل", screen.tv_timer.getText().toString());
        command();
    }

    /** J19: an audio lesson plays in the background: screen, notification, next, sleep at the file's end, statistics. */
    @Test
    public void playsInBackground() throws Exception {
        Lessons.signedIn();
        play("co-money-1", 1);
        AppDriver.waitFor(() -> shows().equals("پادکست پس انداز"));
        assertEquals("پادکست پس انداز", notified());
        assertFalse(AppDriver.visibleTexts(screen.getWindow().getDecorView()).contains("پخش همه")); // repeat is the one cycling button
        PopupMenu speed = new PopupMenu(screen, screen.tvSpeed);
        speed.inflate(R.menu.speed_menu);
        // Picking 2x sends the service a command; the label is checked once that command is
        // delivered.
        screen.onMenuItemClick(speed.getMenu().findItem(R.id.item_twox));
        command();
        assertEquals("2x", screen.tv_spd.getText().toString());

        ActBase other = (ActBase) Lessons.open(new Intent(Lessons.app(), Act_Offline_Train.class)); // the mini-player
        assertEquals(View.VISIBLE, other.llBottomPlayer.getVisibility());
        // Delivers the next queued player command, after which the mini-player's lesson name is
        // awaited.
        command();
        AppDriver.waitFor(() -> other.tv_name.getText().toString().equals("پادکست پس انداز"));

        screen.findViewById(R.id.ivPlayeFile_next).performClick();
        command();
        AppDriver.waitFor(() -> shows().equals("پادکست سرمایه گذاری"));
        assertEquals("پادکست سرمایه گذاری", notified());
        // The 2x speed set earlier still holds after moving to the next lesson.
        assertEquals(2f, player.mPlayer.getPlaybackParameters().speed, 0f);

        sleepAtEndOfFile();
        // With the timer on "end of file", the looper is idled in 10 ms steps until the play/stop
        // button shows the play icon again.
        Lessons.passTimeUntil(() -> shadowOf(screen.img_playstop.getDrawable()).getCreatedFromResId() == R.drawable.ic_play);

        // The service is destroyed before the database is read for the second lesson's viewing
        // record.
        player.onDestroy();
        DbAdapter db = new DbAdapter(Lessons.app()).open();
        Obj_ViewFile heard = db.SELECT_ViewFile("u-ali", "f-money-4");
        db.close();
        assertEquals("voice", heard.getType_file());
    }

    /** J20: bookmark the moment playing with a note, find it under its training and course, replay from it. */
    @Test
    @Config(shadows = AudioInTime.class)
    public void bookmarksAMoment() throws Exception {
        Lessons.signedIn();
        play("co-money-1", 3);
        // Idled 250 ms per check; under AudioInTime the screen's position only advances as this
        // time passes.
        AppDriver.waitFor(() -> { // the lesson plays on, its position reaching the screen
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return screen.current_pos >= 3000;
        });
        screen.findViewById(R.id.tv_fav_list).performClick();
        Dialog_FavFile note = (Dialog_FavFile) Lessons.open(Lessons.nextScreen(screen));
        // With title and note empty, submitting leaves the dialog open.
        Lessons.tap(note.findViewById(R.id.tvsubmitComment));
        assertTrue(!note.isFinishing()); // title and note are required
        note.edt_title.setText("نکته مهم");
        note.edt_content.setText("مرور شود");
        note.findViewById(R.id.tvsubmitComment).performClick();
        assertTrue(note.isFinishing());
        player.onDestroy();

        Act_FavFile_Train trainings = (Act_FavFile_Train) Lessons.open(new Intent(Lessons.app(), Act_FavFile_Train.class));
        // Bookmarks are reached by training, then course, then the moment list, taking the first
        // row at each level.
        Lessons.row(trainings.findViewById(R.id.rvList), 0).findViewById(R.id.cl_item).performClick();
        Activity courses = Lessons.open(Lessons.nextScreen(trainings));
        Lessons.row(courses.findViewById(R.id.rvList), 0).findViewById(R.id.cl_item).performClick();
        Activity marks = Lessons.open(Lessons.nextScreen(courses));
        View mark = Lessons.row(marks.findViewById(R.id.rvList), 0);
        assertEquals("نکته مهم", ((TextView) mark.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("مرور شود", ((TextView) mark.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("[حذف]", AppDriver.visibleTexts(mark.findViewById(R.id.rl_delete)).toString()); // the bookmark's delete control shows
        int at = Integer.parseInt(note.time_file);
        assertTrue(at >= 3000 && at < screen.tota_pos);
        // Minutes and seconds are not zero-padded, e.g. 3250 gives "0 : 3", written in Persian
        // digits.
        assertEquals(persian(at / 60000 + " : " + at / 1000 % 60), ((TextView) mark.findViewById(R.id.tv_firsttime)).getText().toString());

        // With no service reported running, the replay tap's last service start carries the file
        // id, the bookmarked time and first_play.
        Lessons.running();
        mark.findViewById(R.id.rl_play).performClick();
        Intent replay = Lessons.lastStartedService();
        assertEquals("f-money-4", replay.getStringExtra("idfile"));
        assertEquals(note.time_file, replay.getStringExtra("time_file"));
        assertTrue(replay.getBooleanExtra("first_play", false));
        assertEquals("favfile", Lessons.nextScreen(marks).getStringExtra("type_player"));
    }

    /** A headset's pause key pauses the lesson and leaves the player screen there, to play on. */
    @Test
    @Config(shadows = AudioInTime.class)
    public void headsetPauseKeyPauses() throws Exception {
        Lessons.signedIn();
        play("co-money-1", 1);
        // Idled 100 ms per check until the player reports it is playing.
        AppDriver.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return player.mPlayer.isPlaying();
        });
        // A private MediaSession field holds the binder stub that receives media buttons;
        // onMediaButton is called reflectively with a package name, two zero ids, an
        // ACTION_MEDIA_BUTTON intent carrying a pause key-down event, 0 and no result receiver.
        Field fromSystem = MediaSession.class.getDeclaredField("mCbStub"); // where the system hands in a headset's key
        fromSystem.setAccessible(true);
        Object stub = fromSystem.get(Global.mMediaSession);
        Method key = stub.getClass().getMethod("onMediaButton", String.class, int.class, int.class, Intent.class, int.class, ResultReceiver.class);
        key.setAccessible(true);
        key.invoke(stub, "android", 0, 0, new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE)), 0, null);
        // The session callback runs on the main looper; the pause command it leads to is then
        // delivered to the service.
        shadowOf(Looper.getMainLooper()).idle();
        command();
        // playWhenReady false means paused, with the player screen left open.
        assertFalse(player.mPlayer.getPlayWhenReady());
        assertFalse(screen.isFinishing());
        player.onDestroy();
    }

    /** A video lesson plays with no standing "please wait" over it. */
    @Test
    public void videoPlaysWithoutAWaitNote() throws Exception {
        Lessons.signedIn();
        Act_Course_Single_New time = Lessons.course("co-time-1");
        // The row's online control opens the video player, and untilReady waits for its player.
        Lessons.tap(Lessons.row(time.rvList, 0).findViewById(R.id.tv_online));
        Act_VideoPlayer video = (Act_VideoPlayer) Lessons.open(Lessons.nextScreen(time));
        AppDriver.untilReady(video.player);
        assertFalse(AppDriver.visibleTexts(video.getWindow().getDecorView()).contains("لطفا صبر کنید..."));
    }

    /** A video seen to its end (its counted seconds then cleared, stored as "[]") opens and plays again. */
    @Test
    public void videoSeenToItsEndOpensAgain() throws Exception {
        Lessons.signedIn();
        // A viewing record with a completed count of 1 and an empty watch-time list "[]" is stored
        // before the course page opens.
        Obj_ViewFile seen = new Obj_ViewFile();
        seen.setId_user("u-ali");
        seen.setId_file("f-time-1");
        seen.setType_file("video");
        seen.setTime("0");
        seen.setCount_complete("1");
        seen.setArrayWatchTime("[]");
        DbAdapter db = new DbAdapter(Lessons.app()).open();
        db.INSERT_ViewFile(seen);
        db.close();
        Act_Course_Single_New time = Lessons.course("co-time-1");
        Lessons.tap(Lessons.row(time.rvList, 0).findViewById(R.id.tv_online));
        Act_VideoPlayer video = (Act_VideoPlayer) Lessons.open(Lessons.nextScreen(time));
        AppDriver.untilReady(video.player);
    }

    /** A downloaded lesson whose file has gone is reported and taken off the library; the player then ends cleanly. */
    @Test
    public void missingFileIsReported() throws Exception {
        Lessons.signedIn();
        Lessons.downloadAll("co-money-1");
        new File(Global.DIRECTORY_FILE_VOICE, Global.namefileEncrtput("media/f-money-2.mp3")).delete(); // say, a cleaner app
        // The library's file screen is opened directly, with the course id and name it expects as
        // extras.
        Act_Offline_File files = (Act_Offline_File) Lessons.open(new Intent(Lessons.app(), Act_Offline_File.class)
                .putExtra("uuid_course", "co-money-1").putExtra("course_name", "فصل اول: بودجه"));
        Lessons.row(files.allFragment.getView().findViewById(R.id.rvList), 1).findViewById(R.id.tvPlay).performClick();
        Intent start = Lessons.lastStartedService();
        Lessons.open(Lessons.nextScreen(files));
        // The play command is run only after the player screen has opened.
        player = (PlayerService) Lessons.runService(start);
        AppDriver.waitFor(() -> "فایل خراب است ، مجددا دریافت کنید".equals(ShadowToast.getTextOfLatestToast()));
        DbAdapter db = new DbAdapter(Lessons.app()).open();
        // The lesson's download record is gone from the database.
        assertNull(db.SELECT_ITEM_DOWNLOAD("f-money-2"));
        db.close();
        player.onDestroy();
    }
}
