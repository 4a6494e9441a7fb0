/*
 * Plays locally stored audio lesson files in a started Android service with ExoPlayer, decrypting
 * them with AES/CTR unless the file token contains "/dec/". onStartCommand dispatches on intent
 * action strings: the file-selecting actions pick the current Obj_File from DbAdapter (by id, as a
 * favorite, or as the next or previous file of a course), release the old player and fall through
 * to initPlayFile, which builds a new player, starts the listening tracker and starts playback.
 * The other actions pause, seek, change speed, run a sleep timer or stop the service. The UI
 * learns about state only through LocalBroadcastManager broadcasts and a foreground notification
 * whose buttons send action intents back here. Heard seconds are gathered in arrayTime by a
 * background thread and written to the database by saveTimes before a file is replaced and when
 * the service is destroyed.
 */
package garvidor.companyapp.training.Service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile_New;
import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_ViewFile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.UtilesPlayer;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Data.Par_Music;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.utils.EncryptedFileDataSourceFactory;

/**
 * Registered as the audio focus listener in onCreate and again each time startPlayStopFile pauses,
 * so focus changes pause, duck or resume the single mPlayer.
 */
public class PlayerService extends Service implements AudioManager.OnAudioFocusChangeListener {

    public static final String AES_ALGORITHM = "AES";
    /**
     * CTR is a stream mode without padding, so the decrypted output is exactly as long as the
     * stored file; the cipher is built from these constants in playVideoWithDecrypteOffline.
     */
    public static final String AES_TRANSFORMATION = "AES/CTR/NoPadding";
    public static final String TAG = "PlayerService";

    /**
     * Playback speed step, read from shared preferences on startservicep or set by the speed
     * action. startPlayStopFile maps the values 1, 2 and 3 to themselves and any other value to 1.
     */
    public int speed;
    public String id_file;
    /**
     * Sleep-timer length in minutes, taken from the countdown action.
     */
    public int countdown;
    public SimpleExoPlayer mPlayer;
    /**
     * Static, so the timer outlives the service instance; each countdown action cancels and
     * replaces it.
     */
    public static CountDownTimer countDownTimer = null;
    /**
     * Set to true when an incoming call paused playback that was running.
     */
    public static boolean isWasPlaying;
    public Notification notification;
    public DbAdapter dbInst;
    /**
     * Player position and duration in milliseconds, refreshed by getDetailforSerMusic and by every
     * seek-bar tick; calcPercentView divides by finalTime.
     */
    public double timeElapsed = 0, finalTime = 0;
    /**
     * Created when the service object is constructed, so the updateSeekBarTime ticks run on that
     * thread's looper.
     */
    public Handler durationHandler = new Handler();
    public AudioManager mAudioManager;
    /**
     * Music stream volume saved before ducking; 0 means there is nothing to restore when focus
     * returns.
     */
    public int media_current_volume;
    /**
     * False after a focus loss paused playback; AUDIOFOCUS_GAIN resumes only in that case.
     */
    public boolean wasPlaying = true;
    /**
     * True until the first start of a newly requested file, so the resume position in timeFile is
     * applied only once.
     */
    public boolean firstPlay = true;
    /**
     * Course uuid of the current file, broadcast to the bottom player and used to choose a file
     * when there is no next one.
     */
    public String class_id_intent = null;
    /**
     * Non-null means favorites mode: files are loaded with SELECT_FavFile and the end of a file
     * reloads the same favorite.
     */
    public String type_player;
    public String course_img, train_img;
    /**
     * Sleep-timer milliseconds left, sent with every player broadcast; 0 means no timer and -1
     * marks the "stop after this file" mode.
     */
    public long MillisRemaining = 0;
    /**
     * 1 means the sleep timer ends with the current file: when it ends, playback pauses instead of
     * moving on.
     */
    public int last;
    //player time
    public String timeFile;
    /**
     * Last playback position in milliseconds, written to the view record by saveTimes.
     */
    public int time_voice;
    public Thread timeThread;
    /**
     * Loop flag for the tracker thread: getTime sets it to true and saveTimes sets it to false,
     * which ends the loop after its current pass.
     */
    public static boolean isDestroy = false;
    /**
     * Distinct whole seconds of the current file that have been heard; it is emptied after each
     * complete listen and after each save.
     */
    public List<Integer> arrayTime = new ArrayList<>();
    /**
     * Number of complete listens of the current file, restored from and saved to the view record.
     */
    public int counter = 0;
    /**
     * View record of the current file for this user, as last loaded by getArrayFromDb; saveTimes
     * chooses between update and insert from its watch-time list.
     */
    public Obj_ViewFile viewFile = null;
    public String start_date = "";
    public String end_date = "";

    /**
     * Rebuilds a Par_Music snapshot of the current file and position and broadcasts it every 400
     * ms. The handler loop keeps going only while mPlayer exists, and removeCallbacks is how the
     * pause and stop paths end it.
     */
    public Runnable updateSeekBarTime = new Runnable() {
        public void run() {
            if (mPlayer != null) {
                // Also rebuilds the foreground notification on every tick, so the play/pause icon
                // follows the player state.
                showNotification();
                timeElapsed = mPlayer.getCurrentPosition();
                finalTime = mPlayer.getDuration();
                currentMusic = new Par_Music();
                // Position in milliseconds cast to int for the progress value; for example,
                // 125,400 ms gives progress 125400.
                int value = (int) timeElapsed;
                currentMusic.setProgress(value);
                currentMusic.setTotalTime(finalTime);
                currentMusic.setCurrentTime(timeElapsed);
                currentMusic.setFile_id(item_player_current.getId());
                currentMusic.setId_current_file(item_player_current.getId());
                currentMusic.setFile_name(item_player_current.getName());
                currentMusic.setFile_img(item_player_current.getImg());
                currentMusic.setFile_course(item_player_current.getName_course());
                currentMusic.setSort(item_player_current.getSort());
                currentMusic.setToken_file(item_player_current.getToken());
                currentMusic.setName_train(item_player_current.getName_train());
                currentMusic.setTrain_img(train_img);
                currentMusic.setCourse_img(course_img);
                // Sends the remaining sleep-timer time along with the snapshot, so the UI can show
                // both from a single broadcast.
                sendIntent(currentMusic, MillisRemaining);
                durationHandler.postDelayed(this, 400);
            } else {
                showLog("updateSeekBarTime: else wasPlaying=" + wasPlaying);
                if (currentMusic != null) {
                    sendIntent(currentMusic, MillisRemaining);
                }
            }
        }

    };
    /**
     * Last snapshot built by the ticker, sent again by the updateui action.
     */
    public Par_Music currentMusic;
    /**
     * File now loaded. The file-selection helpers replace it, and most other methods read its id,
     * token, sort or course.
     */
    public Obj_File item_player_current;
    public Cipher mCipher;
    /**
     * Key used by getArrayFromDb, set in checkIsExistItem from the current file.
     */
    public String currentFileId;
    public ClsSharedPreference sharedPreference;


