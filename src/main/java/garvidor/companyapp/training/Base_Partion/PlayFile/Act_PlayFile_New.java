/*
 * Runs the full-screen player for a course or a favourites list. It starts and steers
 * PlayerService only through action intents, and redraws itself from local broadcasts that the
 * service sends back. onCreate reads the launch extras, builds the views and adapters, and
 * announces the launch parameters. onResume asks the service for a fresh state, re-registers the
 * receiver and reloads the playlist from DbAdapter. The receiver then fills in the current file,
 * positions and sleep-timer state that the seek, favourites and dialog handlers read later.
 * Headset buttons reach the same service actions through a process-wide MediaSession stored in
 * Global, with click counting and a wake lock kept in static fields.
 */
package garvidor.companyapp.training.Base_Partion.PlayFile;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import me.tankery.lib.circularseekbar.CircularSeekBar;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Fav_File.Dialog.Dialog_FavFile;
import garvidor.companyapp.training.Base_Partion.PlayFile.Adapter.Adapter_List_PlayerFile;
import garvidor.companyapp.training.Base_Partion.PlayFile.Adapter.MyPagerAdapter;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Data.Par_Music;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

/**
 * Implements the popup-menu listener so that both the speed menu and the sleep menu route their
 * item clicks into onMenuItemClick below.
 */
public class Act_PlayFile_New extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {

