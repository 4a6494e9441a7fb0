/*
 * Base screen that drives a compact bottom player bar for the background PlayerService. While the
 * screen is resumed, a local broadcast receiver copies the current file's name, course, image,
 * play state and progress into the bar. The bar's buttons and the headset media keys become
 * intents with action strings that go to the service. onResume registers the receiver and onPause
 * unregisters it, so the bar updates only between those calls. Each check for a live service scans
 * the running services, and the media session, click counters and wake lock live in static or
 * global fields shared by all instances.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile_New;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Data.Par_Music;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class ActBase extends AppCompatActivity {

    /**
     * Process-wide partial wake lock for the media-key path; it is created lazily and set back to
     * null on release, so null means it must be built again before the next acquire.
     */
    public static PowerManager.WakeLock mWakeLock;
    /**
     * Window in milliseconds for grouping headset play/pause presses into one multi-click run.
     */
    public static final int DOUBLE_CLICK = 400;

    /**
     * Static, so every instance and the shared media-session callback see the same last press time
     * and run count.
     */
    public static long mLastClickTime;
    public static int mClickCounter;
    public DbAdapter dbInst;
    public View screenViewBase;
    public Context contInst;
    /**
     * Set true once the bar shows a file and false on pause_string; while it is false, the next
     * player_string redraws the details even for the same file.
     */
    public boolean play_file_status_static = false;
    /**
     * Id of the file drawn in the bar, compared with each incoming id to skip redundant redraws
     * and image loads.
     */
    public String file_id_current;
    @BindView(R.id.llBottomPlayer)
    public LinearLayout llBottomPlayer;
    @BindView(R.id.llCheckStatusHideBottomPlayer)
    public LinearLayout llCheckStatusHideBottomPlayer;
    @BindView(R.id.tvNameFile_bottom)
    public TextView tv_name;
    @BindView(R.id.tvNameClass_bottom)
    public TextView tv_coursename;
    @BindView(R.id.ivPlayPause_bottom)
    public ImageView img_playstop;
    @BindView(R.id.ivFile_bottom)
    public ImageView iv_file;
    @BindView(R.id.progressBar_bottom)
    public ProgressBar seekbarCircle;
    public ClsSharedPreference sharedPreference;
    /**
     * Course id sent with next, previous and start requests; it comes from the launch intent, the
     * stored preference or the database lookup for the playing file.
     */
    public String idClass = null;
    public FrameLayout frameLayoutBase;
    public final String TAG = ActBase.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = (LayoutInflater) getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; its flMain container is kept in frameLayoutBase.
        screenViewBase = inflater.inflate(R.layout.base_activity, null);
        frameLayoutBase = (FrameLayout) screenViewBase.findViewById(R.id.flMain);

        contInst = this;
        // dbInst and sharedPreference exist only after onCreate, so every method below depends on
        // it having run.
        dbInst = new DbAdapter(contInst);

        sharedPreference = new ClsSharedPreference(contInst);
    }

    /**
     * Rebuilds the media session, then sends the user to login and closes this screen when the
     * preferences report no login.
     */
    private void initiPlayer() {
        Log.e(TAG, "initiPlayer");
        initMediaSession();
        if (!sharedPreference.isLoggedIn()) {
            Log.e(TAG, "finish for isLoggedIn");
            startActivity(new Intent(contInst, Act_Login.class));
            finish();
        }
    }

    public void bottomPlayer() {
        if (isMyServiceRunning(PlayerService.class)) {
            initiPlayer();
        } else {
            Log.e(TAG, "bottomPlayer:not running service");
        }

    }

    /**
     * The receiver is registered before the updateui request goes out, so any broadcast the
     * service sends back already has a listener.
     */
    @Override
    public void onResume() {
        super.onResume();
        onResumePlayer();

        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent1 = new Intent(contInst, PlayerService.class);
            intent1.setAction("garvidor.company.training.component.action.updateui");
            startService(intent1);

            llBottomPlayer.setVisibility(View.VISIBLE);
            bottomPlayer();
        } else {
            Log.e(TAG, "onResume: service not running");
            llBottomPlayer.setVisibility(View.GONE);
        }
        // This container follows the stored hide preference, whatever the state of the service.
        if (sharedPreference.hideBottomPlayer()){
            llCheckStatusHideBottomPlayer.setVisibility(View.GONE);
        }else {
            llCheckStatusHideBottomPlayer.setVisibility(View.VISIBLE);
        }

    }

    // Player START
    private void ChangeiconPlayPause(boolean customPar) {
        // true shows the pause icon, false shows the play icon.
        if (customPar)
            img_playstop.setImageResource(R.drawable.ic_pause_bottombar);
        else
            img_playstop.setImageResource(R.drawable.ic_play_bottombar);
    }

    /**
     * Forwarded only while the service runs, with the current course id; otherwise the tap is
     * ignored.
     */
    @OnClick(R.id.ivPlayeFile_next_bottom)
    public void onClickNext(View view) {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(contInst, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.next");
            intent.putExtra("course_id", idClass);
            startService(intent);
        }
    }

    @OnClick(R.id.ivPlayeFile_preview_bottom)
    public void onClickPreview(View view) {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(contInst, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.prev");
            intent.putExtra("course_id", idClass);
            startService(intent);
        }
    }

    /**
     * With no service this starts one with an empty file id and the current course id; with a
     * running service the same tap sends pause.
     */
    @OnClick(R.id.ivPlayPause_bottom)
    public void onClickPlay(View view) {
        Intent intent;
        if (!isMyServiceRunning(PlayerService.class)) {
            intent = new Intent(contInst, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.startservicep");
            intent.putExtra("idfile", "");
            intent.putExtra("course_id", idClass);
        } else {
            intent = new Intent(contInst, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.pause");
        }
        startService(intent);
    }

    /**
     * Opens the full player screen while the service runs; otherwise the stale bar is hidden.
     */
    @OnClick(R.id.llItemClick_bottom)
    public void llItemClick_bottom(View view) {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(contInst, Act_PlayFile_New.class);
            startActivity(intent);
        } else
            llBottomPlayer.setVisibility(View.GONE);
    }

    /**
     * LocalBroadcastManager delivers on the main thread, so the view and database work below runs
     * there.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every broadcast first hides the bar if the service has stopped, then still handles
            // its action.
            if (!isMyServiceRunning(PlayerService.class))
                llBottomPlayer.setVisibility(View.GONE);

            if (intent.getAction().equals("player_get_data")) {
                // Read from this activity's launch intent, not the broadcast; if that is missing,
                // the stored id is used, and the result is written back.
                idClass = getIntent().getStringExtra("course_uuid");
                if (idClass == null)
                    idClass = sharedPreference.getIdClassCurrent();
                sharedPreference.setIdClassCurrent(idClass);

            } else if (intent.getAction().equals("player_string")) {
                // isPlaying defaults to true when the broadcast omits it.
                Par_Music parClass = intent.getParcelableExtra("musicpl");
                boolean isPlaying = intent.getBooleanExtra("isPlaying", true);
                // TextUtils.equals treats two nulls as equal; the first broadcast still redraws
                // because play_file_status_static starts false.
                if (!TextUtils.equals(file_id_current, parClass.getFile_id()) || !play_file_status_static) {
                    tv_name.setText(parClass.getFile_name());
                    tv_coursename.setText(parClass.getName_course());
                    // The image URL is the stored base URL followed by the file's image path,
                    // drawn as a circle and cached on disk.
                    Glide.with(context)
                            .load(sharedPreference.get_file_url() + parClass.getFile_img())
                            .placeholder(R.drawable.ic_placholder)
                            .circleCrop()
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(iv_file);


                    file_id_current = parClass.getFile_id();
                    // The adapter is opened and closed around this single course lookup for the
                    // new file.
                    dbInst.open();
                    idClass = dbInst.Select_Id_Course(file_id_current);
                    dbInst.close();
                    ChangeiconPlayPause(isPlaying);
                    play_file_status_static = true;
                }
                ChangeiconPlayPause(isPlaying);
                // Percentage of progress: 30 of a total of 120 gives 30*100/120 = 25. A total of 0
                // makes the division Infinity or NaN, which the int cast turns into
                // Integer.MAX_VALUE or 0.
                double namayand = parClass.getProgress() * 100;
                double mkhraj = parClass.getTotalTime();
                double result = namayand / mkhraj;
                seekbarCircle.setProgress((int) result);
            } else if (intent.getAction().equals("pause_string")) {
                // Clearing the flag forces the next player_string to redraw the file details.
                play_file_status_static = false;
                ChangeiconPlayPause(false);
            } else if (intent.getAction().equals("delete_string")) {
                // Only a short toast is shown; the bar is left unchanged.
                Toast.makeText(context, "فایل خراب است ، مجددا دریافت کنید", Toast.LENGTH_SHORT).show();
            } else if (intent.getAction().equals("countdownfinish_string")) {
                ChangeiconPlayPause(false);
            }
        }
    };

    /**
     * Only broadcasts sent within this app process reach the receiver.
     */
    private void alnregisterReceiver() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("player_get_data");
        intentFilter.addAction("player_string");
        intentFilter.addAction("pause_string");
        intentFilter.addAction("delete_string");
        intentFilter.addAction("countdown_string");
        intentFilter.addAction("countdownfinish_string");
        intentFilter.addAction("garvidor.company.training.component.action.countdownOFF");
        intentFilter.addAction("garvidor.company.training.component.action.speed");

        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Unregistering a receiver that is not registered does nothing in LocalBroadcastManager.
     */
    private void unregisterReceiveraln() {
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(contInst).unregisterReceiver(broadcastReceiver);
        }
    }

    /**
     * Sends a key command only to an already running service, using startForegroundService on
     * Android O and later; otherwise it releases any wake lock taken for the press.
     */
    private void startService(Context context, String action) {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(context, PlayerService.class);
            intent.setAction(action);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } else {
            releaseWakeLockIfHandlerIdle();
        }

    }

    private void onResumePlayer() {
        alnregisterReceiver();
    }

    /**
     * Builds the lock once from the application context, then acquires it with a 10-second
     * timeout. Reference counting is off, so repeated acquires don't stack and a single release
     * frees it.
     */
    @SuppressLint("InvalidWakeLockTag")
    public static void acquireWakeLockAndSendMessage(Context context, long delay) {

        if (mWakeLock == null) {
            Context appContext = context.getApplicationContext();
            PowerManager powerManager = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
            mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Phonograph headset button");
            mWakeLock.setReferenceCounted(false);

        }
        mWakeLock.acquire(10000L);
    }

    /**
     * Does nothing when no lock exists.
     */
    public static void releaseWakeLockIfHandlerIdle() {
        if (mWakeLock != null) {
            mWakeLock.release();
            mWakeLock = null;
        }

    }

    /**
     * Replaces the session held in Global with a new active one. Releasing the old one first
     * leaves one session in Global, whichever screen made it.
     */
    @SuppressLint("NewApi")
    private void initMediaSession() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Global.mMediaSession != null) {
                Global.mMediaSession.release();
            }
            Global.mMediaSession = new MediaSession(contInst, this.getResources().getString(R.string.app_name));
            Global.mMediaSession.setActive(true);
            Global.mMediaSession.setCallback(new MediaSession.Callback() {
                @Override
                public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
                    KeyEvent event = mediaButtonEvent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);

                    // Without a KeyEvent extra the event is reported unhandled.
                    if (event == null) {
                        return false;
                    }
                    int keycode = event.getKeyCode();
                    final int action = event.getAction();
                    final long eventtime = event.getEventTime();
                    String command = null;
                    // Headset hook and play/pause share the play action; unmapped keys leave
                    // command null.
                    switch (keycode) {
                        case KeyEvent.KEYCODE_MEDIA_STOP:
                            command = "garvidor.company.training.component.action.stopservicep";
                            break;
                        case KeyEvent.KEYCODE_HEADSETHOOK:
                        case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                            command = "garvidor.company.training.component.action.play";
                            break;
                        case KeyEvent.KEYCODE_MEDIA_NEXT:
                            command = "garvidor.company.training.component.action.next";
                            break;
                        case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                            command = "garvidor.company.training.component.action.prev";
                            break;
                        case KeyEvent.KEYCODE_MEDIA_PAUSE:
                            command = "garvidor.company.training.component.action.pause";
                            break;
                        case KeyEvent.KEYCODE_MEDIA_PLAY:
                            command = "garvidor.company.training.component.action.startservicep";
                            break;
                    }

                    // Only the first key-down dispatches; key-ups and auto-repeats of a held key
                    // do nothing but still return true.
                    if (command != null) {
                        if (action == KeyEvent.ACTION_DOWN) {
                            if (event.getRepeatCount() == 0) {

                                if (keycode == KeyEvent.KEYCODE_HEADSETHOOK ||
                                        keycode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {

                                    // Presses 400 ms or more apart start a new run. Presses at
                                    // 1000, 1300 and 1600 count 1, 2, 3; the third gets delay 0
                                    // and resets the count.
                                    if (eventtime - mLastClickTime >= DOUBLE_CLICK) {
                                        mClickCounter = 0;
                                    }

                                    mClickCounter++;


                                    long delay = (mClickCounter < 3) ? DOUBLE_CLICK : 0;


                                    if (mClickCounter >= 3)
                                        mClickCounter = 0;
                                    mLastClickTime = eventtime;

                                    // The wake lock is taken before the command is sent; the count
                                    // changes only delay, and the command goes out on every press.
                                    acquireWakeLockAndSendMessage(contInst, delay);
                                }

                                startService(contInst, command);


                            }
                        }
                    }
                    // Returns true for every event that carries a KeyEvent, mapped or not.
                    return true;
                }
            });


            // Asks for media buttons and transport controls to be delivered to this session.
            Global.mMediaSession.setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS | MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS);
            if (!Global.mMediaSession.isActive()) {
                Global.mMediaSession.setActive(true);
            }
        }
    }

    /**
     * Matches PlayerService by fully qualified class name; from Android O on, getRunningServices
     * lists only this app's own services, which still include it.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPause() {

        // Unregistering here stops bar updates while the screen is paused; onResume registers
        // again.
        unregisterReceiveraln();
        super.onPause();
    }

    private void showLog(String message) {
        Log.e(TAG, message);
    }

}