    /**
     * Stops the ticker first, so that no tick reaches mPlayer after release. saveTimes must run
     * before release because it reads the player position.
     */
    @Override
    public void onDestroy() {
        Log.e(TAG, "onDestroy:");
        durationHandler.removeCallbacks(updateSeekBarTime);
        mAudioManager.abandonAudioFocus(this);

        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
        }

        saveTimes();
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * Reacts to focus loss by pausing, to duck requests by lowering the system music volume, and
     * to gain by restoring that volume and resuming a paused file.
     */
    @Override
    public void onAudioFocusChange(int i) {

        switch (i) {

            case AudioManager.AUDIOFOCUS_LOSS:
                // Lost focus for an unbounded amount of time: stop playback
                mAudioManager.abandonAudioFocus(this);
                if (mPlayer.isPlaying()) {
                    mPlayer.setPlayWhenReady(false);
                    sendPauseIntent();
                    wasPlaying = false;
                    showNotification();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Lost focus for a short time, but we have to stop playback

                if (mPlayer.isPlaying()) {
                    mPlayer.setPlayWhenReady(false);
                    wasPlaying = false;
                    sendPauseIntent();
                    showNotification();
                } else {
                    // The player was already stopped when focus was lost, so marking it as playing
                    // keeps the later gain from starting it.
                    wasPlaying = true;
                }

                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Lost focus for a short time, but it's ok to keep playing
                // at an attenuated level
                media_current_volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, 0);
                int current_media_volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mPlayer.setVolume(1f);
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
                // Gained focus of media player
                // Restore volume and resume playback
                if (media_current_volume > 0) {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, media_current_volume, 0);
                    media_current_volume = 0;
                }
                mPlayer.setVolume(1f);


                // Resumes only when a loss paused playback earlier, then sends a snapshot at once
                // and restarts the ticker with no delay.
                if (!mPlayer.isPlaying() && wasPlaying == false) {
                    mPlayer.setPlayWhenReady(true);
                    wasPlaying = true;
                    sendIntent(getDetailforSerMusic(), MillisRemaining);
                    durationHandler.postDelayed(updateSeekBarTime, 0);
                }

                break;
        }

    }

    /**
     * Requests permanent music focus as soon as the service is created, before any file is chosen.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // The preference helper must exist before onStartCommand, which reads the saved speed,
        // user uuid and repeat mode from it.
        sharedPreference = new ClsSharedPreference(PlayerService.this);
        class_id_intent = null;
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.requestAudioFocus(this,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);

        if (mPlayer != null) {
            PhoneStateListener phoneStateListener = new PhoneStateListener() {
                @Override
                public void onCallStateChanged(int state, String incomingNumber) {
                    switch (state) {
                        case TelephonyManager.CALL_STATE_RINGING:
                            // called when someone is ringing to this phone
                            if (mPlayer.isPlaying()) {

                                Log.e("RINGING isWasPlaying", String.valueOf(isWasPlaying));
                                isWasPlaying = true;
                                mPlayer.setPlayWhenReady(false);
                            }

                            break;

                        case TelephonyManager.CALL_STATE_OFFHOOK:
                            if (isWasPlaying) {
                                long mMediaPos = mPlayer.getCurrentPosition();
                            } else {
                                if (mPlayer != null) {
                                    Log.e("idle isWasPlaying", String.valueOf(mPlayer));
                                    mPlayer.setPlayWhenReady(false);
                                }
                            }
                            break;

                        case TelephonyManager.CALL_STATE_IDLE:
                            mPlayer.setPlayWhenReady(false);
                            break;
                    }
                    super.onCallStateChanged(state, incomingNumber);
                }

            };

            TelephonyManager mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            if (mgr != null) {
                mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        }


    }

    /**
     * Each action is an intent string. startservicep, prev, next and init select a file and fall
     * through to initPlayFile; every other action returns early. START_REDELIVER_INTENT asks the
     * system to restart the service with the last intent if the process is killed.
     */
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        Log.e(TAG, "onStartCommand: " + intent.getAction());
        // A new database adapter is made for each command; the helpers below open and close it
        // around each query.
        dbInst = new DbAdapter(this);

        // Start request: reads the file id, course, images, mode, first-play flag and saved
        // position, then picks the file. Favorites mode wins even when an id is present.
        if (intent.getAction().equals("garvidor.company.training.component.action.startservicep")) {
            id_file = intent.getStringExtra("idfile");
            class_id_intent = intent.getStringExtra("course_uuid");
            course_img = intent.getStringExtra("course_img");
            train_img = intent.getStringExtra("train_img");
            type_player = intent.getStringExtra("type_player");
            firstPlay = intent.getBooleanExtra("first_play", false);
            timeFile = intent.getStringExtra("time_file");
            // Tells the bottom player which course and mode are active before the file is loaded.
            sendDataToBottomPlayerActBase(class_id_intent);
            speed = sharedPreference.get_play_speed_x();

            if (type_player == null) {

                if (id_file != null) {
                    getDoPlayeFile(id_file);
                } else {
                    // Without a file id, the course's play item is chosen by class_id_intent.
                    getPlayeFile();
                }
            } else {

                getDoPlayeFilefav(id_file);
            }

        } else if (intent.getAction().equals("garvidor.company.training.component.action.prev")) {

            // Saves the outgoing file's listening data while item_player_current still points to
            // it. getPreviewFile then uses that file's id, sort and course.
            saveTimes();

            class_id_intent = intent.getStringExtra("course_uuid");
            type_player = intent.getStringExtra("type_player");
            id_file = intent.getStringExtra("idfile");
            sendDataToBottomPlayerActBase(class_id_intent);
            if (type_player == null) {
                getPreviewFile();
            } else {
                getDoPlayeFilefav(id_file);
            }


            // The old player is released after the new file is chosen and before initPlayFile
            // makes a fresh one, so only one player exists.
            if (mPlayer != null) {
                if (mPlayer.isPlaying()) {
                    mPlayer.stop();
                }
                mPlayer.release();
                mPlayer = null;
            }

        } else if (intent.getAction().equals("garvidor.company.training.component.action.play")) {
            // Play and pause share one toggle; startPlayStopFile decides from mPlayer.isPlaying
            // which way to go.
            startPlayStopFile();
            return START_REDELIVER_INTENT;

        } else if (intent.getAction().equals("garvidor.company.training.component.action.pause")) {

            startPlayStopFile();
            return START_REDELIVER_INTENT;

        } else if (intent.getAction().equals("garvidor.company.training.component.action.countdown")) {

            // Sleep timer: countdown is in minutes and last set to 1 asks to stop at the end of
            // the current file instead of after a time.
            countdown = intent.getIntExtra("countdown", 0);
            last = intent.getIntExtra("last", 0);
            if (last != 1) {
                // A running timer is cancelled and a finish broadcast is sent before the new timer
                // starts, so the UI resets its countdown.
                if (countDownTimer != null) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    sendcountdown_finish();
                }
                // countdown is given in minutes
                countDownTimer = new CountDownTimer(countdown * 60000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        MillisRemaining = millisUntilFinished;
                        sendcountdown_start(MillisRemaining);
                    }

                    // When time runs out, a playing file is paused and the ticker is stopped; then
                    // the timer clears itself and broadcasts its finish.
                    public void onFinish() {

                        if (mPlayer != null) {
                            if (mPlayer.isPlaying()) {
                                Global.isplaying = false;
                                mPlayer.setPlayWhenReady(false);
                                durationHandler.removeCallbacks(updateSeekBarTime);
                                sendPauseIntent();
                                showNotification();
                            }
                        }
                        MillisRemaining = 0;
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }
                        sendcountdown_finish();
                    }

                }.start();
            } else {
                // No timer runs in end-of-file mode; -1 is broadcast so the UI can show that mode,
                // and the STATE_ENDED handler checks last.
                MillisRemaining = -1;
                sendcountdown_start(MillisRemaining);
            }
            return START_REDELIVER_INTENT;


        } else if (intent.getAction().equals("garvidor.company.training.component.action.countdownOFF")) {
            // Clears the timer without the finish broadcast that the timer's own end sends.
            MillisRemaining = 0;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            countDownTimer = null;
            return START_REDELIVER_INTENT;


        } else if (intent.getAction().equals("garvidor.company.training.component.action.updateui")) {
            // Sends the last snapshot again, for example when a screen wants the current state;
            // nothing is sent before the first tick.
            if (currentMusic != null) {
                sendIntent(currentMusic, MillisRemaining);
            }
            return START_REDELIVER_INTENT;


        } else if (intent.getAction().equals("garvidor.company.training.component.action.pause_channel")) {
            // Pause-only command: unlike the play/pause toggle it never starts playback.
            if (mPlayer.isPlaying()) {
                Global.isplaying = false;
                mPlayer.setPlayWhenReady(false);
                durationHandler.removeCallbacks(updateSeekBarTime);
                sendPauseIntent();
                showNotification();
            }
            return START_REDELIVER_INTENT;

        } else if (intent.getAction().equals("garvidor.company.training.component.action.next")) {

            // Same order as prev: save, read extras, pick the next file, release the old player
            // and fall through to initPlayFile.
            saveTimes();

            class_id_intent = intent.getStringExtra("course_uuid");
            type_player = intent.getStringExtra("type_player");
            id_file = intent.getStringExtra("idfile");
            sendDataToBottomPlayerActBase(class_id_intent);
            // The fallback course id is set after the broadcast, so listeners get the id from the
            // intent; getNextFile uses the fallback when no next file exists.
            if (class_id_intent == null) {
                class_id_intent = sharedPreference.getIdClassCurrent();
            }
            if (type_player == null) {
                getNextFile();
            } else {
                getDoPlayeFilefav(id_file);
            }

            if (mPlayer != null) {
                if (mPlayer.isPlaying()) {
                    mPlayer.stop();
                }
                mPlayer.release();
                mPlayer = null;
            }

        } else if (intent.getAction().equals("garvidor.company.training.component.action.init")) {

            // Switches to a given file with its resume position: the old file's data is saved and
            // its player released after the new file is chosen.
            saveTimes();

            id_file = intent.getStringExtra("idfile");
            class_id_intent = intent.getStringExtra("course_uuid");
            type_player = intent.getStringExtra("type_player");
            timeFile = intent.getStringExtra("time_file");
            firstPlay = intent.getBooleanExtra("first_play", false);
            sendDataToBottomPlayerActBase(class_id_intent);
            if (type_player == null) {

                // Outside favorites mode, init without a file id does nothing more.
                if (id_file == null) {
                    return START_REDELIVER_INTENT;
                }
                getDoPlayeFile(id_file);

                if (mPlayer != null) {
                    if (mPlayer.isPlaying()) {
                        mPlayer.stop();
                    }
                    mPlayer.release();
                    mPlayer = null;
                }
            } else {
                getDoPlayeFilefav(id_file);

                if (mPlayer != null) {
                    if (mPlayer.isPlaying()) {
                        mPlayer.stop();
                    }
                    mPlayer.release();
                    mPlayer = null;
                }
            }

        } else if (intent.getAction().equals("garvidor.company.training.component.action.checkplay")) {

            // The local id_file hides the field. The service stops only when the named file is the
            // one now loaded; onDestroy then saves and releases the player.
            String id_file = intent.getStringExtra("idfile");
            class_id_intent = intent.getStringExtra("course_uuid");
            sendDataToBottomPlayerActBase(class_id_intent);
            if (id_file != null && id_file.equals(item_player_current.getId())) {
                durationHandler.removeCallbacks(updateSeekBarTime);
                stopForeground(true);
                stopSelf();
            }
            return START_REDELIVER_INTENT;

        } else if (intent.getAction().equals("garvidor.company.training.component.action.seek")) {
            if (mPlayer != null) {
                // Seek target in milliseconds; 0 when the extra is missing. It is ignored when
                // there is no player.
                int seekchane = intent.getIntExtra("seekchane", 0);
                mPlayer.seekTo(seekchane);
            }
            return START_REDELIVER_INTENT;


        } else if (intent.getAction().equals("garvidor.company.training.component.action.speed")) {
            // The new speed is always stored. It is applied now only while playing; otherwise
            // startPlayStopFile applies it at the next toggle.
            int speed;
            speed = intent.getIntExtra("speed", 0);
            this.speed = speed;
            if (mPlayer != null) {
                if (!mPlayer.isPlaying()) {
                    return START_REDELIVER_INTENT;
                }
            } else {
                speed = 1;
            }
            changeplayerSpeed(speed);
            return START_REDELIVER_INTENT;
        } else if (intent.getAction().equals("garvidor.company.training.component.action.statusid")) {

            // Answers a status request with a fresh snapshot on the "state_string" broadcast
            // instead of the regular player broadcast.
            Par_Music detailforSerMusic = getDetailforSerMusic();
            sendStatusIntent(detailforSerMusic);
            return START_REDELIVER_INTENT;
        } else if (intent.getAction().equals("garvidor.company.training.component.action.stopservicep")) {

            // Stops the ticker, tells the UI it is paused, removes the foreground notification and
            // stops the service; the player screen is closed if it is open.
            durationHandler.removeCallbacks(updateSeekBarTime);
            sendPauseIntent();

            stopForeground(true);
            stopSelf();

            if (Act_PlayFile_New.act_playFile != null)
                Act_PlayFile_New.act_playFile.finish();
            sendDataToBottomPlayerActBase(class_id_intent);
            return START_REDELIVER_INTENT;

        } else {
            // Unknown actions are ignored, but the redelivery mode still applies.
            return START_REDELIVER_INTENT;
        }

        // Reached only by the four file-selecting actions, after the old player was released and
        // item_player_current was replaced.
        initPlayFile();

        return START_REDELIVER_INTENT;
    }


    /**
     * Asks the database for the file before the current one by sort order within its course. When
     * there is none, it takes the course item that Select_Item_Play_File_ASC returns.
     */
    private void getPreviewFile() {
        String previewIdFile;
        dbInst.open();
        previewIdFile = dbInst.Player_BeforeFile(item_player_current.getId(), item_player_current.getSort(), item_player_current.getId_course());

        if (previewIdFile != null) {
            item_player_current = dbInst.SELECT_ITEM_DOWNLOAD(previewIdFile);

        } else {
            item_player_current = dbInst.Select_Item_Play_File_ASC(item_player_current.getId_course());
        }
        dbInst.close();
        Log.e(TAG, "getPreviewFile: item_player_current:" + item_player_current);
    }

    /**
     * Chooses the course's play item by class_id_intent; used when a start request carries no file
     * id.
     */
    private void getPlayeFile() {
        dbInst.open();
        item_player_current = dbInst.Select_Item_Play_File(class_id_intent);
        dbInst.close();
        Log.e(TAG, "getPlayeFile: item_player_current:" + item_player_current);
    }

    /**
     * Loads a favorite file for the stored user uuid and the given file id.
     */
    private void getDoPlayeFilefav(String id_file) {
        dbInst.open();
        item_player_current = dbInst.SELECT_FavFile(sharedPreference.get_uuid(), id_file);
        dbInst.close();
        Log.e(TAG, "getDoPlayeFilefav: item_player_current:" + item_player_current);
    }

    private void getDoPlayeFile(String id_file) {
        dbInst.open();
        item_player_current = dbInst.SELECT_ITEM_DOWNLOAD(id_file);
        dbInst.close();
        Log.e(TAG, "getDoPlayeFile: idfile:" + id_file + "-item_player_current" + item_player_current);
    }

    /**
     * Reloads the file now playing by its id; the repeat-one mode uses it.
     */
    private void getCurrentFile() {
        dbInst.open();
        item_player_current = dbInst.SELECT_ITEM_DOWNLOAD(item_player_current.getId());
        dbInst.close();
        Log.e(TAG, "getPlayeFile: item_player_current:" + item_player_current);
    }

    /**
     * Asks for the file after the current one by sort order within its course. When there is none,
     * it takes the course play item for class_id_intent.
     */
    private void getNextFile() {
        String nextIdFile;
        dbInst.open();
        nextIdFile = dbInst.Player_NextFile(item_player_current.getId(), item_player_current.getSort(), item_player_current.getId_course());


        if (nextIdFile != null) {

            item_player_current = dbInst.SELECT_ITEM_DOWNLOAD(nextIdFile);

        } else {
            item_player_current = dbInst.Select_Item_Play_File(class_id_intent);
        }
        dbInst.close();
        Log.e(TAG, "getNextFile: item_player_current:" + item_player_current);
    }

    /**
     * Builds a plain, non-decrypting media source for a URI with the default data source and
     * extractors.
     */
    private MediaSource extractMediaSourceFromUri(Uri uri) {
        String userAgent = Util.getUserAgent(this, "Exo");
        return new ExtractorMediaSource.Factory(new DefaultDataSourceFactory(this, userAgent, null))
                .setExtractorsFactory(new DefaultExtractorsFactory())
                .createMediaSource(uri);
    }

    /**
     * The local file name is derived from the item's token. If the file exists, a player is built,
     * given an end-of-file handler, tracked and started; otherwise its download row is deleted and
     * "delete_string" is broadcast, and no player is created.
     */
    private void initPlayFile() {
        File file = new File(Global.DIRECTORY_FILE_VOICE, Global.namefileEncrtput(item_player_current.getToken()));
        Log.e(TAG, "initPlayFile: " + file.getPath());
        if (file.exists()) {
            playVideoWithDecrypteOffline(file);
            // The listener belongs to this player only; each rebuild in the end-of-file path adds
            // a new listener to the new player.
            mPlayer.addListener(new Player.EventListener() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    showLog("addListener: " + "playWhenReady+" + playWhenReady + "-" + "playbackState:" + playbackState);
                    if (playWhenReady && playbackState == Player.STATE_READY) {
                        mPlayer.setPlayWhenReady(true);
                    } else if (playbackState == Player.STATE_ENDED) {
                        // When a file ends, its listening data is saved before the next item is
                        // chosen, because saveTimes reads item_player_current.
                        saveTimes();
                        if (mPlayer != null) {
                            if (mPlayer.isPlaying()) {
                                mPlayer.stop();
                                mPlayer.release();
                                mPlayer = null;
                            }
                        }
                        if (class_id_intent == null) {
                            class_id_intent = sharedPreference.getIdClassCurrent();
                        }
                        // Repeat mode 3 ends the session: the ticker stops, the foreground
                        // notification is removed, the service stops and the player screen closes.
                        if (sharedPreference.get_repeat_check() == 3) {
                            sharedPreference.set_repeat_check(3);
                            durationHandler.removeCallbacks(updateSeekBarTime);
                            stopForeground(true);
                            stopSelf();
                            if (Act_PlayFile_New.act_playFile != null) {
                                Act_PlayFile_New.act_playFile.finish();
                            }

                        } else {
                            // Mode 1 moves on through the course. If the sleep timer is in
                            // end-of-file mode, it broadcasts the timer's finish instead and the
                            // same item stays selected.
                            if (sharedPreference.get_repeat_check() == 1) {
                                if (type_player == null) {
                                    if (last != 1) {
                                        getNextFile();
                                    } else {
                                        sendcountdown_finish();
                                    }
                                } else {
                                    // Favorites have no course order, so mode 1 and mode 2 both
                                    // reload the same favorite.
                                    String id_file2 = item_player_current.getId();
                                    getDoPlayeFilefav(id_file2);
                                }
                            } else if (sharedPreference.get_repeat_check() == 2) {
                                if (type_player == null) {
                                    getCurrentFile();
                                } else {
                                    String id_file = item_player_current.getId();
                                    getDoPlayeFilefav(id_file);
                                }
                            }
                            // Normal case: drop the ended player and call initPlayFile again for
                            // the selected item, which builds a new player and listener.
                            if (last != 1) {
                                if (mPlayer != null) {
                                    mPlayer.release();
                                    mPlayer = null;
                                }
                                initPlayFile();
                            } else {
                                // End-of-file timer case: the timer state is reset so the next
                                // file end advances normally, and the UI is told playback paused.
                                last = 0;
                                MillisRemaining = 0;
                                durationHandler.removeCallbacks(updateSeekBarTime);
                                sendPauseIntent();
                                if (mPlayer != null) {
                                    showNotification();
                                }
                            }
                        }

                    }
                }

            });
            // Just after prepare, the duration may still be unknown, so the ticker keeps
            // refreshing finalTime.
            finalTime = mPlayer.getDuration();
            timeElapsed = mPlayer.getCurrentPosition();
            // The tracker starts before playback and restores saved seconds and the listen counter
            // for this file first.
            getTime();
            showNotification();
            // The new player is not yet playing, so the toggle takes its start branch.
            startPlayStopFile();
        } else {
            dbInst.open();
            dbInst.DELETE_BYID_DOWNLOAD(item_player_current.getId());
            dbInst.close();
            Intent sendIntent = new Intent("delete_string");
            LocalBroadcastManager.getInstance(this).sendBroadcast(sendIntent);
        }
    }

    /**
     * Builds the decrypting cipher from Global.key_file and a fixed IV, creates a new player and
     * prepares it with an encrypted or plain file source. Any existing player must already be
     * released, because this replaces mPlayer.
     */
    public void playVideoWithDecrypteOffline(File file) {
        String FILE_IV = "0000000000000000";
        byte[] ivBytes = FILE_IV.getBytes();
        SecretKeySpec keySpec = new SecretKeySpec(Global.key_file.getBytes(), AES_ALGORITHM);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);


        // A failure to set up the cipher is logged and not rethrown, so player creation continues.
        try {
            mCipher = Cipher.getInstance(AES_TRANSFORMATION);
            mCipher.init(Cipher.DECRYPT_MODE, keySpec, ivParameterSpec);
        } catch (Exception e) {
            e.printStackTrace();
        }

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

        mPlayer = new SimpleExoPlayer.Builder(this).build();
        mPlayer.setThrowsWhenUsingWrongThread(false); // the statistics thread reads it (ExoPlayer 2.11 only warned)

        // The cipher, key and IV are handed to the data source factory, which reads the encrypted
        // file.
        EncryptedFileDataSourceFactory encryptedFileDataSourceFactory = new EncryptedFileDataSourceFactory(mCipher, keySpec, ivParameterSpec, bandwidthMeter);

        DefaultExtractorsFactory defaultExtractorsFactory = new DefaultExtractorsFactory();

        try {
            final Uri uri = Uri.fromFile(file);
            final Uri uri_token = uri;
            Uri uri_token_final = uri_token;
            // The decrypting source is the default; the check below swaps in a plain one.
            ExtractorMediaSource mediaSource = new ExtractorMediaSource(uri_token_final, encryptedFileDataSourceFactory, defaultExtractorsFactory, null, null);
            // files under "/dec/" are stored unencrypted
            if (item_player_current.getToken().contains("/dec/")) {
                mediaSource = new ExtractorMediaSource(uri_token_final, new DefaultDataSourceFactory(this, Util.getUserAgent(this, "Exo"), null), new DefaultExtractorsFactory(), null, null);
            }
            mPlayer.prepare(mediaSource);
            // WAKE_MODE_LOCAL makes the player hold a CPU wake lock while it plays, so playback
            // goes on with the screen off.
            mPlayer.setWakeMode(C.WAKE_MODE_LOCAL);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showLog(String message) {
        Log.e(TAG, message);
    }

    /**
     * Builds a fresh Par_Music from the player and the current file, and updates timeElapsed and
     * finalTime as a side effect. mPlayer and item_player_current must be set.
     */
    private Par_Music getDetailforSerMusic() {

        timeElapsed = mPlayer.getCurrentPosition();
        finalTime = mPlayer.getDuration();
        Par_Music currentMusic = new Par_Music();

        int value = (int) timeElapsed;
        currentMusic.setProgress(value);
        currentMusic.setTotalTime(finalTime);
        currentMusic.setCurrentTime(timeElapsed);
        currentMusic.setFile_id(item_player_current.getId());
        currentMusic.setId_current_file(item_player_current.getId());
        currentMusic.setFile_name(item_player_current.getName());
        currentMusic.setFile_img(item_player_current.getImg());
        currentMusic.setFile_course(item_player_current.getName_course());
        currentMusic.setSort(item_player_current.getSort());
        currentMusic.setName_train(item_player_current.getName_train());
        currentMusic.setTrain_img(train_img);
        currentMusic.setCourse_img(course_img);
        currentMusic.setToken_file(item_player_current.getToken());
        return currentMusic;
    }

    /**
     * Toggles between pause and play. The file must still exist on disk; if it is gone, its
     * download row is removed and the UI is told.
     */
    private void startPlayStopFile() {

        //operation play/pause

        File file = new File(Global.DIRECTORY_FILE_VOICE, Global.namefileEncrtput(item_player_current.getToken()));
        Log.e(TAG, "startPlayStopFile: " + file.getPath());
        if (file.exists()) {
            // The stored speed is applied before toggling; the start branch then applies its own
            // mapped value.
            changeplayerSpeed(speed);

            // Pause branch: pause the player, stop the ticker, tell the UI and refresh the
            // notification icon.
            if (mPlayer != null && mPlayer.isPlaying()) {
                Global.isplaying = false;
                mPlayer.setPlayWhenReady(false);
                durationHandler.removeCallbacks(updateSeekBarTime);
                sendPauseIntent();
                showNotification();
                // Requesting focus again makes this service the focus listener once more after an
                // AUDIOFOCUS_LOSS abandoned it.
                mAudioManager.requestAudioFocus(this,
                        // Use the music stream.
                        AudioManager.STREAM_MUSIC,
                        // Request permanent focus.
                        AudioManager.AUDIOFOCUS_GAIN);

                if (mPlayer != null) {

                    // Each handled call state only pauses the player; none of them resume
                    // playback.
                    PhoneStateListener phoneStateListener = new PhoneStateListener() {
                        @Override
                        public void onCallStateChanged(int state, String incomingNumber) {
                            switch (state) {
                                case TelephonyManager.CALL_STATE_RINGING:
                                    // called when someone is ringing to this phone
                                    if (mPlayer.isPlaying()) {

                                        Log.e("RINGING isWasPlaying", String.valueOf(isWasPlaying));
                                        isWasPlaying = true;
                                        mPlayer.setPlayWhenReady(false);
                                    }
                                    break;

                                case TelephonyManager.CALL_STATE_OFFHOOK:
                                    if (isWasPlaying) {
                                        long mMediaPos = mPlayer.getCurrentPosition();
                                        mPlayer.setPlayWhenReady(false);
                                    } else {
                                        if (mPlayer != null) {
                                            Log.e("idle isWasPlaying", String.valueOf(mPlayer));
                                            mPlayer.setPlayWhenReady(false);
                                        }
                                    }
                                    break;

                                case TelephonyManager.CALL_STATE_IDLE:
                                    mPlayer.setPlayWhenReady(false);
                                    break;
                            }
                            super.onCallStateChanged(state, incomingNumber);
                        }

                    };

                    TelephonyManager mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                    if (mgr != null) {
                        mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                    }
                }
            } else {
                // Start branch: the flag is set for other parts of the app even when no player
                // exists yet.
                Global.isplaying = true;
                if (mPlayer == null) {

                    Intent startServicePlayer = new Intent(this, PlayerService.class);
                    startServicePlayer.setAction("garvidor.company.training.component.action.startservicep");
                    PendingIntent.getService(this, 0, startServicePlayer, 0);
                } else {
                    int Speed = 1;
                    Global.isplaying = true;

                    //init seekbar with timeFileProgress
                    if (timeFile != null) {
                        if (firstPlay) {
                            mPlayer.seekTo(Integer.parseInt(timeFile));
                            firstPlay = false;
                        }
                    }

                    // Example: speed 2 plays at 2x, while speed 0 or 5 leaves Speed at 1, so only
                    // steps 1 to 3 take effect when starting.
                    if (speed != 0) {
                        switch (speed) {
                            case 1:
                                Speed = 1;
                                break;
                            case 2:
                                Speed = 2;
                                break;
                            case 3:
                                Speed = 3;
                                break;
                        }
                    }
                    mPlayer.setPlayWhenReady(true);
                    changeplayerSpeed(Speed);
                    // A snapshot is sent at once so the UI does not wait for the first tick; the
                    // ticker then starts with no delay.
                    sendIntent(getDetailforSerMusic(), MillisRemaining);
                    durationHandler.postDelayed(updateSeekBarTime, 0);
                    showNotification();

                }
            }
        } else {
            dbInst.open();
            dbInst.DELETE_BYID_DOWNLOAD(item_player_current.getId());
            dbInst.close();
            Intent sendIntent = new Intent("delete_string");
            LocalBroadcastManager.getInstance(this).sendBroadcast(sendIntent);
        }

    }

    /**
     * Snapshot reply on "state_string" under the "musicpl" extra.
     */
    private void sendStatusIntent(final Par_Music musicSong) {

        Intent sendIntent = new Intent("state_string");
        sendIntent.putExtra("musicpl", musicSong);
        LocalBroadcastManager.getInstance(this).sendBroadcast(sendIntent);
        Log.e(TAG, "sendStatusIntent: download:" + musicSong.toString());
    }


    /**
     * Tells the bottom player bar the course uuid and player mode on "player_get_data".
     */
    private void sendDataToBottomPlayerActBase(String class_id_intent) {
        Log.e(TAG, "sendDataToBottomPlayerActBase: " + class_id_intent);
        Intent sendIntent = new Intent("player_get_data");
        sendIntent.putExtra("course_uuid", class_id_intent);
        sendIntent.putExtra("type_player", type_player);
        LocalBroadcastManager.getInstance(this).sendBroadcast(sendIntent);
    }

    /**
     * Broadcasts the sleep-timer milliseconds left on "countdown_string"; -1 means end-of-file
     * mode.
     */
    private void sendcountdown_start(long millisUntilFinished) {
        Intent sendIntent = new Intent("countdown_string");
        sendIntent.putExtra("millisUntilFinished", millisUntilFinished);
        LocalBroadcastManager.getInstance(this).sendBroadcast(sendIntent);
        Log.e(TAG, "sendStatusIntent: millisUntilFinished:" + millisUntilFinished);
    }

    private void sendPauseIntent() {

        Intent sendIntent = new Intent("pause_string");
        LocalBroadcastManager.getInstance(this).sendBroadcast(sendIntent);
        Log.e(TAG, "sendPauseIntent:");
    }

    private void sendcountdown_finish() {

        Intent sendIntent = new Intent("countdownfinish_string");
        LocalBroadcastManager.getInstance(this).sendBroadcast(sendIntent);
        Log.e(TAG, "sendcountdown_finish:");
    }

    /**
     * Main UI update on "player_string": the snapshot, whether the player is playing at send time,
     * and the sleep-timer milliseconds left.
     */
    private void sendIntent(final Par_Music musicSong, long millis) {
        Intent sendIntent = new Intent("player_string");
        sendIntent.putExtra("musicpl", musicSong);
        sendIntent.putExtra("isPlaying", mPlayer != null && mPlayer.isPlaying());
        sendIntent.putExtra("milliscountdown", millis);
        LocalBroadcastManager.getInstance(this).sendBroadcast(sendIntent);
    }

    /**
     * Does nothing without a player or below API 23, so older devices keep normal speed. Otherwise
     * the speed is set the same way whether playing or paused, with pitch 1f so only the tempo
     * changes, e.g. 2 gives double tempo.
     */
    private void changeplayerSpeed(float speed) {

        showLog("changeplayerSpeed: speed:" + speed);
        if (mPlayer == null) {
            return;
        }

        if (mPlayer.isPlaying()) {
            if (Build.VERSION.SDK_INT < 23) {
                return;
            }

            PlaybackParameters playbackParameters = new PlaybackParameters(speed, 1f);
            mPlayer.setPlaybackParameters(playbackParameters);
        } else {
            if (Build.VERSION.SDK_INT < 23) {
                return;
            }
            PlaybackParameters playbackParameters1 = new PlaybackParameters(speed, 1f);
            mPlayer.setPlaybackParameters(playbackParameters1);
        }
    }

    /**
     * Builds compact and expanded custom views with the same prev, play/pause, next and close
     * buttons and posts them as foreground notification 101. Calling it again replaces that
     * notification.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void postNotification(String id_chn) {

        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.status_bar);
        RemoteViews remoteViewsExpanded = new RemoteViews(getPackageName(), R.layout.status_bar_expanded);

        remoteViews.setImageViewBitmap(R.id.status_bar_album_art,
                UtilesPlayer.getDefaultAlbumArt(PlayerService.this));
        remoteViewsExpanded.setImageViewBitmap(R.id.status_bar_album_art,
                UtilesPlayer.getDefaultAlbumArt(PlayerService.this));

        // A tap opens the player screen in a fresh task; this branch adds no favorites extras to
        // that intent.
        Intent notificationIntent = new Intent(this, Act_PlayFile_New.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                0, notificationIntent,
                0);


        // All service PendingIntents use request code 0, but their actions differ, so each button
        // gets its own PendingIntent.
        Intent previousIntent = new Intent(this, PlayerService.class);
        previousIntent.setAction("garvidor.company.training.component.action.prev");
        PendingIntent ppreviousIntent = PendingIntent.getService(this, 0,
                previousIntent, 0);

        Intent playIntent = new Intent(this, PlayerService.class);
        playIntent.setAction("garvidor.company.training.component.action.play");
        PendingIntent pplayIntent = PendingIntent.getService(this, 0,
                playIntent, 0);

        Intent nextIntent = new Intent(this, PlayerService.class);
        nextIntent.setAction("garvidor.company.training.component.action.next");
        PendingIntent pnextIntent = PendingIntent.getService(this, 0,
                nextIntent, 0);

        Intent stopIntent = new Intent(this, PlayerService.class);
        stopIntent.setAction("garvidor.company.training.component.action.stopservicep");
        PendingIntent stopServiceIntent = PendingIntent.getService(this, 0,
                stopIntent, 0);

        remoteViews.setOnClickPendingIntent(R.id.status_bar_play, pplayIntent);
        remoteViewsExpanded.setOnClickPendingIntent(R.id.status_bar_play, pplayIntent);

        remoteViews.setOnClickPendingIntent(R.id.status_bar_next, pnextIntent);
        remoteViewsExpanded.setOnClickPendingIntent(R.id.status_bar_next, pnextIntent);

        remoteViews.setOnClickPendingIntent(R.id.status_bar_prev, ppreviousIntent);
        remoteViewsExpanded.setOnClickPendingIntent(R.id.status_bar_prev, ppreviousIntent);

        remoteViews.setOnClickPendingIntent(R.id.status_bar_collapse, stopServiceIntent);
        remoteViewsExpanded.setOnClickPendingIntent(R.id.status_bar_collapse, stopServiceIntent);

        // The icon shows the state at build time; the 400 ms ticker rebuilds the notification to
        // keep it current.
        if (mPlayer.isPlaying()) {
            remoteViews.setImageViewResource(R.id.status_bar_play, R.drawable.ic_pause_bar);
            remoteViewsExpanded.setImageViewResource(R.id.status_bar_play, R.drawable.ic_pause_bar);
        } else {
            remoteViews.setImageViewResource(R.id.status_bar_play, R.drawable.ic_play_bar);
            remoteViewsExpanded.setImageViewResource(R.id.status_bar_play, R.drawable.ic_play_bar);
        }

        remoteViews.setTextViewText(R.id.status_bar_artist_name, item_player_current.getName());
        remoteViewsExpanded.setTextViewText(R.id.status_bar_artist_name, item_player_current.getName());

        notification = new Notification.Builder(Global.context, id_chn)
                .setCustomBigContentView(remoteViewsExpanded)
                .build();

        notification.contentView = remoteViews;
        notification.bigContentView = remoteViewsExpanded;
        // An ongoing notification cannot be swiped away while playback runs.
        notification.flags = Notification.FLAG_ONGOING_EVENT;

        notification.icon = R.drawable.ic_music_noti;
        notification.contentIntent = pendingIntent;


        startForeground(101, notification);

    }

    /**
     * From Android O on, the channel is created, which updates it if it already exists, and posted
     * through postNotification. Older versions build the same views with NotificationCompat, with
     * no channel.
     */
    private void showNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel("4", "my_chanel");
            postNotification("4");
        } else {
            RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.status_bar);
            RemoteViews remoteViewsExpanded = new RemoteViews(getPackageName(), R.layout.status_bar_expanded);

            remoteViews.setImageViewBitmap(R.id.status_bar_album_art,
                    UtilesPlayer.getDefaultAlbumArt(PlayerService.this));
            remoteViewsExpanded.setImageViewBitmap(R.id.status_bar_album_art,
                    UtilesPlayer.getDefaultAlbumArt(PlayerService.this));
            // Open current activity

            Intent notificationIntent = new Intent(this, Act_PlayFile_New.class);
            // Favorites mode adds extras so that the opened screen shows the favorite file.
            if (type_player != null) {
                notificationIntent.putExtra("id_file_fav", id_file);
                notificationIntent.putExtra("type_player", "favfile");
                notificationIntent.putExtra("type_play_img", "all");
            }
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(this,
                    0, notificationIntent,
                    0);


            Intent previousIntent = new Intent(this, PlayerService.class);
            previousIntent.setAction("garvidor.company.training.component.action.prev");
            PendingIntent ppreviousIntent = PendingIntent.getService(this, 0,
                    previousIntent, 0);

            Intent playIntent = new Intent(this, PlayerService.class);
            playIntent.setAction("garvidor.company.training.component.action.play");
            PendingIntent pplayIntent = PendingIntent.getService(this, 0,
                    playIntent, 0);

            Intent nextIntent = new Intent(this, PlayerService.class);
            nextIntent.setAction("garvidor.company.training.component.action.next");
            PendingIntent pnextIntent = PendingIntent.getService(this, 0,
                    nextIntent, 0);

            Intent stopIntent = new Intent(this, PlayerService.class);
            stopIntent.setAction("garvidor.company.training.component.action.stopservicep");
            PendingIntent stopServiceIntent = PendingIntent.getService(this, 0,
                    stopIntent, 0);

            remoteViews.setOnClickPendingIntent(R.id.status_bar_play, pplayIntent);
            remoteViewsExpanded.setOnClickPendingIntent(R.id.status_bar_play, pplayIntent);

            remoteViews.setOnClickPendingIntent(R.id.status_bar_next, pnextIntent);
            remoteViewsExpanded.setOnClickPendingIntent(R.id.status_bar_next, pnextIntent);

            remoteViews.setOnClickPendingIntent(R.id.status_bar_prev, ppreviousIntent);
            remoteViewsExpanded.setOnClickPendingIntent(R.id.status_bar_prev, ppreviousIntent);

            remoteViews.setOnClickPendingIntent(R.id.status_bar_collapse, stopServiceIntent);
            remoteViewsExpanded.setOnClickPendingIntent(R.id.status_bar_collapse, stopServiceIntent);

            if (mPlayer.isPlaying()) {
                remoteViews.setImageViewResource(R.id.status_bar_play, R.drawable.ic_pause_bar);
                remoteViewsExpanded.setImageViewResource(R.id.status_bar_play, R.drawable.ic_pause_bar);
            } else {
                remoteViews.setImageViewResource(R.id.status_bar_play, R.drawable.ic_play_bar);
                remoteViewsExpanded.setImageViewResource(R.id.status_bar_play, R.drawable.ic_play_bar);
            }

            remoteViews.setTextViewText(R.id.status_bar_artist_name, item_player_current.getName());
            remoteViewsExpanded.setTextViewText(R.id.status_bar_artist_name, item_player_current.getName());

            NotificationCompat.Builder builder = new NotificationCompat.Builder(PlayerService.this, null)
                    .setCustomBigContentView(remoteViewsExpanded)
                    .setPriority(NotificationCompat.PRIORITY_MAX);
            notification = builder.build();
            notification.contentView = remoteViews;
            notification.bigContentView = remoteViewsExpanded;
            notification.flags = Notification.FLAG_ONGOING_EVENT;

            notification.icon = R.drawable.ic_music_noti;
            notification.contentIntent = pendingIntent;


            startForeground(101, notification);


        }
    }

    /**
     * Low importance means the channel makes no sound; lights are on in red.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel(String id_chn, String name) {
        NotificationManager notificationManager = (NotificationManager) getSystemService
                (Context.NOTIFICATION_SERVICE);
        String channelId = id_chn;
        NotificationChannel notificationChannel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_LOW);

        notificationChannel.enableLights(true);

        notificationChannel.setLightColor(Color.RED);
        notificationManager.createNotificationChannel(notificationChannel);

    }

    /**
     * Parses a list string such as the output of List.toString and merges its numbers into
     * arrayTime without duplicates; it returns that same list. Example: "[3, 7, 3]" adds 3 and 7
     * once each.
     */
    private List<Integer> strConvToList(String val) {
        String x = val.replace("[", "").replace("]", "").replace(" ", "");
        String listString[] = x.split(",");
        for (String one : listString) {
            if (!arrayTime.contains(Integer.parseInt(one))) {
                arrayTime.add(Integer.parseInt(one));
            }
        }
        return arrayTime;
    }

    /**
     * Restores tracking state for the current file from its view record: the heard seconds, the
     * listen counter and the last position. It locks the same monitor as the tracker thread and
     * saveTimes. With no record, nothing is restored and viewFile stays null.
     */
    private synchronized void checkIsExistItem() {
        currentFileId = item_player_current.getId();
        if (getArrayFromDb() != null) {
            if (getArrayFromDb().getArrayWatchTime() != null) {
                // Empty or "[]" lists are skipped, because splitting them would hand an empty
                // string to parseInt.
                if (getArrayFromDb().getArrayWatchTime().equals("") || getArrayFromDb().getArrayWatchTime().equals("[]")) {
                } else {
                    arrayTime = strConvToList(getArrayFromDb().getArrayWatchTime());
                }

                if (getArrayFromDb().getCount_complete() != null) {
                    counter = Integer.parseInt(getArrayFromDb().getCount_complete());
                }
                if (getArrayFromDb().getTime() != null) {
                    if (getArrayFromDb().getTime().equals("")) {
                        time_voice = 0;
                    } else {
                        time_voice = Integer.parseInt(getArrayFromDb().getTime());
                    }
                } else {
                    time_voice = 0;
                }
            } else {
                time_voice = 0;
                arrayTime.add(0);
                counter = Integer.parseInt("0");
            }

        }
    }

    /**
     * Queries the record for this user and currentFileId and also stores it in viewFile, which
     * saveTimes then checks.
     */
    private Obj_ViewFile getArrayFromDb() {
        dbInst.open();
        viewFile = dbInst.SELECT_ViewFile(sharedPreference.get_uuid(), currentFileId);
        dbInst.close();
        return viewFile;
    }

    /**
     * Share of distinct seconds heard out of the file's whole seconds, in integer percent.
     * Example: 90 seconds heard of a 300,000 ms file gives ft 300 and 9000 / 300 = 30.
     */
    private String calcPercentView() {
        int ft = (int) (finalTime / 1000.00);
        return String.valueOf((arrayTime.size() * 100) / ft);
    }

    /**
     * Local time as yyyy-MM-dd HH:mm:ss; Locale.US keeps the digits ASCII whatever the device
     * language.
     */
    public String getCurrentTimeUsingCalendar() {
        Calendar cal = Calendar.getInstance();
        Date date = cal.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

        return dateFormat.format(date);
    }

    /**
     * Stops the tracker loop, stores the current position and writes percent, seconds, counter and
     * position to the view record, then empties arrayTime for the next file. It returns early when
     * there is no player or no loaded record.
     */
    private synchronized void saveTimes() {
        isDestroy = false;
        if (mPlayer == null || viewFile == null) return; // nothing was played (the file was missing)
        // Milliseconds cast to int, e.g. 65,250 ms is stored as 65250.
        time_voice = (int) mPlayer.getCurrentPosition();
        if (viewFile.getArrayWatchTime() != null) {

            dbInst.open();
            dbInst.UPDATE_ViewFile_final(sharedPreference.get_uuid(), item_player_current.getId(), calcPercentView(),
                    arrayTime.toString(), String.valueOf(counter), "0", time_voice, "offline");
        } else {
            dbInst.open();
            Obj_ViewFile vfile = new Obj_ViewFile();
            end_date = getCurrentTimeUsingCalendar();
            vfile.setId_file(item_player_current.getId());
            vfile.setCount_view(1);
            vfile.setId_user(sharedPreference.get_uuid());
            vfile.setSource("offline");
            vfile.setTime(String.valueOf(time_voice));
            vfile.setType_file("voice");
            vfile.setStart_date(start_date);
            vfile.setEnd_date(end_date);
            vfile.setCount_complete(String.valueOf(counter));
            vfile.setPercent_watch(calcPercentView());
            vfile.setArrayWatchTime(arrayTime.toString());
            vfile.setIsSend("0");

            dbInst.INSERT_ViewFile(vfile);
        }
        dbInst.close();
        arrayTime.clear();
    }

    /**
     * Restores saved state, then starts a thread that adds the current whole second to arrayTime
     * while the player plays and counts a complete listen when enough seconds are heard. The loop
     * ends once saveTimes clears isDestroy.
     */
    private void getTime() {
        checkIsExistItem();
        isDestroy = true;
        timeThread = new Thread() {
            @Override
            public void run() {
                while (isDestroy) {
                    try {
                        // A local copy keeps the checks and calls on one player even if mPlayer is
                        // swapped or cleared meanwhile.
                        SimpleExoPlayer player = mPlayer;
                        if (player != null) {
                            if (player.isPlaying()) {
                                // Same monitor as the synchronized methods, so saveTimes and
                                // checkIsExistItem never see arrayTime halfway through a change.
                                synchronized (PlayerService.this) {
                                    // Example: position 12,345 ms counts as second 12.
                                    int second = (int) (player.getCurrentPosition() / 1000);
                                    if (!arrayTime.contains(second)) {
                                        arrayTime.add(second);
                                    }
                                    Log.e("arrayTime", String.valueOf(arrayTime));
                                    if (player.getDuration() > 0) {
                                        // count a complete listen once 98% of the seconds were heard
                                        if (arrayTime.size() > (player.getDuration() * 0.98) / 1000) {
                                            counter++;
                                            arrayTime.clear();
                                        }
                                    }
                                }

                                // At 1x, samples about 990 ms apart land in consecutive seconds;
                                // at 2x each sample moves about two seconds, so only about half
                                // the seconds are recorded.
                                Thread.sleep(990);
                            }
                        }

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        timeThread.start();
    }

}