    public static final String TAG = "Act_PlayFile_New";
    /**
     * Passed to MyPagerAdapter in init as its adapter type.
     */
    public static final int ADAPTER_TYPE_TOP = 1;
    /**
     * Width in milliseconds of the window for counting headset taps; it is compared against
     * KeyEvent event times, which share the uptime clock.
     */
    public static final int DOUBLE_CLICK = 400;
    /**
     * Shared by every instance. acquireWakeLockAndSendMessage creates it lazily, and
     * releaseWakeLockIfHandlerIdle releases it and sets it back to null so that the next acquire
     * builds a fresh lock.
     */
    public static PowerManager.WakeLock mWakeLock;
    /**
     * Holds the instance most recently created, assigned in onCreate and returned by getInstance.
     */
    public static Act_PlayFile_New act_playFile;
    /**
     * Event time of the last counted play/pause headset press; static, so the count survives
     * across instances.
     */
    public static long mLastClickTime;
    /**
     * Number of play/pause presses that fell within DOUBLE_CLICK of each other; it wraps back to 0
     * after the third.
     */
    public static int mClickCounter;
    /**
     * onPause unregisters the broadcast receiver only while this is true. tv_fav_list clears it so
     * that updates keep arriving while the favourites screen covers this one, and
     * ChangeiconPlayPause sets it again whenever playback shows as stopped.
     */
    public boolean unregister = true;
    /**
     * True once a player_string broadcast has applied a file's name, image and ids to the header.
     * The pause broadcast clears it, so the next update redraws the header.
     */
    public boolean play_file_status_static = false;
    /**
     * Copied from the pager adapter's current position on every play/pause icon change.
     */
    public int idPlayFile = 0;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_coursename)
    public TextView tv_coursename;
    @BindView(R.id.tv_driving)
    public TextView tv_driving;
    @BindView(R.id.tv_sleep)
    public TextView tv_sleep;
    @BindView(R.id.iv_speed)
    public ImageView iv_speed;
    @BindView(R.id.img_playstop2)
    public ImageView img_playstop2;
    @BindView(R.id.tvPlayeFile_firstTime2)
    public TextView tvPlayeFile_firstTime2;
    @BindView(R.id.iv_timer)
    public ImageView iv_timer;
    @BindView(R.id.tv_timer)
    public TextView tv_timer;
    @BindView(R.id.tv_spd)
    public TextView tv_spd;
    /**
     * Playback position in milliseconds, as last reported by the service; the seek buttons and the
     * favourites handler read it.
     */
    public int current_pos = 0;
    /**
     * Total length of the current file in milliseconds; ivPlayeFile_forward uses it as the upper
     * clamp.
     */
    public int tota_pos = 0;
    public MyPagerAdapter adapter;
    /**
     * Jump size for the forward and backward buttons: 10000 ms, that is 10 seconds.
     */
    public int seekForwardTime = 10000;
    /**
     * Course uuid. It comes from the launch extra or falls back to the stored preference, and the
     * receiver later replaces it with the course looked up for the playing file.
     */
    public String idClass = null;
    /**
     * Together with time_favfile and type_player, selects the favourites query in
     * resumListDownload instead of the per-course query.
     */
    public String id_file_fav = null;
    public Context contInst;
    /**
     * Id of the last popup item chosen; the countdown-finish broadcast resets it to -1.
     */
    public int item_selected = -1;
    public Dialog_Custom Dialog_CustomeInst;
    public String link_file;
    public String file_id_current;
    public String name_file;
    public String name_course;
    public String name_train;
    /**
     * Playback speed multiplier chosen from the speed menu: 1, 2 or 3.
     */
    public int speed;
    /**
     * A local timer that the sleep dialog cancels and clears when it is set.
     */
    public CountDownTimer countDownTime;
    public LinearLayoutManager lm_rvlist;
    /**
     * Replaced wholesale on every resumListDownload call. The receiver scans it to match the
     * playing file by id.
     */
    public List<Obj_File> lst_medias;
    public String id_train = null;
    public Adapter_List_PlayerFile adapter_medias;
    public List<Obj_Configs> configs;
    public DbAdapter dbInst;
    /**
     * Latest Par_Music from the service; both seek listeners read its total time to turn a
     * percentage into milliseconds.
     */
    public Par_Music mediaResult;
    public String time_favfile;
    /**
     * When non-null, resumListDownload loads the favourites list instead of the course list.
     */
    public String type_player;
    public String img_file;
    public String last_file_token = "";
    public String train_img;
    public String course_img;
    /**
     * train_img_off and course_img_off are the images from the launching intent; tv_fav_list falls
     * back to them while the broadcast-supplied images are still null.
     */
    public String train_img_off;
    public String course_img_off;
    public String img;
    /**
     * Set true by the pause broadcast and false by each player_string. While true,
     * resumListDownload does not highlight the current row.
     */
    public boolean set_pause;
    @BindView(R.id.seekbarCircle)
    public CircularSeekBar seekbarCircle;
    public String file_time;
    public String file_size;
    /**
     * Index in lst_medias of the file last reported as playing. It keeps its old value when no row
     * matches.
     */
    public int matchedIndex = -1;
    /**
     * Cleared by the first broadcast of any kind.
     */
    public boolean firstLaunch = true;
    @BindView(R.id.seekBar)
    public SeekBar seekBar;
    @BindView(R.id.ivback)
    public ImageView ivback;
    @BindView(R.id.ivSinglePlay)
    public ImageView ivSinglePlay;
    @BindView(R.id.tvSinglePlay)
    public TextView tvSinglePlay;
    @BindView(R.id.tvPlayeFile_close)
    public TextView tv_close;
    @BindView(R.id.llpublish)
    public LinearLayout llpublish;
    @BindView(R.id.ll_top)
    public LinearLayout ll_top;
    @BindView(R.id.cl_progress)
    public ConstraintLayout cl_progress;
    @BindView(R.id.rvPlayeFile_media)
    public RecyclerView rv_media;
    @BindView(R.id.tvSpeed)
    public TextView tvSpeed;
    @BindView(R.id.iv_file)
    public ImageView iv_file;
    @BindView(R.id.ivPlayeFile_back)
    public ImageView img_close;
    @BindView(R.id.img_playstop)
    public ImageView img_playstop;
    @BindView(R.id.iv_driving)
    public ImageView iv_driving;
    @BindView(R.id.rl_sleep)
    public RelativeLayout rl_sleep;
    @BindView(R.id.llIcon)
    public LinearLayout llIcon;
    @BindView(R.id.rl_fav_list)
    public RelativeLayout rl_fav_list;
    @BindView(R.id.tvPlayeFile_firstTime)
    public TextView tv_currenttime;
    @BindView(R.id.tvPlayeFile_finalTime)
    public TextView tv_finaltime;
    public ClsSharedPreference sharedPreference;
    public boolean sleep_last;
    /**
     * 1 while the "stop at end of file" sleep mode is chosen, 0 once the timer is switched off or
     * finishes.
     */
    public int last;
    public int lastPosition = 0;

    /**
     * These static accessors take the activity explicitly and return the value just assigned, so a
     * setter can also be used as an expression; the anonymous listeners below read and write state
     * through them.
     */
    public static CountDownTimer setCountDownTime(Act_PlayFile_New activity, CountDownTimer countDownTime) {
        return activity.countDownTime = countDownTime;
    }

    public static Act_PlayFile_New getInstance() {
        return act_playFile;
    }

    public static Context getContInst(Act_PlayFile_New activity) {
        return activity.contInst;
    }

    public static ClsSharedPreference getSharedPreference(Act_PlayFile_New activity) {
        return activity.sharedPreference;
    }

    public static int setItemSelected(Act_PlayFile_New activity, int item_selected) {
        return activity.item_selected = item_selected;
    }

    public static void refreshListDownload(Act_PlayFile_New activity, boolean setAdapter) {
        activity.resumListDownload(setAdapter);
    }

    public static CountDownTimer getCountDownTime(Act_PlayFile_New activity) {
        return activity.countDownTime;
    }

    public static int setLast(Act_PlayFile_New activity, int last) {
        return activity.last = last;
    }

    public static DbAdapter getDbInst(Act_PlayFile_New activity) {
        return activity.dbInst;
    }

    public static List getLstMedias(Act_PlayFile_New activity) {
        return activity.lst_medias;
    }

    public static String setLastFileToken(Act_PlayFile_New activity, String last_file_token) {
        return activity.last_file_token = last_file_token;
    }

    public static boolean getPlayFileStatusStatic(Act_PlayFile_New activity) {
        return activity.play_file_status_static;
    }

    public static int setCurrentPos(Act_PlayFile_New activity, int current_pos) {
        return activity.current_pos = current_pos;
    }

    public static int setTotalPosition(Act_PlayFile_New activity, int tota_pos) {
        return activity.tota_pos = tota_pos;
    }

    public static String setLinkFile(Act_PlayFile_New activity, String link_file) {
        return activity.link_file = link_file;
    }

    public static String setNameFile(Act_PlayFile_New activity, String name_file) {
        return activity.name_file = name_file;
    }

    public static String setCourseImg(Act_PlayFile_New activity, String course_img) {
        return activity.course_img = course_img;
    }

    public static String setTrainImg(Act_PlayFile_New activity, String train_img) {
        return activity.train_img = train_img;
    }

    public static String setFileIdCurrent(Act_PlayFile_New activity, String file_id_current) {
        return activity.file_id_current = file_id_current;
    }

    public static String setIdClass(Act_PlayFile_New activity, String idClass) {
        return activity.idClass = idClass;
    }

    public static String setNameCourse(Act_PlayFile_New activity, String name_course) {
        return activity.name_course = name_course;
    }

    public static String setNameTrain(Act_PlayFile_New activity, String name_train) {
        return activity.name_train = name_train;
    }

    public static String getFileIdCurrent(Act_PlayFile_New activity) {
        return activity.file_id_current;
    }

    public static boolean setPause(Act_PlayFile_New activity, boolean set_pause) {
        return activity.set_pause = set_pause;
    }

    public static Dialog_Custom getDialogCustomeInst(Act_PlayFile_New activity) {
        return activity.Dialog_CustomeInst;
    }

    public static Par_Music setMediaResult(Act_PlayFile_New activity, Par_Music mediaResult) {
        return activity.mediaResult = mediaResult;
    }

    public static Par_Music getMediaResult(Act_PlayFile_New activity) {
        return activity.mediaResult;
    }

    public static String setImg(Act_PlayFile_New activity, String img) {
        return activity.img = img;
    }

    /**
     * Frees the shared wake lock if one exists and nulls the field. startService calls it when the
     * player service is not running, so a headset press with no player does not keep the CPU
     * awake.
     */
    public static void releaseWakeLockIfHandlerIdle() {
        if (mWakeLock != null) {
            mWakeLock.release();
            mWakeLock = null;
        }

    }

    public static boolean setPlayFileStatusStatic(Act_PlayFile_New activity, boolean play_file_status_static) {
        return activity.play_file_status_static = play_file_status_static;
    }

    public static void sendServiceAction(Act_PlayFile_New activity, Context context, String action) {
        activity.startService(context, action);
    }

    /**
     * Builds the partial wake lock once from the application context, so the lock does not keep
     * the activity alive. It is not reference-counted, so repeated acquires do not stack and one
     * release frees it.
     */
    @SuppressLint("InvalidWakeLockTag")
    public static void acquireWakeLockAndSendMessage(Context context, long delay) {
        if (mWakeLock == null) {
            Context appContext = context.getApplicationContext();
            PowerManager powerManager = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
            mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Phonograph headset button");
            mWakeLock.setReferenceCounted(false);
        }
        // Each call restarts the 10-second timeout; if nothing releases it, the lock lapses on its
        // own after 10 s.
        mWakeLock.acquire(10000);
    }

    public static void updatePlayPauseIcon(Act_PlayFile_New activity, boolean isPlaying) {
        // Thin static bridge used by the receiver and the media-session callback to swap the
        // play/pause icons.
        activity.ChangeiconPlayPause(isPlaying);
    }

    //region [override]
    @Override
    public void onBackPressed() {
        // Hands Back handling to the OnBackPressedDispatcher, so registered callbacks run first
        // and the default action finishes the activity.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @OnClick({R.id.tvSpeed, R.id.tv_spd, R.id.iv_speed})
    public void tvSpeed(View view) {

        // The speed menu is offered only on API 23 and newer; older devices get a short toast
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            final ContextThemeWrapper wrapper = new ContextThemeWrapper(this, R.style.YOURSTYLE);
            PopupMenu popup = new PopupMenu(wrapper, view, Gravity.NO_GRAVITY);
            // contInst is this activity, so the cast succeeds and the chosen item reaches
            // onMenuItemClick.
            popup.setOnMenuItemClickListener((PopupMenu.OnMenuItemClickListener) Act_PlayFile_New.this.contInst);
            popup.inflate(R.menu.speed_menu);
            popup.show();


        } else {
            Toast.makeText(contInst, "این قابلیت برای گوشی شما فعال نمی باشد", Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint({"SetTextI18n", "ResourceType"})
    @OnClick({R.id.tv_timer, R.id.tv_sleep, R.id.iv_timer})
    public void tv_timer(View view) {

        // The visibility of tv_timer doubles as the sleep-timer state. GONE means no timer is
        // running, so the menu of durations opens; otherwise the dialog offers to switch the
        // running timer off.
        if (tv_timer.getVisibility() == View.GONE) {
            final ContextThemeWrapper wrapper = new ContextThemeWrapper(this, R.style.YOURSTYLE);
            PopupMenu popup = new PopupMenu(wrapper, view, Gravity.NO_GRAVITY);
            popup.setOnMenuItemClickListener((PopupMenu.OnMenuItemClickListener) Act_PlayFile_New.this.contInst);
            popup.inflate(R.menu.sleep_menu);
            popup.show();

        } else {
            showdialog();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The id is recorded before the switch, even for items that no case handles.
        item_selected = item.getItemId();
        switch (item.getItemId()) {
            // Each speed item saves the multiplier with set_play_speed_x, so setUIForTopView can
            // restore it in onResume. It tells the service only if the service is running.
            // set_play_speed is false for 1x and true for the faster speeds.
            case R.id.item_onex:
                speed = 1;
                sharedPreference.set_play_speed_x(speed);
                if (isMyServiceRunning(PlayerService.class)) {
                    sharedPreference.set_play_speed(false);
                    Intent intent = new Intent(contInst, PlayerService.class);
                    intent.setAction("garvidor.company.training.component.action.speed");
                    intent.putExtra("speed", speed);
                    startService(intent);
                }
                // At 1x the "2x"/"3x" badge is hidden and the speed icon and label go grey.
                tv_spd.setVisibility(View.GONE);
                AppUtils.setImageDrawableRes(contInst, R.drawable.ic_speed_gray, iv_speed);
                AppUtils.setTextColorRes(contInst, R.color.gray_a5a5a5, tvSpeed);
                return true;
            case R.id.item_twox:
                speed = 2;
                sharedPreference.set_play_speed_x(speed);
                if (isMyServiceRunning(PlayerService.class)) {
                    sharedPreference.set_play_speed(true);
                    Intent intent = new Intent(contInst, PlayerService.class);
                    intent.setAction("garvidor.company.training.component.action.speed");
                    intent.putExtra("speed", speed);
                    startService(intent);
                }
                tv_spd.setVisibility(View.VISIBLE);
                tv_spd.setText("2x");
                AppUtils.setImageDrawableRes(contInst, R.drawable.ic_speed_full, iv_speed);
                AppUtils.setTextColorRes(contInst, R.color.colorPrimary, tvSpeed);
                return true;
            case R.id.item_threex:
                speed = 3;
                sharedPreference.set_play_speed_x(speed);
                if (isMyServiceRunning(PlayerService.class)) {
                    sharedPreference.set_play_speed(true);
                    Intent intent = new Intent(contInst, PlayerService.class);
                    intent.setAction("garvidor.company.training.component.action.speed");
                    intent.putExtra("speed", speed);
                    startService(intent);
                }
                tv_spd.setVisibility(View.VISIBLE);
                tv_spd.setText("3x");
                AppUtils.setImageDrawableRes(contInst, R.drawable.ic_speed_full, iv_speed);
                AppUtils.setTextColorRes(contInst, R.color.colorPrimary, tvSpeed);
                return true;
            // The sleep items send the duration in minutes (15, 30 or 60) as the countdown extra.
            // Unlike the speed items, they start the service without first checking that it is
            // running.
            case R.id.item_one:
                tv_timer.setVisibility(View.VISIBLE);
                AppUtils.setImageDrawableRes(contInst, R.drawable.ic_sleeping_full, iv_timer);
                tv_sleep.setTextColor(contInst.getResources().getColor(R.color.colorPrimary));
                Intent intent = new Intent(contInst, PlayerService.class);
                intent.setAction("garvidor.company.training.component.action.countdown");
                intent.putExtra("countdown", 15);
                startService(intent);
                return true;
            case R.id.item_two:
                tv_timer.setVisibility(View.VISIBLE);
                AppUtils.setImageDrawableRes(contInst, R.drawable.ic_sleeping_full, iv_timer);
                tv_sleep.setTextColor(contInst.getResources().getColor(R.color.colorPrimary));
                Intent intent2 = new Intent(contInst, PlayerService.class);
                intent2.setAction("garvidor.company.training.component.action.countdown");
                intent2.putExtra("countdown", 30);
                startService(intent2);
                return true;
            case R.id.item_three:
                tv_timer.setVisibility(View.VISIBLE);
                AppUtils.setImageDrawableRes(contInst, R.drawable.ic_sleeping_full, iv_timer);
                tv_sleep.setTextColor(contInst.getResources().getColor(R.color.colorPrimary));
                Intent intent3 = new Intent(contInst, PlayerService.class);
                intent3.setAction("garvidor.company.training.component.action.countdown");
                intent3.putExtra("countdown", 60);
                startService(intent3);
                return true;
            // "End of file" mode sends last=1 instead of a duration, sets the local last and
            // sleep_last flags, and shows the end-of-file label in tv_timer in place of a clock.
            case R.id.item_four:
                tv_timer.setVisibility(View.VISIBLE);
                AppUtils.setImageDrawableRes(contInst, R.drawable.ic_sleeping_full, iv_timer);
                AppUtils.setTextColorRes(contInst, R.color.colorPrimary, tv_sleep);
                sleep_last = true;
                tv_timer.setText("پایان فایل");
                last = 1;
                Intent intent4 = new Intent(contInst, PlayerService.class);
                intent4.setAction("garvidor.company.training.component.action.countdown");
                intent4.putExtra("last", 1);
                startService(intent4);
                return true;
        }
        // Returning false for any other id leaves the click unconsumed.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The views must be bound before any field of theirs is touched. act_playFile and contInst
        // must be set before DbAdapter, the preferences and initMediaSession, which all use
        // contInst.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_file_new);
        ButterKnife.bind(this);
        act_playFile = this;
        contInst = this;
        dbInst = new DbAdapter(contInst);
        sharedPreference = new ClsSharedPreference(contInst);
        initMediaSession();
        // Images from the launch intent, kept as fallbacks for the favourites screen.
        train_img_off = getIntent().getStringExtra("train_img");
        course_img_off = getIntent().getStringExtra("course_img");
        // When config type 20 is switched off, the favourites entry is hidden before the screen is
        // shown.
        setConfig();
        // A user who is not logged in is sent to the login screen and this activity is finished.
        if (!sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(contInst, Act_Login.class);
            startActivity(intent);
            finish();
        }
        // Empty until the first player_string arrives, so no list row is highlighted before then.
        file_id_current = "";
        idClass = getIntent().getStringExtra("course_uuid");
        id_file_fav = getIntent().getStringExtra("id_file_fav");
        time_favfile = getIntent().getStringExtra("time_file");
        type_player = getIntent().getStringExtra("type_player");
        img_file = getIntent().getStringExtra("img_file");
        // Without a course_uuid extra, the last course id stored in preferences is used. Either
        // way the value is written back, so the next launch without the extra finds it.
        if (idClass == null) {
            idClass = sharedPreference.getIdClassCurrent();
        }
        sharedPreference.setIdClassCurrent(idClass);
        lm_rvlist = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        LinearLayoutManager lm_rv = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        adapter_medias = new Adapter_List_PlayerFile(contInst);
        lst_medias = new ArrayList<Obj_File>();
        // The list's size is fixed and it does not join nested scrolling.
        rv_media.setHasFixedSize(true);
        rv_media.setNestedScrollingEnabled(false);
        rv_media.setLayoutManager(lm_rv);
        // Repeat mode 1 means repeat all, 2 repeat one and 3 play one then pause; any other stored
        // value leaves the layout's default label.
        if (sharedPreference.get_repeat_check() == 1) {
            AppUtils.setTextColorRes(this, R.color.colorPrimary, tvSinglePlay);
            AppUtils.setImageDrawableRes(contInst, R.drawable.ic_repeat_all_full, ivSinglePlay);
            tvSinglePlay.setText(getResources().getString(R.string.all_repeat));
        } else if (sharedPreference.get_repeat_check() == 2) {
            AppUtils.setTextColorRes(this, R.color.colorPrimary, tvSinglePlay);
            AppUtils.setImageDrawableRes(contInst, R.drawable.ic_repeat_player_full, ivSinglePlay);
            tvSinglePlay.setText(getResources().getString(R.string.repeat_one));
        } else if (sharedPreference.get_repeat_check() == 3) {
            AppUtils.setTextColorRes(this, R.color.colorPrimary, tvSinglePlay);
            AppUtils.setImageDrawableRes(contInst, R.drawable.ic_pause_repeat_full, ivSinglePlay);
            tvSinglePlay.setText(getResources().getString(R.string.pause_repeat));
        }

        // The pager adapter must exist before onResume's resumListDownload calls adapter.setData
        // and before ChangeiconPlayPause reads its position.
        init();
        setSize();

        byte encodedBytes[] = {96, 0, 15, 91, 49, 77, 1, 1, 122, 96, 10, 38, 121, 14, 37, 29, 92, 18, 24, 21, 64, 6, 61, 25, 10,
                95, 25, 21, 19, 19, 89, 113, 14, 34, 92, 105, 65, 49, 22, 120, 3, 18, 124, 2, 45, 23, 90, 32, 0, 122, 1,
                14, 13, 99, 36, 21, 123, 18, 32, 60, 87, 98, 78, 31, 13, 72, 38, 5, 76, 18, 65, 67, 12, 20, 15, 15, 105,
                51, 91, 8, 54, 78, 105, 62, 63, 50, 16, 78, 9, 56, 66, 25, 51, 95, 55, 5, 67, 65, 99, 57, 126, 113, 71,
                37, 28, 71, 101, 37, 20, 67, 9, 11, 117, 15, 108, 33, 10, 5, 99, 60, 102, 68, 49, 117, 25, 24, 34, 60,
                112, 126, 93, 7, 30, 65, 18, 124, 2, 45, 23, 90, 32, 0, 122, 1, 14, 13, 99, 36, 21, 123, 18, 32, 60, 87,
                98, 78, 31, 13, 72, 38, 5, 76, 18, 65, 67};


        // Applies the stored driving-mode flag to the layout without toggling it.
        tv_driving();


        initiUiSeekbar();

        // Sent last, once idClass has its fallback value.
        sendDataToBottomPlayerActBase();
    }
    //endregion

    //region[service]
    private void sendDataToBottomPlayerActBase() {
        // Publishes the four launch parameters as a local broadcast with action player_get_data.
        // Only receivers registered with LocalBroadcastManager in this process get it.
        Intent intent = new Intent("player_get_data");
        intent.putExtra("course_uuid", idClass);
        intent.putExtra("id_file_fav", id_file_fav);
        intent.putExtra("time_file", time_favfile);
        intent.putExtra("type_player", type_player);
        LocalBroadcastManager.getInstance(contInst).sendBroadcast(intent);
    }

    /**
     * Registered in onResume for seven actions. It branches on the action string; the two service
     * actions in the filter match no branch and only clear firstLaunch.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onReceive(Context context, Intent intent) {
            // player_string carries the full player state: the Par_Music under musicpl, a playing
            // flag that defaults to true, and the sleep-timer remainder.
            if (intent.getAction().equals("player_string")) {
                // Any state update means playback is no longer paused, so the list may highlight
                // the current row again.
                setPause(Act_PlayFile_New.this, false);
                Par_Music media = intent.getParcelableExtra("musicpl");
                boolean isplaying = intent.getBooleanExtra("isPlaying", true);
                setLastFileToken(Act_PlayFile_New.this, media.getToken_file());
                setImg(Act_PlayFile_New.this, media.getFile_img());
                setTotalPosition(Act_PlayFile_New.this, (int) media.getTotalTime());
                setCurrentPos(Act_PlayFile_New.this, (int) media.getCurrentTime());
                // The sleep extra has three cases: -1 for stop-at-end-of-file, 0 (also the default
                // when absent) for no timer, and any other value as milliseconds left.
                long milliscountdown = intent.getLongExtra("milliscountdown", 0);
                if (milliscountdown == -1) {
                    tv_timer.setVisibility(View.VISIBLE);
                    iv_timer.setVisibility(View.VISIBLE);
                    iv_timer.setImageDrawable(getContInst(Act_PlayFile_New.this).getResources().getDrawable(R.drawable.ic_sleeping_full));
                    tv_sleep.setTextColor(getContInst(Act_PlayFile_New.this).getResources().getColor(R.color.colorPrimary));
                    tv_timer.setText("پایان فایل");
                } else if (milliscountdown == 0) {
                    tv_timer.setVisibility(View.GONE);
                    tv_sleep.setVisibility(View.VISIBLE);
                    tv_sleep.setTextColor(getContInst(Act_PlayFile_New.this).getResources().getColor(R.color.gray_a5a5a5));
                    iv_timer.setImageDrawable(getContInst(Act_PlayFile_New.this).getResources().getDrawable(R.drawable.ic_sleeping_gray));
                } else {
                    // The clock shows minutes and seconds, each taken modulo 60. For example,
                    // 125000 ms gives minutes 2 and seconds 125 % 60 = 5, shown as " 02: 05".
                    // Hours are dropped, so 3660000 ms shows " 01: 00".
                    String time = String.format(Locale.getDefault(), " %02d: %02d", TimeUnit.MILLISECONDS.toMinutes(milliscountdown) % 60, TimeUnit.MILLISECONDS.toSeconds(milliscountdown) % 60);
                    tv_timer.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tv_timer.setText(time);
                    tv_timer.setVisibility(View.VISIBLE);
                    iv_timer.setImageDrawable(getContInst(Act_PlayFile_New.this).getResources().getDrawable(R.drawable.ic_sleeping_full));
                    tv_sleep.setTextColor(getContInst(Act_PlayFile_New.this).getResources().getColor(R.color.colorPrimary));
                }
                // Scans the whole list, so when ids repeat the last matching index wins.
                for (int index = 0; index < getLstMedias(Act_PlayFile_New.this).size(); index++) {
                    if (((Obj_File) getLstMedias(Act_PlayFile_New.this).get(index)).getId().equals(media.getFile_id()))
                        matchedIndex = index;
                }
                if (matchedIndex != 0 && firstLaunch) {
                    firstLaunch = false;
                }
                // The header, image and database lookup are redone only when the file changed or
                // the status flag was cleared, which keeps them off the per-tick path.
                if (getFileIdCurrent(Act_PlayFile_New.this) != media.getFile_id() || !getPlayFileStatusStatic(Act_PlayFile_New.this)) {
                    tv_name.setText(media.getFile_name());
                    tv_coursename.setText(media.getName_course());

                    // The image URL is the base file URL from preferences followed by the file's
                    // image name; the result is circle-cropped, cached on disk, and shows a
                    // placeholder while loading.
                    Glide.with(context).load(getSharedPreference(Act_PlayFile_New.this).get_file_url() + media.getFile_img())
                            .placeholder(R.drawable.ic_placholder)
                            .circleCrop()
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(iv_file);

                    setNameFile(Act_PlayFile_New.this, media.getFile_name());
                    setNameCourse(Act_PlayFile_New.this, media.getName_course());
                    setNameTrain(Act_PlayFile_New.this, media.getName_train());
                    setLinkFile(Act_PlayFile_New.this, media.getToken_file());
                    setTrainImg(Act_PlayFile_New.this, media.getTrain_img());
                    setCourseImg(Act_PlayFile_New.this, media.getCourse_img());
                    setFileIdCurrent(Act_PlayFile_New.this, media.getFile_id());

                    // The course id is resolved from the playing file's id, so idClass follows the
                    // file actually playing. next, previous, play and the favourites screen all
                    // send that id.
                    getDbInst(Act_PlayFile_New.this).open();
                    setIdClass(Act_PlayFile_New.this, getDbInst(Act_PlayFile_New.this).Select_Id_Course(getFileIdCurrent(Act_PlayFile_New.this)));
                    getDbInst(Act_PlayFile_New.this).close();
                    updatePlayPauseIcon(Act_PlayFile_New.this, isplaying);
                    // Passing false only notifies the existing adapters and does not reattach the
                    // RecyclerView adapter.
                    refreshListDownload(Act_PlayFile_New.this, false);
                    // Set last, so the next tick with the same file skips this block.
                    setPlayFileStatusStatic(Act_PlayFile_New.this, true);
                }

                updatePlayPauseIcon(Act_PlayFile_New.this, isplaying);
                // Minutes are total minutes, and seconds are the remainder without padding. For
                // example, 125000 ms gives "2 : 5" and 3725000 ms gives "62 : 5".
                tv_currenttime.setText(String.format("%d : %d",
                        TimeUnit.MILLISECONDS.toMinutes((long) media.getCurrentTime()),
                        TimeUnit.MILLISECONDS.toSeconds((long) media.getCurrentTime()) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) media.getCurrentTime()))));
                // The final time is written only for a positive total; otherwise the previous text
                // stays.
                if (media.getTotalTime() > 0) {
                    tv_finaltime.setText(String.format("%d : %d",
                            TimeUnit.MILLISECONDS.toMinutes((long) media.getTotalTime()),
                            TimeUnit.MILLISECONDS.toSeconds((long) media.getTotalTime()) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) media.getTotalTime()))));
                }
                tvPlayeFile_firstTime2.setText(String.format("%d : %d",
                        TimeUnit.MILLISECONDS.toMinutes((long) media.getCurrentTime()),
                        TimeUnit.MILLISECONDS.toSeconds((long) media.getCurrentTime()) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) media.getCurrentTime()))));
                // Stored before the listeners below are attached, because they read it later
                // through getMediaResult.
                mediaResult = media;
                // Both bars show percent played, computed as progress * 100 / total. For example,
                // 30000 of 120000 ms gives 25.
                seekbarCircle.setProgress((float) ((mediaResult.getProgress() * 100) / mediaResult.getTotalTime()));
                seekBar.setProgress((int) ((mediaResult.getProgress() * 100) / mediaResult.getTotalTime()));
                // A new listener replaces the previous one on each update; each one reads the
                // newest mediaResult when it fires.
                seekbarCircle.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(CircularSeekBar circularSeekBar, float progress, boolean fromUser) {
                        // Only user drags send seeks. The programmatic setProgress calls above
                        // report fromUser false, so they do not echo back to the service.
                        if (fromUser) {
                            if (progress >= 0) {
                                double media_duration_musictest = getMediaResult(Act_PlayFile_New.this).getTotalTime();
                                // Converts a percentage back to milliseconds: with a total of
                                // 120000 ms and progress 25, it seeks to 30000.
                                int result = (int) (media_duration_musictest * progress / 100.0);
                                Intent intent = new Intent(getContInst(Act_PlayFile_New.this), PlayerService.class);
                                intent.setAction("garvidor.company.training.component.action.seek");
                                intent.putExtra("seekchane", result);
                                startService(intent);
                            } else {
                                // A negative drag value is snapped back to 0 and no seek is sent.
                                seekbarCircle.setProgress(0);
                            }
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(CircularSeekBar circularSeekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(CircularSeekBar seekBar) {
                    }
                });
                // The linear bar works the same way as the circular one, but its progress is an
                // int from 0 to 100 and it has no negative guard.
                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        if (fromUser) {
                            double media_duration_musictest = getMediaResult(Act_PlayFile_New.this).getTotalTime();
                            int result = (int) (media_duration_musictest * progress / 100.0);
                            Intent intent = new Intent(getContInst(Act_PlayFile_New.this), PlayerService.class);
                            intent.setAction("garvidor.company.training.component.action.seek");
                            intent.putExtra("seekchane", result);
                            startService(intent);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
            } else if (intent.getAction().equals("pause_string")) {
                // A pause marks the screen paused and clears the status flag, so the next
                // player_string redraws the header. The list reloads without a highlighted row.
                setPause(Act_PlayFile_New.this, true);
                setPlayFileStatusStatic(Act_PlayFile_New.this, false);
                updatePlayPauseIcon(Act_PlayFile_New.this, false);
                refreshListDownload(Act_PlayFile_New.this, false);
            } else if (intent.getAction().equals("delete_string")) {
                // The list is reloaded and a toast reports that the file is damaged and should be
                // fetched again.
                refreshListDownload(Act_PlayFile_New.this, false);
                Toast.makeText(context, "فایل خراب است ، مجددا دریافت کنید", Toast.LENGTH_SHORT).show();
            } else if (intent.getAction().equals("countdown_string")) {
                // A timer tick uses the same minute:second format as player_string, with -1 again
                // meaning end-of-file mode.
                long millisUntilFinished = intent.getLongExtra("millisUntilFinished", 0);
                if (millisUntilFinished != -1) {
                    String time = String.format(Locale.getDefault(), " %02d: %02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60, TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60);
                    tv_timer.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tv_timer.setText(time);
                } else {
                    tv_timer.setText("پایان فایل");
                }
            } else if (intent.getAction().equals("countdownfinish_string")) {
                // When the timer finishes, the sleep controls return to their idle grey state, the
                // button shows play, and both last and the selected menu item are reset.
                tv_timer.setVisibility(View.GONE);
                tv_sleep.setVisibility(View.VISIBLE);
                tv_sleep.setTextColor(getContInst(Act_PlayFile_New.this).getResources().getColor(R.color.gray_a5a5a5));
                iv_timer.setImageDrawable(getContInst(Act_PlayFile_New.this).getResources().getDrawable(R.drawable.ic_sleeping_gray));
                updatePlayPauseIcon(Act_PlayFile_New.this, false);
                setLast(Act_PlayFile_New.this, 0);
                setItemSelected(Act_PlayFile_New.this, -1);
            }
            // Any broadcast at all clears firstLaunch.
            firstLaunch = false;
        }
    };

    private void setUIForTopView() {
        // Restores the speed badge, icon and colour from the stored multiplier, so a speed chosen
        // before leaving the screen shows again on resume. Values other than 1, 2 and 3 leave the
        // views as they are.
        int speed = sharedPreference.get_play_speed_x();

        if (speed==1) {
            tv_spd.setVisibility(View.GONE);
            AppUtils.setImageDrawableRes(contInst, R.drawable.ic_speed_gray, iv_speed);
            tvSpeed.setTextColor(contInst.getResources().getColor(R.color.gray_a5a5a5));
        } else if (speed==2) {
            tv_spd.setVisibility(View.VISIBLE);
            tv_spd.setText("2x");
            AppUtils.setImageDrawableRes(contInst, R.drawable.ic_speed_full, iv_speed);
            tvSpeed.setTextColor(contInst.getResources().getColor(R.color.colorPrimary));
        }else if (speed==3) {
            tv_spd.setVisibility(View.VISIBLE);
            tv_spd.setText("3x");
            AppUtils.setImageDrawableRes(contInst, R.drawable.ic_speed_full, iv_speed);
            tvSpeed.setTextColor(contInst.getResources().getColor(R.color.colorPrimary));
        }

    }

    @OnClick(R.id.ivPlayeFile_back)
    public void close(View view) {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent_stop = new Intent(contInst, PlayerService.class);
            intent_stop.setAction("garvidor.company.training.component.action.stopservicep");
            startService(intent_stop);
        }
        finish();
    }

    private void alnregisterReceiver() {
        // Registration goes through LocalBroadcastManager, so only broadcasts sent the same way
        // inside this process arrive.
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("player_string");
        filter.addAction("pause_string");
        filter.addAction("delete_string");
        filter.addAction("countdown_string");
        filter.addAction("countdownfinish_string");
        filter.addAction("garvidor.company.training.component.action.countdownOFF");
        filter.addAction("garvidor.company.training.component.action.speed");
        instance.registerReceiver(broadcastReceiver, filter);
    }

    private void unregisterReceiveraln() {
        // LocalBroadcastManager treats unregistering a receiver that is not registered as a no-op,
        // which lets onResume call this before registering to avoid a double registration.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
    }

    private void startService(Context context, String action) {
        // Only sends to a service that is already running. On API 26 and newer it uses
        // startForegroundService, which background starts require there. When the service is not
        // running it only frees the headset wake lock.
        if (isMyServiceRunning(PlayerService.class)) {
            Intent serviceIntent = new Intent(context, PlayerService.class);
            serviceIntent.setAction(action);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(serviceIntent);
            } else context.startService(serviceIntent);
        } else releaseWakeLockIfHandlerIdle();
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        // Finds the service by matching its fully qualified class name against the
        // running-services list.
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("NewApi")
    private void initMediaSession() {
        // Any earlier global session is released first, so only the session built here handles
        // media buttons.
        if (Build.VERSION.SDK_INT >= 21) {
            if (Global.mMediaSession != null) Global.mMediaSession.release();
            Global.mMediaSession = new MediaSession(contInst, this.getResources().getString(R.string.app_name));
            Global.mMediaSession.setActive(true);
            Global.mMediaSession.setCallback(new MediaSession.Callback() {
                @Override
                public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
                    // A null key event returns false so that other handlers may take it.
                    KeyEvent event = (KeyEvent) mediaButtonEvent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                    if (event == null) return false;
                    int keycode = event.getKeyCode();
                    int action = event.getAction();
                    long eventtime = event.getEventTime();
                    String command = null;
                    // Play/pause and headset hook both map to the play action, and the play key
                    // maps to starting the service; any other key leaves command null.
                    switch (keycode) {
                        case KeyEvent.KEYCODE_HEADSETHOOK:
                        case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                            command = "garvidor.company.training.component.action.play";
                            break;
                        case KeyEvent.KEYCODE_MEDIA_PAUSE:
                            command = "garvidor.company.training.component.action.pause";
                            break;
                        case KeyEvent.KEYCODE_MEDIA_NEXT:
                            command = "garvidor.company.training.component.action.next";
                            break;
                        case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                            command = "garvidor.company.training.component.action.prev";
                            break;
                        case KeyEvent.KEYCODE_MEDIA_STOP:
                            command = "garvidor.company.training.component.action.stopservicep";
                            break;
                        case KeyEvent.KEYCODE_MEDIA_PLAY:
                            command = "garvidor.company.training.component.action.startservicep";
                            break;
                        default:
                            break;
                    }

                    if (command != null) {
                        // Only the first ACTION_DOWN of a press sends anything. Key-ups,
                        // auto-repeats and unmapped keys still return true, so they are consumed
                        // silently.
                        if (action == KeyEvent.ACTION_DOWN) {
                            if (event.getRepeatCount() == 0) {
                                if (keycode == KeyEvent.KEYCODE_HEADSETHOOK || keycode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                                    // Presses 400 ms or more apart restart the count. For example,
                                    // presses at 0, 200 and 350 ms count 1, 2 and 3, and the
                                    // counter then wraps to 0; a press at 900 ms starts again at
                                    // 1.
                                    if (eventtime - mLastClickTime >= DOUBLE_CLICK) {
                                        mClickCounter = 0;
                                    }

                                    mClickCounter++;
                                    long delay = mClickCounter < 3 ? DOUBLE_CLICK : 0;
                                    if (mClickCounter >= 3) mClickCounter = 0;

                                    mLastClickTime = eventtime;
                                    // Keeps the CPU awake for up to 10 s after a play/pause press.
                                    acquireWakeLockAndSendMessage(getContInst(Act_PlayFile_New.this), delay);
                                }
                                // The action goes through startService, so it is dropped when the
                                // player service is not running.
                                sendServiceAction(Act_PlayFile_New.this, getContInst(Act_PlayFile_New.this), command);
                                return true;
                            }

                            return true;
                        }
                    }

                    return true;
                }
            });
            // The flags ask for both hardware media buttons and transport controls, and the
            // session is made active again if it is not.
            Global.mMediaSession.setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS | MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS);
            if (!Global.mMediaSession.isActive()) Global.mMediaSession.setActive(true);

        }
    }


    private void init() {
        // Built over the list that exists at this moment; resumListDownload later passes each new
        // list in with setData.
        adapter = new MyPagerAdapter(this, lst_medias, ADAPTER_TYPE_TOP);
    }

    //endregion
    @OnClick({R.id.tvSinglePlay, R.id.ivSinglePlay})
    public void tvSinglePlay() {
        // Each tap cycles the repeat mode 1 to 2 to 3 and back to 1, saves it, updates the label
        // and icon, and shows a toast. Any other stored value makes the tap do nothing.
        if (sharedPreference.get_repeat_check() == 1) {
            sharedPreference.set_repeat_check(2);

            AppUtils.setTextColorRes(this, R.color.colorPrimary, tvSinglePlay);
            AppUtils.setImageDrawableRes(contInst, R.drawable.ic_repeat_player_full, ivSinglePlay);
            tvSinglePlay.setText(getResources().getString(R.string.repeat_one));

            Toast.makeText(contInst, "تکرار پخش تکی فایل فعال شد", Toast.LENGTH_SHORT).show();

        } else if (sharedPreference.get_repeat_check() == 2) {
            sharedPreference.set_repeat_check(3);

            AppUtils.setTextColorRes(this, R.color.colorPrimary, tvSinglePlay);
            AppUtils.setImageDrawableRes(contInst, R.drawable.ic_pause_repeat_full, ivSinglePlay);
            tvSinglePlay.setText(getResources().getString(R.string.pause_repeat));

            Toast.makeText(contInst, "پخش تکی فعال شد", Toast.LENGTH_SHORT).show();
        } else if (sharedPreference.get_repeat_check() == 3) {
            sharedPreference.set_repeat_check(1);

            AppUtils.setTextColorRes(this, R.color.colorPrimary, tvSinglePlay);
            AppUtils.setImageDrawableRes(contInst, R.drawable.ic_repeat_all_full, ivSinglePlay);
            tvSinglePlay.setText(getResources().getString(R.string.all_repeat));

            Toast.makeText(contInst, "پخش همه فعال شد", Toast.LENGTH_SHORT).show();
        }
    }

    private void tv_driving() {
        // Applies the stored driving flag: driving mode hides the publish row and progress area
        // and shows the large sleep panel; normal mode does the reverse.
        if (!sharedPreference.get_driving()) {
            AppUtils.setTextColorRes(this, R.color.gray_a5a5a5, tv_driving);
            AppUtils.setImageDrawableRes(contInst, R.drawable.ic_car_gray, iv_driving);
            rl_sleep.setVisibility(View.GONE);
            llpublish.setVisibility(View.VISIBLE);
            cl_progress.setVisibility(View.VISIBLE);
        } else {
            AppUtils.setTextColorRes(this, R.color.colorPrimary, tv_driving);
            AppUtils.setImageDrawableRes(contInst, R.drawable.ic_car_full, iv_driving);
            rl_sleep.setVisibility(View.VISIBLE);
            llpublish.setVisibility(View.GONE);
            cl_progress.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_driving, R.id.iv_driving})
    public void tv_drivingClick() {
        if (sharedPreference.get_driving()) {
            sharedPreference.set_driving(false);
            AppUtils.setTextColorRes(this, R.color.gray_a5a5a5, tv_driving);
            AppUtils.setImageDrawableRes(contInst, R.drawable.ic_car_gray, iv_driving);
            rl_sleep.setVisibility(View.GONE);
            llpublish.setVisibility(View.VISIBLE);
            cl_progress.setVisibility(View.VISIBLE);
        } else {
            sharedPreference.set_driving(true);
            AppUtils.setTextColorRes(this, R.color.colorPrimary, tv_driving);
            AppUtils.setImageDrawableRes(contInst, R.drawable.ic_car_full, iv_driving);
            rl_sleep.setVisibility(View.VISIBLE);
            llpublish.setVisibility(View.GONE);
            cl_progress.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ivPlayeFile_backward_foofy, R.id.ivPlayeFile_backward_text})
    public void ivPlayeFile_backward() {
        // Jumps back 10 s, clamped at 0. For example, 25000 ms seeks to 15000 and 4000 ms seeks to
        // 0.
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent3 = new Intent(contInst, PlayerService.class);
            intent3.setAction("garvidor.company.training.component.action.seek");
            int pos_1 = current_pos - seekForwardTime >= 0 ? current_pos - seekForwardTime : 0;
            intent3.putExtra("seekchane", pos_1);
            startService(intent3);
        }
    }

    @OnClick({R.id.ivPlayeFile_forward_foofy, R.id.ivPlayeFile_forward_text})
    public void ivPlayeFile_forward() {
        // Jumps forward 10 s, clamped at the file length. For example, with a total of 120000 ms,
        // a position of 115000 seeks to 120000.
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent3 = new Intent(contInst, PlayerService.class);
            intent3.setAction("garvidor.company.training.component.action.seek");
            int pos_2 = current_pos + seekForwardTime <= tota_pos ? current_pos + seekForwardTime : tota_pos;
            intent3.putExtra("seekchane", pos_2);
            startService(intent3);
        }
    }

    private void setConfig() {
        // Any exception, such as a missing config list or entry, is caught and printed, so the
        // favourites entry simply stays visible.
        try {

            configs = sharedPreference.getListConfigs();
            if (configs.get(Global.getPositionTypeConfig(configs, 20)).getStatus() == 0) {

                rl_fav_list.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    //region[back and finish]
    @OnClick(R.id.ivback)
    public void back(View view) {
        // Leaves without stopping the service, so playback continues.
        finish();
    }

    @OnClick(R.id.tvPlayeFile_close)
    public void closetv(View view) {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent_stop = new Intent(contInst, PlayerService.class);
            intent_stop.setAction("garvidor.company.training.component.action.stopservicep");
            startService(intent_stop);
        }
        finish();
    }

    @OnClick(R.id.iv_close_sleep)
    public void iv_close_sleep() {
        // Only restores the normal controls; the stored driving flag is not changed.
        rl_sleep.setVisibility(View.GONE);
        llIcon.setVisibility(View.VISIBLE);
        llpublish.setVisibility(View.VISIBLE);
        cl_progress.setVisibility(View.VISIBLE);

    }

    //endregion

    //region[play pause stop]
    @OnClick({R.id.img_playstop, R.id.img_playstop2})
    public void onClickPlay(View view) {
        Intent intent2;
        // With no service running, the service is started with an empty file id and the current
        // course id. Otherwise the pause action is sent. Both go through Activity.startService,
        // not the running-only helper above.
        if (!isMyServiceRunning(PlayerService.class)) {
            intent2 = new Intent(contInst, PlayerService.class);
            intent2.setAction("garvidor.company.training.component.action.startservicep");
            intent2.putExtra("idfile", "");
            intent2.putExtra("course_id", idClass);

        } else {
            intent2 = new Intent(contInst, PlayerService.class);
            intent2.setAction("garvidor.company.training.component.action.pause");

        }
        startService(intent2);
    }

    @OnClick(R.id.ivPlayeFile_next)
    public void onClickNext(View view) {
        // next and previous both carry the current course id and do nothing when the service is
        // not running.
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent2 = new Intent(contInst, PlayerService.class);
            intent2.setAction("garvidor.company.training.component.action.next");
            intent2.putExtra("course_id", idClass);
            startService(intent2);

        }
    }

    @OnClick(R.id.ivPlayeFile_preview)
    public void onClickPreview(View view) {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent2 = new Intent(contInst, PlayerService.class);
            intent2.setAction("garvidor.company.training.component.action.prev");
            intent2.putExtra("course_id", idClass);
            startService(intent2);
        }
    }
    //endregion

    @Override
    public void onPause() {
        // Skipped while the favourites screen is open, so the activity keeps receiving updates
        // behind it.
        if (unregister) {
            unregisterReceiveraln();
        }

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregistered again here because the pause path may have skipped it.
        unregisterReceiveraln();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks a running service to resend its state. Its reply is processed on the main thread
        // after this callback returns, by which time the receiver below is registered.
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent4 = new Intent(contInst, PlayerService.class);
            intent4.setAction("garvidor.company.training.component.action.updateui");
            startService(intent4);
        }
        unregisterReceiveraln();
        alnregisterReceiver();
        resumListDownload(true);
        // Clears the favourites status flag if it was set.
        if (sharedPreference.getStatusFavFile()) {
            sharedPreference.SetStatusFavFile(false);
        }
        setUIForTopView();
    }


    private void resumListDownload(boolean setAdapter) {
        // The database is opened and closed around a single query. A non-null type_player selects
        // the favourites rows for the user, file and time; otherwise the rows of the course are
        // loaded.
        dbInst.open();
        if(type_player != null)
            lst_medias = dbInst.Select_Player_Listfavfile(sharedPreference.get_uuid(), id_file_fav, time_favfile);
        else
            lst_medias = dbInst.Select_Player_List(idClass);

        dbInst.close();
        // An empty result finishes the activity with a "no file" toast. The views hidden
        // afterwards belong to the screen that is closing.
        if (lst_medias.size() > 0) {
            rv_media.setVisibility(View.VISIBLE);
            ll_top.setVisibility(View.VISIBLE);
            img_playstop.setVisibility(View.VISIBLE);
            // Every row is first set to status 4. Unless paused, the row whose id equals
            // file_id_current is set to -2 with statusPlay 1.
            for (int index = 0; index < lst_medias.size(); index++) {
                lst_medias.get(index).setStatus(4);
            }
            if (!set_pause) {
                for (int index = 0; index < lst_medias.size(); index++) {
                    if (lst_medias.get(index).getId().equals(file_id_current)) {
                        lst_medias.get(index).setStatus(-2);
                        if (!set_pause) {
                            lst_medias.get(index).setStatusPlay(1);
                        } else {
                            lst_medias.get(index).setStatusPlay(0);
                        }
                        break;
                    }
                }
            }
            rv_media.setVisibility(View.VISIBLE);
            ivback.setVisibility(View.GONE);
            adapter_medias.setData(lst_medias);
            adapter.setData(lst_medias, type_player);
            // True on resume attaches the adapter to the RecyclerView; false only notifies both
            // adapters of the new data.
            if (setAdapter) {
                rv_media.setAdapter(adapter_medias);
            } else {
                adapter_medias.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
            }
        } else {
            finish();
            Toast.makeText(contInst, "فایلی وجود ندارد", Toast.LENGTH_SHORT).show();
            ivback.setVisibility(View.VISIBLE);
            rv_media.setVisibility(View.GONE);
            ll_top.setVisibility(View.GONE);
            tv_close.setVisibility(View.GONE);
            img_close.setVisibility(View.GONE);
            img_playstop.setVisibility(View.GONE);

        }
    }

    private void ChangeiconPlayPause(boolean isplaying) {
        // The current pager position is sampled on every call, even when the icon does not change.
        idPlayFile = adapter.getCurrent_position();
        // Both play buttons, the normal one and the driving-mode one, switch together. Showing
        // play also re-arms unregistering in onPause.
        if (isplaying) {
            img_playstop.setImageResource(R.drawable.ic_pause);
            img_playstop2.setImageResource(R.drawable.ic_pause_sleep);
        } else {
            img_playstop.setImageResource(R.drawable.ic_play);
            img_playstop2.setImageResource(R.drawable.ic_play_sleep);
            unregister = true;
        }

    }


    public void setSize() {
        // Makes the cover image a square half the size returned by Global.getSizeScreen on each
        // side.
        final ViewGroup.LayoutParams layoutParams = iv_file.getLayoutParams();
        layoutParams.height = Global.getSizeScreen(contInst) / 2;
        layoutParams.width = Global.getSizeScreen(contInst) / 2;
        iv_file.setLayoutParams(layoutParams);
    }


    @Override
    public void attachBaseContext(Context baseContext) {
        // Wraps the base context with ViewPump so that the library can intercept view inflation
        // for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(baseContext));
    }

    private void initiUiSeekbar() {
        // A transparent 12mdp square under the vector tick gives the seek thumb a fixed intrinsic
        // size, whatever the vector's own bounds.
        GradientDrawable backgroundShape = new GradientDrawable();
        backgroundShape.setShape(GradientDrawable.RECTANGLE);
        backgroundShape.setSize((int) getResources().getDimension(R.dimen._12mdp), (int) getResources().getDimension(R.dimen._12mdp));
        backgroundShape.setColor(Color.TRANSPARENT);
        VectorDrawableCompat vectorDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_tickmark_tumb_small, null);
        final Drawable[] layerList = new Drawable[]{backgroundShape, vectorDrawable};
        final LayerDrawable thumb = new LayerDrawable(layerList);
        seekBar.setThumb(thumb);
    }

    private void showdialog() {
        // The confirm button tells the service to switch its countdown off, cancels and clears any
        // local timer, resets last, and greys the sleep controls. The cancel button only dismisses
        // the dialog.
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialogCustomeInst(Act_PlayFile_New.this).dismiss();
                setLast(Act_PlayFile_New.this, 0);
                Intent intent = new Intent(getContInst(Act_PlayFile_New.this), PlayerService.class);
                intent.setAction("garvidor.company.training.component.action.countdownOFF");
                startService(intent);
                if (getCountDownTime(Act_PlayFile_New.this) != null) {
                    getCountDownTime(Act_PlayFile_New.this).cancel();
                    setCountDownTime(Act_PlayFile_New.this, null);
                }
                tv_timer.setVisibility(View.GONE);
                iv_timer.setImageDrawable(getContInst(Act_PlayFile_New.this).getResources().getDrawable(R.drawable.ic_sleeping_gray));
                tv_sleep.setTextColor(getContInst(Act_PlayFile_New.this).getResources().getColor(R.color.white));
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialogCustomeInst(Act_PlayFile_New.this).dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("زمان خواب");
        Dialog_CustomeInst.setMessag("زمان خواب را خاموش می کنید");
        Dialog_CustomeInst.setOkText("بله");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    @OnClick(R.id.tv_fav_list)
    public void tv_fav_list() {
        // With no progress reported yet (position 0), nothing happens.
        if (current_pos == 0) {
        } else {
            // Playback is paused first, and unregister is cleared so that onPause keeps the
            // receiver registered while the favourites screen is on top.
            Intent intent_stop = new Intent(contInst, PlayerService.class);
            intent_stop.setAction("garvidor.company.training.component.action.pause_channel");
            startService(intent_stop);

            dbInst.open();
            id_train = dbInst.Select_Id_Train(idClass);
            dbInst.close();
            // Position and length travel to the favourites screen as decimal strings of
            // milliseconds.
            String str_currrent_time = String.valueOf(current_pos);
            String str_final_time = String.valueOf(tota_pos);

            unregister = false;
            Intent intent = new Intent(contInst, Dialog_FavFile.class);
            intent.putExtra("time_file", str_currrent_time);
            intent.putExtra("final_time_file", str_final_time);
            intent.putExtra("link_file", link_file);
            intent.putExtra("name_file", name_file);
            intent.putExtra("id_file", file_id_current);
            intent.putExtra("course_name", name_course);
            intent.putExtra("id_course", idClass);
            intent.putExtra("train_name", name_train);
            intent.putExtra("id_train", id_train);
            // Image fields from the broadcast are used when set; otherwise the images from the
            // launching intent are sent.
            intent.putExtra("train_img", train_img == null ? train_img_off : train_img);//null care
            intent.putExtra("course_img", course_img == null ? course_img_off : course_img);//null care
            intent.putExtra("img_file", img);
            intent.putExtra("type_file", 2);

            startActivity(intent);
        }


    }


}
