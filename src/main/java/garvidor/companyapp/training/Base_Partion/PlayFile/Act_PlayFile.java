/*
 * Plays the media list of a course or of saved favourites, and serves as the display and remote
 * control for PlayerService. User actions become intents with action strings sent to the service.
 * These actions are the play button, the skip and seek controls, headset keys through a
 * MediaSession, and swipes on the top ViewPager. The service reports back through local
 * broadcasts, and the receiver turns them into titles, times, seek positions and play/pause icons.
 * resumListDownload reads the playlist from DbAdapter on each resume and on each broadcast
 * refresh, then hands it to both the RecyclerView adapter and the pager adapter. Repeat mode is
 * kept in ClsSharedPreference as three flags, and each click handler sets one of them and clears
 * the other two.
 */
package garvidor.companyapp.training.Base_Partion.PlayFile;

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
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Fav_File.Dialog.Dialog_FavFile;
import garvidor.companyapp.training.Base_Partion.PlayFile.Adapter.Adapter_List_PlayerFile;
import garvidor.companyapp.training.Base_Partion.PlayFile.Adapter.CarouselEffectTransformer;
import garvidor.companyapp.training.Base_Partion.PlayFile.Adapter.MyPagerAdapter;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Data.Par_Music;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class Act_PlayFile extends AppCompatActivity {


    /**
     * Holds the most recently created instance, set in onCreate and returned by getInstance; it is
     * null until the first onCreate.
     */
    public static Act_PlayFile act_playFile;
    /**
     * Config list read from preferences in setConfig to decide whether the favourite-list row is
     * shown.
     */
    public List<Obj_Configs> configs;
    @BindView(R.id.ll_top)
    public LinearLayout ll_top;
    @BindView(R.id.ll_bottomSheet)
    public LinearLayout ll_bottomSheet;
    @BindView(R.id.rl_bottomSheet)
    public RelativeLayout rl_bottomSheet;
    @BindView(R.id.rlHorizontal)
    public RelativeLayout rlHorizontal;
    @BindView(R.id.rl_fav_list)
    public RelativeLayout rl_fav_list;
    public static final String TAG = "Act_PlayFile";
    // false while the favourite dialog is open, so the receiver stays registered in onPause
    public boolean receiverActive = true;
    /**
     * Type code handed to MyPagerAdapter when init builds it.
     */
    public static final int ADAPTER_TYPE_TOP = 1;
    /**
     * Window in milliseconds for headset play/pause presses: a press this long or longer after the
     * previous one starts the click count again.
     */
    public static final int DOUBLE_CLICK = 400;
    /**
     * Static, so the press count and last press time carry over between MediaSession callbacks and
     * between activity instances.
     */
    public static int mClickCounter;
    public static long mLastClickTime;
    /**
     * Created lazily on first use and set back to null on release, so the next acquire builds a
     * new lock.
     */
    public static PowerManager.WakeLock mWakeLock;
    /**
     * Playback position and duration in milliseconds, as last reported by a player_string
     * broadcast; the skip buttons clamp against them, and tv_fav_list acts only when current_pos
     * is non-zero.
     */
    public int current_pos = 0, tota_pos = 0;
    /**
     * Step of the backward and forward buttons: 10 000 ms.
     */
    public int seekForwardTime = 1000 * 10;
    /**
     * Course whose files form the list when type_player is null. It comes from the course_uuid
     * extra, else from preferences, and each metadata refresh replaces it with the course looked
     * up for the playing file.
     */
    public String idClass = null;
    public DbAdapter dbInst;
    public Context contInst;
    @BindView(R.id.ivPlayeFile_back)
    public ImageView img_close;
    public ClsSharedPreference sharedPreference;
    @BindView(R.id.tvPlayeFile_firstTime)
    public CustomTextView tv_currenttime;
    @BindView(R.id.tvPlayeFile_firstTime1)
    public CustomTextView tv_currenttime1;
    @BindView(R.id.tvPlayeFile_finalTime)
    public CustomTextView tv_finaltime;
    @BindView(R.id.tvPlayeFile_finalTime1)
    public CustomTextView tv_finaltime1;
    @BindView(R.id.tvPlayeFile_close)
    public CustomTextView tv_close;
    @BindView(R.id.ivback)
    public ImageView ivback;
    @BindView(R.id.tv_name1)
    public CustomTextView tv_name1;
    @BindView(R.id.iv_file_img)
    public ImageView iv_file_img;
    @BindView(R.id.tvAllPlay)
    public CustomTextView tvAllPlay;
    @BindView(R.id.tvPauseRepeat)
    public CustomTextView tvPauseRepeat;
    @BindView(R.id.tvSinglePlay)
    public CustomTextView tvSinglePlay;
    @BindView(R.id.tv_show_list)
    public CustomTextView tv_show_list;
    public String name_file;
    public String name_course;
    public String name_train;
    public String link_file;
    public String file_size;
    public String file_time;
    /**
     * Id of the file now playing, empty until the first metadata refresh; resumListDownload
     * compares list ids with it to mark the current row.
     */
    public String file_id_current;
    /**
     * Favourite-mode inputs from the launching intent; when type_player is non-null they select
     * the favourites query and go along with prev/next actions.
     */
    public String id_file_fav = null;
    public String time_favfile;
    /**
     * Checked only for null here: non-null switches the list query and the prev/next extras to
     * favourites mode.
     */
    public String type_player;
    @BindView(R.id.sbPlayeFile_media)
    public SeekBar seek_all;

    @BindView(R.id.sbPlayeFile_media1)
    public SeekBar seek_all1;
    /**
     * Images from the launching intent, used for the favourite dialog when no broadcast has filled
     * train_img or course_img yet.
     */
    public String train_img_off;
    public String train_img;
    public String course_img_off;
    public String course_img;
    public String img_file;
    /**
     * Image path of the playing file from the latest player_string broadcast, passed to the
     * favourite dialog.
     */
    public String file_img;
    /**
     * Set true once a broadcast's metadata has been applied and false on pause_string; while true,
     * the receiver's metadata block runs only if the file id check passes.
     */
    public boolean play_file_status_static = false;

    @BindView(R.id.viewpagerTop)
    public ViewPager viewpagerTop;
    /**
     * Pager adapter built in init; its getCurrent_position gives the row that ChangeiconPlayPause
     * updates.
     */
    public MyPagerAdapter adapter;
    /**
     * Replaced by a fresh database list on each resumListDownload; both adapters receive the new
     * list through setData.
     */
    public List<Obj_File> lst_medias;


    @BindView(R.id.rvPlayeFile_media)
    public RecyclerView rv_media;
    public LinearLayoutManager lm_rvlist;
    @BindView(R.id.img_playstop)
    public ImageView img_playstop;
    @BindView(R.id.img_playstop1)
    public ImageView img_playstop1;

    public Adapter_List_PlayerFile adapter_medias;

    public boolean checkexisted = false;
    /**
     * Last play state passed to ChangeiconPlayPause; when it is false, resumListDownload marks the
     * current row statusPlay 0 and leaves listPosition unchanged.
     */
    public boolean checkPlayFile = true;
    /**
     * Set on pause; while it is true, resumListDownload leaves every row at status 4 and
     * listPosition at its previous value.
     */
    public boolean isPaused;
    // set when the page is changed from code, so onPageSelected sends no next/prev action
    public boolean ignorePageChange;

    /**
     * Static accessors that take the activity instance, used from the receiver, the page listener
     * and the media-session callback; each setter stores its value and returns it unchanged.
     */
    public static String getIdClass(Act_PlayFile activity) {
        return activity.idClass;
    }

    /**
     * listPosition is the list index of the playing file found by resumListDownload, and the page
     * the pager is moved to. lastPosition is the page from the previous onPageSelected, compared
     * there to choose prev or next.
     */
    public int listPosition = 0, lastPosition = 0;

    public static int getLastPosition(Act_PlayFile activity) {
        return activity.lastPosition;
    }

    public static int setLastPosition(Act_PlayFile activity, int lastPosition) {
        activity.lastPosition = lastPosition;
        return lastPosition;
    }

    /**
     * Returns a raw List, so callers cast each element to Obj_File, as the receiver does.
     */
    public static List getLstMedias(Act_PlayFile playerActivity) {
        return playerActivity.lst_medias;
    }

    public static int setCurrentPos(Act_PlayFile activity, int currentPos) {
        activity.current_pos = currentPos;
        return currentPos;
    }

    public static int setTotalPos(Act_PlayFile activity, int currentPos) {
        activity.tota_pos = currentPos;
        return currentPos;
    }

    public static Context getContInst(Act_PlayFile activity) {
        return activity.contInst;
    }

    public static ClsSharedPreference getSharedPreference(Act_PlayFile activity) {
        return activity.sharedPreference;
    }

    public static DbAdapter getDbInst(Act_PlayFile activity) {
        return activity.dbInst;
    }

    public static String getIdFileFav(Act_PlayFile activity) {
        return activity.id_file_fav;
    }

    public static String getTypePlayer(Act_PlayFile activity) {
        return activity.type_player;
    }

    public static String getFileIdCurrent(Act_PlayFile act_playFile) {
        return act_playFile.file_id_current;
    }

    public static String setFileIdCurrent(Act_PlayFile act_playFile, String file_id_current) {
        act_playFile.file_id_current = file_id_current;
        return act_playFile.file_id_current;
    }

    public static boolean isPlayFileStatus(Act_PlayFile act_playFile) {
        return act_playFile.play_file_status_static;
    }

    public static boolean setPlayFileStatus(Act_PlayFile act_playFile, boolean status) {
        act_playFile.play_file_status_static = status;
        return act_playFile.play_file_status_static;
    }

    public static String setNameFile(Act_PlayFile act_playFile, String status) {
        act_playFile.name_file = status;
        return act_playFile.name_file;
    }

    public static String setNameCourse(Act_PlayFile act_playFile, String status) {
        act_playFile.name_course = status;
        return act_playFile.name_course;
    }

    public static String setNameTrain(Act_PlayFile act_playFile, String status) {
        act_playFile.name_train = status;
        return act_playFile.name_train;
    }

    public static String setLinkFile(Act_PlayFile act_playFile, String status) {
        act_playFile.link_file = status;
        return act_playFile.link_file;
    }

    public static String setTrainImg(Act_PlayFile act_playFile, String status) {
        act_playFile.train_img = status;
        return act_playFile.train_img;
    }

    public static String setCourseImg(Act_PlayFile act_playFile, String status) {
        act_playFile.course_img = status;
        return act_playFile.course_img;
    }

    public static String setIdClass(Act_PlayFile act_playFile, String status) {
        act_playFile.idClass = status;
        return act_playFile.idClass;
    }

    /**
     * Only defers to the default handling, so system back leaves the service running, as the
     * ivback button does.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Stops the player service if it is running, closes the screen and resets the stored repeat
     * mode to repeat-all; closetv below does the same for the text button.
     */
    @OnClick(R.id.ivPlayeFile_back)
    public void close(View v) {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent i = new Intent(this, PlayerService.class);
            i.setAction("garvidor.company.training.component.action.stopservicep");
            startService(i);
        }
        finish();
        sharedPreference.set_repeat_one(false);
        sharedPreference.set_repeat_off(false);
        sharedPreference.set_repeat_all(true);
    }

    @OnClick(R.id.tvPlayeFile_close)
    public void closetv(View v) {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent i = new Intent(this, PlayerService.class);
            i.setAction("garvidor.company.training.component.action.stopservicep");
            startService(i);
        }
        finish();
        sharedPreference.set_repeat_one(false);
        sharedPreference.set_repeat_off(false);
        sharedPreference.set_repeat_all(true);
    }

    /**
     * Closes the screen without stopping the service, so playback goes on.
     */
    @OnClick({R.id.ivback})
    public void back(View view) {
        finish();
    }

    /**
     * Returns null before any onCreate has run.
     */
    public static Act_PlayFile getInstance() {
        return act_playFile;
    }

    /**
     * Wraps the base context with ViewPump so its inflation interceptors apply to this activity's
     * views.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * When the service is not running, starts it with the course id and an empty file id;
     * otherwise sends the pause action. The icons change only when a broadcast reports the new
     * state.
     */
    @OnClick({R.id.img_playstop, R.id.img_playstop1})
    public void onClickPlay(View view) {
        switch (view.getId()) {
            case R.id.img_playstop:
            case R.id.img_playstop1:

                Intent i;
                if (!isMyServiceRunning(PlayerService.class)) {
                    i = new Intent(this, PlayerService.class);
                    i.setAction("garvidor.company.training.component.action.startservicep");
                    i.putExtra("idfile", "");
                    i.putExtra("course_id", idClass);
                } else {
                    i = new Intent(this, PlayerService.class);
                    i.setAction("garvidor.company.training.component.action.pause");
                }
                startService(i);
                break;
        }
    }

    /**
     * Only moves the pager one page back, wrapping from the first page to the last. The track
     * change itself is sent by onPageSelected, which compares the new page with lastPosition.
     * Nothing happens when the service is not running.
     */
    @OnClick({R.id.ivPlayeFile_preview, R.id.ivPlayeFile_preview1})
    public void onClickPreview(View view) {
        switch (view.getId()) {
            case R.id.ivPlayeFile_preview:
            case R.id.ivPlayeFile_preview1:
                int position = viewpagerTop.getCurrentItem();
                if (isMyServiceRunning(PlayerService.class)) {
                    if (position == 0) {
                        viewpagerTop.setCurrentItem(adapter.getCount() - 1);
                    } else {
                        viewpagerTop.setCurrentItem(position - 1);
                    }
                }
                break;
        }
    }

    /**
     * Mirrors onClickPreview: moves one page forward, wrapping from the last page to page 0, and
     * leaves the actual next or prev action to onPageSelected.
     */
    @OnClick({R.id.ivPlayeFile_next, R.id.ivPlayeFile_next1})
    public void onClickNext(View view) {
        switch (view.getId()) {
            case R.id.ivPlayeFile_next:
            case R.id.ivPlayeFile_next1:
                int position = viewpagerTop.getCurrentItem();
                if (isMyServiceRunning(PlayerService.class)) {
                    if (position == adapter.getCount() - 1) {
                        viewpagerTop.setCurrentItem(0);
                    } else {
                        viewpagerTop.setCurrentItem(position + 1);
                    }
                }
                break;
        }
    }

    /**
     * Reads the pager adapter's current position into idPlayFile and records the state for
     * resumListDownload. When playing, it sets the pause icon on both play buttons and marks that
     * row statusPlay 1; when paused, it sets the play icon and statusPlay 0.
     */
    private void ChangeiconPlayPause(boolean checkPlayFile) {
        int p = adapter.getCurrent_position();
        idPlayFile = p;
        this.checkPlayFile = checkPlayFile;
        if (checkPlayFile) {
            isPaused = false;
            img_playstop.setImageResource(R.drawable.ic_pause);
            img_playstop1.setImageResource(R.drawable.ic_pause);
            if (adapter != null) {
                lst_medias.get(p).setStatusPlay(1);
                adapter.notifyDataSetChanged();
            }
        } else {
            isPaused = true;
            img_playstop.setImageResource(R.drawable.ic_play);
            img_playstop1.setImageResource(R.drawable.ic_play);
            if (adapter != null) {
                lst_medias.get(p).setStatusPlay(0);
                adapter.notifyDataSetChanged();
            }
            // Restores the default after tv_fav_list cleared it, so the next onPause unregisters
            // the receiver again.
            receiverActive = true;
        }
    }

    /**
     * Acquires a partial wake lock for ten seconds; the delay is not used.
     */
    @SuppressLint("InvalidWakeLockTag")
    public static void acquireWakeLockAndSendMessage(Context context, long delay) {
        // The lock is built once and reused; with reference counting off, a single release frees
        // it however many acquires came before.
        if (mWakeLock == null) {
            Context appContext = context.getApplicationContext();
            PowerManager pm = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Phonograph headset button");
            mWakeLock.setReferenceCounted(false);
        }
        // Each call sets a new 10 000 ms timeout, so rapid presses keep the lock held until about
        // ten seconds after the last one.
        mWakeLock.acquire(10000);
    }

    /**
     * Releases the wake lock if one is held.
     */
    public static void releaseWakeLockIfHandlerIdle() {
        // The null check lets callers release without knowing whether a lock was ever taken.
        if (mWakeLock != null) {
            mWakeLock.release();
            mWakeLock = null;
        }
    }

    /**
     * Forwards an action to PlayerService only when the service is already running, using
     * startForegroundService from Android O onward. When the service is not running, the headset
     * wake lock is released instead.
     */
    private void startService(Context context, String action) {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent i = new Intent(context, PlayerService.class);
            i.setAction(action);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(i);
            } else {
                context.startService(i);
            }
        } else {
            releaseWakeLockIfHandlerIdle();
        }
    }

    /**
     * Handles the three local broadcasts registered in alnregisterReceiver. player_string carries
     * a Par_Music with times, progress and file data; pause_string marks playback as paused;
     * delete_string refreshes the list and shows a toast.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {


            if (intent.getAction().equals("player_string")) {
                Par_Music p = intent.getParcelableExtra("musicpl");
                file_img = p.getFile_img();
                setTotalPos(Act_PlayFile.this, (int) p.getTotalTime());
                setCurrentPos(Act_PlayFile.this, (int) p.getCurrentTime());
                // Finds the list index of the reported file. With duplicate ids the last match
                // wins; with no match, currentIndex keeps its earlier value, which is -1 at start.
                for (int i = 0; i < getLstMedias(Act_PlayFile.this).size(); i++) {
                    if (((Obj_File) getLstMedias(Act_PlayFile.this).get(i)).getId().equals(p.getFile_id())) {
                        currentIndex = i;
                    }
                }
                // Only the first broadcast can move the pager, since firstBroadcast is cleared at
                // the end of every broadcast. ignorePageChange stops onPageSelected from sending a
                // next action for this jump. Example: if the third file is playing when the screen
                // opens, currentIndex is 2 and the pager jumps to page 2; an index of 0 skips the
                // jump.
                if (currentIndex != 0 && firstBroadcast) {
                    firstBroadcast = false;
                    ignorePageChange = true;
                    viewpagerTop.setCurrentItem(currentIndex);
                }
                // Runs when the file id check passes or when the play status is false, which holds
                // on the first broadcast and after each pause_string. It updates the title and
                // image, stores the file's details and looks up its course id. It then sets the
                // playing icon, refreshes the list and sets the status true so later broadcasts
                // skip the block.
                if (Act_PlayFile.getFileIdCurrent(Act_PlayFile.this) != p.getFile_id() || !isPlayFileStatus(Act_PlayFile.this)) {
                    tv_name1.setText(p.getFile_name());
                    // The image URL is the stored file base URL plus the file's image path,
                    // center-cropped with rounded corners and cached on disk.
                    Glide.with(context)
                            .load(getSharedPreference(Act_PlayFile.this).get_file_url() + p.getFile_img())
                            .placeholder(R.drawable.ic_placholder).apply(new RequestOptions().transform(
                            new CenterCrop(), new RoundedCorners((int) context.getResources().getDimension(R.dimen._12mdp))))
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(iv_file_img);
                    setNameFile(Act_PlayFile.this, p.getFile_name());
                    setNameCourse(Act_PlayFile.this, p.getName_course());
                    setNameTrain(Act_PlayFile.this, p.getName_train());
                    setLinkFile(Act_PlayFile.this, p.getToken_file());
                    setTrainImg(Act_PlayFile.this, p.getTrain_img());
                    setCourseImg(Act_PlayFile.this, p.getCourse_img());
                    setFileIdCurrent(Act_PlayFile.this, p.getFile_id());
                    // The database is open only around the lookup; the course id it returns drives
                    // the list query in the refresh that follows.
                    getDbInst(Act_PlayFile.this).open();
                    setIdClass(Act_PlayFile.this, getDbInst(Act_PlayFile.this).Select_Id_Course(getFileIdCurrent(Act_PlayFile.this)));
                    getDbInst(Act_PlayFile.this).close();
                    updatePlayPauseIcon(Act_PlayFile.this, true);
                    // Passing false keeps the attached adapters and only notifies them of the new
                    // list.
                    refreshList(Act_PlayFile.this, false);
                    setPlayFileStatus(Act_PlayFile.this, true);

                }


                // Formats milliseconds as minutes and remaining seconds with no zero padding: 125
                // 000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as "2 : 5". Both control
                // layouts get the same text.
                tv_currenttime.setText(String.format("%d : %d",
                        TimeUnit.MILLISECONDS.toMinutes((long) p.getCurrentTime()),
                        TimeUnit.MILLISECONDS.toSeconds((long) p.getCurrentTime()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) p.getCurrentTime()))));
                tv_currenttime1.setText(String.format("%d : %d",
                        TimeUnit.MILLISECONDS.toMinutes((long) p.getCurrentTime()),
                        TimeUnit.MILLISECONDS.toSeconds((long) p.getCurrentTime()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) p.getCurrentTime()))));

                tv_finaltime.setText(String.format("%d : %d",
                        TimeUnit.MILLISECONDS.toMinutes((long) p.getTotalTime()),
                        TimeUnit.MILLISECONDS.toSeconds((long) p.getTotalTime()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) p.getTotalTime()))));
                tv_finaltime1.setText(String.format("%d : %d",
                        TimeUnit.MILLISECONDS.toMinutes((long) p.getTotalTime()),
                        TimeUnit.MILLISECONDS.toSeconds((long) p.getTotalTime()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) p.getTotalTime()))));

                // Both bars get the same maximum and progress, so either one shows the position
                // and can be used to seek.
                seek_all.setMax((int) p.getTotalTime());
                seek_all1.setMax((int) p.getTotalTime());
                seek_all.setProgress(p.getProgress());
                seek_all1.setProgress(p.getProgress());
            } else if (intent.getAction().equals("pause_string")) {
                setPlayFileStatus(Act_PlayFile.this, false);
                updatePlayPauseIcon(Act_PlayFile.this, false);
                refreshList(Act_PlayFile.this, false);
            } else if (intent.getAction().equals("delete_string")) {
                refreshList(Act_PlayFile.this, false);
                Toast.makeText(context, "فایل خراب است ، مجددا دریافت کنید", Toast.LENGTH_SHORT).show();
            }
            // Cleared for every action, so a pause or delete broadcast arriving first also
            // disables the first-broadcast page jump.
            firstBroadcast = false;
        }
    };



    /**
     * Sets up the carousel: children are not clipped, margins sit between pages and three pages
     * are kept offscreen on each side, so pages next to the current one can be drawn. The adapter
     * is built here around the still-empty list and attached to the pager only in
     * resumListDownload, so init must run before the first onResume.
     */
    private void init() {
        viewpagerTop.setClipChildren(false);

        int mPageMargin = getResources().getDimensionPixelOffset(R.dimen.padding_small);
        viewpagerTop.setPageMargin(mPageMargin);
        viewpagerTop.setOffscreenPageLimit(3);
        viewpagerTop.setPageTransformer(false, new CarouselEffectTransformer(this));

        adapter = new MyPagerAdapter(this, lst_medias, ADAPTER_TYPE_TOP);

    }

    /**
     * Static wrappers around private methods for use by the inner classes; refreshList with false
     * re-reads the database and notifies the existing adapters.
     */
    public static void refreshList(Act_PlayFile act_playFile, boolean createAdap) {
        act_playFile.resumListDownload(createAdap);
    }

    public static boolean isPlayerServiceRunning(Act_PlayFile act_playFile, Class<?> serviceClass) {
        return act_playFile.isMyServiceRunning(serviceClass);
    }

    public static void startPlayerAction(Act_PlayFile act_playFile, Context context, String action) {
        act_playFile.startService(context, action);
    }

    public static void updatePlayPauseIcon(Act_PlayFile act_playFile, boolean checkPlayFile) {
        act_playFile.ChangeiconPlayPause(checkPlayFile);
    }

    /**
     * firstBroadcast allows one page jump to the playing file on the first player_string
     * broadcast; currentIndex is the list index of the file in the latest broadcast.
     */
    public boolean firstBroadcast = true;
    public int currentIndex = -1;

    /**
     * Registered in onResume and unregistered in onPause unless receiverActive is false, so
     * broadcasts reach this screen while it is in front, and also while the favourite dialog
     * covers it.
     */
    private void alnregisterReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("player_string");
        filter.addAction("pause_string");
        filter.addAction("delete_string");
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, filter);
    }

    private void unregisterReceiveraln() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
    }

    /**
     * Setup order matters. Views are bound before any field uses them, and contInst is set before
     * initMediaSession, DbAdapter and ClsSharedPreference need it. init runs last so the pager
     * adapter exists before onResume fills the list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_file);
        ButterKnife.bind(this);
        act_playFile = Act_PlayFile.this;
        contInst = this;
        dbInst = new DbAdapter(contInst);
        sharedPreference = new ClsSharedPreference(contInst);
        initMediaSession();
        // Fallback images for the favourite dialog.
        train_img_off = getIntent().getStringExtra("train_img");
        course_img_off = getIntent().getStringExtra("course_img");
        setConfig();

        // A user who is not logged in is sent to the login screen, and this screen finishes.
        if (!sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(contInst, Act_Login.class);
            startActivity(intent);
            finish();
        }
        // Starts empty so that no row matches before the first broadcast.
        file_id_current = "";
        idClass = getIntent().getStringExtra("course_uuid");
        id_file_fav = getIntent().getStringExtra("id_file_fav");
        time_favfile = getIntent().getStringExtra("time_file");
        type_player = getIntent().getStringExtra("type_player");
        img_file = getIntent().getStringExtra("img_file");


        // Without a course_uuid extra, the course stored in preferences is reused; either way the
        // course is saved back as the current one.
        if (idClass == null) {
            idClass = sharedPreference.getIdClassCurrent();
        }
        sharedPreference.setIdClassCurrent(idClass);


        lm_rvlist = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        adapter_medias = new Adapter_List_PlayerFile(contInst);
        lst_medias = new ArrayList<>();
        rv_media.setHasFixedSize(true);
        rv_media.setNestedScrollingEnabled(false);
        rv_media.setLayoutManager(manager);

        // The first set flag in the order all, one, off wins, and the other two are cleared, so
        // only one stays set. If no flag is set, the stored flags and the layout's icons are left
        // as they are.
        if (sharedPreference.get_repeat_all()) {
            sharedPreference.set_repeat_one(false);
            sharedPreference.set_repeat_off(false);
            tvAllPlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_repeat_all_full, 0, 0);
            tvAllPlay.setTextColor(getResources().getColor(R.color.white));
            tvSinglePlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_repeat_player, 0, 0);
            tvSinglePlay.setTextColor(getResources().getColor(R.color.gray_727272));
            tvPauseRepeat.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pause_repeat, 0, 0);
            tvPauseRepeat.setTextColor(getResources().getColor(R.color.gray_727272));
        } else if (sharedPreference.get_repeat_one()) {
            sharedPreference.set_repeat_all(false);
            sharedPreference.set_repeat_off(false);
            tvAllPlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_repeat_all, 0, 0);
            tvAllPlay.setTextColor(getResources().getColor(R.color.gray_727272));
            tvSinglePlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_repeat_player_full, 0, 0);
            tvSinglePlay.setTextColor(getResources().getColor(R.color.white));
            tvPauseRepeat.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pause_repeat, 0, 0);
            tvPauseRepeat.setTextColor(getResources().getColor(R.color.gray_727272));
        } else if (sharedPreference.get_repeat_off()) {
            sharedPreference.set_repeat_all(false);
            sharedPreference.set_repeat_one(false);
            tvAllPlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_repeat_all, 0, 0);
            tvAllPlay.setTextColor(getResources().getColor(R.color.gray_727272));
            tvSinglePlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_repeat_player, 0, 0);
            tvSinglePlay.setTextColor(getResources().getColor(R.color.gray_727272));
            tvPauseRepeat.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pause_repeat_full, 0, 0);
            tvPauseRepeat.setTextColor(getResources().getColor(R.color.white));
        }
        // Only changes made by the user send a seek, so progress set from broadcasts does not echo
        // back to the service; the second bar below works the same way.
        seek_all.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    Intent intent = new Intent(Act_PlayFile.this, PlayerService.class);
                    intent.setAction("garvidor.company.training.component.action.seek");
                    intent.putExtra("seekchane", progress);
                    startService(intent);
                }
            }
        });
        seek_all1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    Intent intent = new Intent(Act_PlayFile.this, PlayerService.class);
                    intent.setAction("garvidor.company.training.component.action.seek");
                    intent.putExtra("seekchane", progress);
                    startService(intent);
                }
            }
        });

        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) findViewById(R.id.root);

        final BottomSheetBehavior bottomSheet = BottomSheetBehavior.from(coordinatorLayout.findViewById(R.id.bottom_sheet));

        // The sheet peeks at the action bar height; setSize then places rlHorizontal just above
        // that peek.
        bottomSheet.setPeekHeight(Global.getActionBarHeight(this));
        setSize();
        bottomSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            // Uses BottomSheetBehavior state values: 3 is expanded, 4 collapsed and 1 dragging.
            // Expanded and dragging move the background onto the relative layout, and collapsed
            // moves it back to the linear layout. Expanded and collapsed also swap the label and
            // arrow icon; other states change nothing.
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                switch (i) {
                    case 3:
                        tv_show_list.setText("بستن لیست");
                        tv_show_list.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_expand_more_gray_24dp, 0, 0);
                        rl_bottomSheet.setBackground(getResources().getDrawable(R.drawable.bg_play_file));
                        ll_bottomSheet.setBackground(null);
                        break;
                    case 4:
                        tv_show_list.setText("لیست پخش");
                        tv_show_list.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_expand_less_gray_24dp, 0, 0);
                        ll_bottomSheet.setBackground(getResources().getDrawable(R.drawable.bg_play_file));
                        rl_bottomSheet.setBackground(null);
                        break;
                    case 1:
                        rl_bottomSheet.setBackground(getResources().getDrawable(R.drawable.bg_play_file));
                        ll_bottomSheet.setBackground(null);
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        });
        // Tapping the label collapses an expanded sheet and expands it from any other state.
        tv_show_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int a = bottomSheet.getState();
                if (a == BottomSheetBehavior.STATE_EXPANDED)
                    bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                else
                    bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            }

        });
        init();

    }


    /**
     * Replaces any earlier global MediaSession with a new active one whose callback turns media
     * keys into PlayerService actions. Keys outside the switch are still consumed, because the
     * callback returns true for every event that carries a key.
     */
    @SuppressLint("NewApi")
    private void initMediaSession() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            if (Global.mMediaSession != null) Global.mMediaSession.release();
            Global.mMediaSession = new MediaSession(contInst, getResources().getString(R.string.app_name));
            Global.mMediaSession.setActive(true);
            Global.mMediaSession.setCallback(new MediaSession.Callback() {
                @Override
                public boolean onMediaButtonEvent(@NonNull Intent mediaButtonEvent) {
                    String intentAction = null;
                    KeyEvent mediaKey = mediaButtonEvent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                    if (mediaKey == null) {
                        return false;
                    }
                    final int keycode = mediaKey.getKeyCode();
                    final int action = mediaKey.getAction();
                    final long eventtime = mediaKey.getEventTime();

                    switch (keycode) {
                        case KeyEvent.KEYCODE_HEADSETHOOK:
                        case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                            intentAction = "garvidor.company.training.component.action.play";
                            break;
                        case KeyEvent.KEYCODE_MEDIA_PLAY:
                            intentAction = "garvidor.company.training.component.action.startservicep";
                            break;
                        case KeyEvent.KEYCODE_MEDIA_PAUSE:
                            intentAction = "garvidor.company.training.component.action.pause";
                            break;
                        case KeyEvent.KEYCODE_MEDIA_STOP:
                            intentAction = "garvidor.company.training.component.action.stopservicep";
                            break;
                        case KeyEvent.KEYCODE_MEDIA_NEXT:
                            intentAction = "garvidor.company.training.component.action.next";
                            break;
                        case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                            intentAction = "garvidor.company.training.component.action.prev";
                            break;
                    }

                    // Only the first key-down of a press is used, so key-up events and auto-repeat
                    // while a key is held send nothing.
                    if (intentAction != null && action == KeyEvent.ACTION_DOWN
                            && mediaKey.getRepeatCount() == 0) {

                        if (keycode == KeyEvent.KEYCODE_HEADSETHOOK
                                || keycode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                            // Counts headset presses: a gap of 400 ms or more resets the count
                            // before this press is added. Example: presses at 1000, 1200 and 1350
                            // ms count 1, 2 and 3; the third sets delay to 0 and resets the count.
                            // The count does not change which action is sent.
                            final long doubleclicktime = eventtime - mLastClickTime;
                            long delay = DOUBLE_CLICK;
                            if (doubleclicktime >= DOUBLE_CLICK) {
                                mClickCounter = 0;
                            }
                            mClickCounter++;
                            if (mClickCounter >= 3) {
                                delay = 0;
                            }
                            if (mClickCounter >= 3) {
                                mClickCounter = 0;
                            }
                            mLastClickTime = eventtime;
                            acquireWakeLockAndSendMessage(contInst, delay);
                        }
                        // Forwarded only when the service is already running; otherwise
                        // startService releases the wake lock just taken.
                        startPlayerAction(Act_PlayFile.this, getContInst(Act_PlayFile.this), intentAction);
                    }
                    return true;
                }
            });
            // Lets the session receive media buttons and transport controls; activation is checked
            // again after the flags are set.
            Global.mMediaSession.setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS | MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS);
            if (!Global.mMediaSession.isActive()) {
                Global.mMediaSession.setActive(true);
            }
        }
    }

    /**
     * Sizes the pager to Global's screen size minus 80 dp in pixels, and adds a page listener that
     * turns page changes into prev/next actions for the service.
     */
    private void setupViewPager() {
        int height = Global.getSizeScreen(this) - Global.converDpToPixel(80, this);
        viewpagerTop.getLayoutParams().height = height;

        viewpagerTop.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Direction comes only from comparing indexes, so going from page 0 to the last
                // page sends next. In favourites mode both actions also carry type_player set to
                // favfile and the favourite file id.
                if (!ignorePageChange) {
                    if (getLastPosition(Act_PlayFile.this) > position) {
                        if (isPlayerServiceRunning(Act_PlayFile.this, PlayerService.class)) {
                            Intent prev = new Intent(Act_PlayFile.this, PlayerService.class);
                            prev.setAction("garvidor.company.training.component.action.prev");
                            prev.putExtra("course_uuid", getIdClass(Act_PlayFile.this));
                            if (getTypePlayer(Act_PlayFile.this) != null) {
                                prev.putExtra("type_player", "favfile");
                                prev.putExtra("idfile", getIdFileFav(Act_PlayFile.this));
                            }
                            startService(prev);
                        }
                    } else if (getLastPosition(Act_PlayFile.this) < position) {
                        if (isPlayerServiceRunning(Act_PlayFile.this, PlayerService.class)) {
                            Intent next = new Intent(Act_PlayFile.this, PlayerService.class);
                            next.setAction("garvidor.company.training.component.action.next");
                            next.putExtra("course_uuid", getIdClass(Act_PlayFile.this));
                            if (getTypePlayer(Act_PlayFile.this) != null) {
                                next.putExtra("type_player", "favfile");
                                next.putExtra("idfile", getIdFileFav(Act_PlayFile.this));
                            }
                            startService(next);
                        }
                    }
                }
                // Cleared on every page change, so one ignorePageChange suppresses exactly one
                // selection; lastPosition is updated even when no action was sent.
                ignorePageChange = false;
                setLastPosition(Act_PlayFile.this, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }
        });
    }

    /**
     * Pager adapter position written by ChangeiconPlayPause.
     */
    public int idPlayFile = 0;

    /**
     * Skips unregistering while the favourite dialog is open, so the pause broadcast sent for it
     * still reaches this screen.
     */
    @Override
    public void onPause() {
        if (receiverActive) {
            unregisterReceiveraln();
        }
        super.onPause();
    }


    /**
     * The receiver is registered and the list rebuilt with freshly attached adapters. If the
     * favourite-file flag is set, the pager then jumps to listPosition and the flag is cleared.
     */
    @Override
    public void onResume() {
        alnregisterReceiver();
        setupViewPager();
        resumListDownload(true);
        super.onResume();
        if (sharedPreference.getStatusFavFile()) {
            viewpagerTop.setCurrentItem(listPosition);
            sharedPreference.SetStatusFavFile(false);
        }
    }


    /**
     * Rebuilds the list on each call: the favourites list when type_player is set, otherwise the
     * course's files. Every row gets status 4. Unless paused, the row with the current file id
     * gets -2 and statusPlay 1 or 0 from checkPlayFile, and listPosition moves to it only when
     * playing.
     */
    private void resumListDownload(final boolean createAdap) {
        dbInst.open();
        if (type_player != null) {
            lst_medias = dbInst.Select_Player_Listfavfile(sharedPreference.get_uuid(), id_file_fav, time_favfile);
        } else {
            lst_medias = dbInst.Select_Player_List(idClass);
        }
        dbInst.close();
        if (lst_medias.size() > 0) {

            rv_media.setVisibility(View.VISIBLE);
            ll_top.setVisibility(View.VISIBLE);
            img_playstop.setVisibility(View.VISIBLE);
            img_playstop1.setVisibility(View.VISIBLE);
            for (int i = 0; i < lst_medias.size(); i++) {
                lst_medias.get(i).setStatus(4);
            }
            if (!isPaused) {
                for (int i = 0; i < lst_medias.size(); i++) {
                    checkexisted = false;
                    if (lst_medias.get(i).getId().equals(file_id_current)) {
                        lst_medias.get(i).setStatus(-2);
                        checkexisted = true;

                        if (checkPlayFile) {
                            lst_medias.get(i).setStatusPlay(1);
                            listPosition = i;
                        } else {
                            lst_medias.get(i).setStatusPlay(0);
                        }
                        break;
                    }
                }
            }
            // Sets ignorePageChange before moving the pager from code, so onPageSelected sends no
            // prev or next action. The flag is not set when the page already matches, since
            // ViewPager fires no selection event to clear it.
            if (viewpagerTop.getCurrentItem() != listPosition) {
                ignorePageChange = true;
                viewpagerTop.setCurrentItem(listPosition);
            }
            rv_media.setVisibility(View.VISIBLE);
            ivback.setVisibility(View.GONE);

            adapter_medias.setData(lst_medias);
            adapter.setData(lst_medias, type_player);
            // true attaches the adapters, as onResume does; false only notifies the adapters
            // already attached, as broadcast refreshes do.
            if (createAdap) {
                rv_media.setAdapter(adapter_medias);
                viewpagerTop.setAdapter(adapter);
            } else {
                adapter_medias.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
            }
        } else {
            // With an empty list the screen finishes, a toast is shown and the player controls are
            // hidden.
            finish();
            Toast.makeText(contInst, "فایلی وجود ندارد", Toast.LENGTH_SHORT).show();
            ivback.setVisibility(View.VISIBLE);
            rv_media.setVisibility(View.GONE);
            ll_top.setVisibility(View.GONE);
            tv_close.setVisibility(View.GONE);
            img_close.setVisibility(View.GONE);

            img_playstop.setVisibility(View.GONE);
            img_playstop1.setVisibility(View.GONE);
        }
    }

    /**
     * Reports the service as running when its class name matches one of the running services
     * listed by ActivityManager.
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


    /**
     * Seeks back 10 s, clamped at 0: at 4 000 ms, 4 000 - 10 000 is negative, so 0 is sent.
     */
    @OnClick(R.id.ivPlayeFile_backward)
    public void ivPlayeFile_backward() {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent i = new Intent(this, PlayerService.class);
            i.setAction("garvidor.company.training.component.action.seek");
            i.putExtra("seekchane", (current_pos - seekForwardTime >= 0) ? current_pos - seekForwardTime : 0);
            startService(i);
        }

    }

    /**
     * Seeks forward 10 s, clamped to the duration: at 95 000 of 100 000 ms, 105 000 is over the
     * duration, so 100 000 is sent.
     */
    @OnClick(R.id.ivPlayeFile_forward)
    public void ivPlayeFile_forward() {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent i = new Intent(this, PlayerService.class);
            i.setAction("garvidor.company.training.component.action.seek");
            i.putExtra("seekchane", (current_pos + seekForwardTime <= tota_pos) ? current_pos + seekForwardTime : tota_pos);
            startService(i);
        }

    }

    /**
     * Acts only when repeat-all is not already set. It sets that flag, clears the other two, shows
     * its own icon in white with the other two in gray, and shows a toast.
     */
    @OnClick(R.id.tvAllPlay)
    public void tvAllPlay() {
        if (!sharedPreference.get_repeat_all()) {
            sharedPreference.set_repeat_all(true);
            sharedPreference.set_repeat_off(false);
            sharedPreference.set_repeat_one(false);
            tvAllPlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_repeat_all_full, 0, 0);
            tvAllPlay.setTextColor(getResources().getColor(R.color.white));
            tvSinglePlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_repeat_player, 0, 0);
            tvSinglePlay.setTextColor(getResources().getColor(R.color.gray_727272));
            tvPauseRepeat.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pause_repeat, 0, 0);
            tvPauseRepeat.setTextColor(getResources().getColor(R.color.gray_727272));
            Toast.makeText(contInst, "تکرار پخش  همه فایل فعال شد", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Repeat-off button, following the same pattern: acts only when repeat-off is not set, then
     * makes it the single set flag and highlights its icon.
     */
    @OnClick(R.id.tvPauseRepeat)
    public void tvPauseRepeat() {
        if (!sharedPreference.get_repeat_off()) {
            sharedPreference.set_repeat_all(false);
            sharedPreference.set_repeat_off(true);
            sharedPreference.set_repeat_one(false);
            tvAllPlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_repeat_all, 0, 0);
            tvAllPlay.setTextColor(getResources().getColor(R.color.gray_727272));
            tvSinglePlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_repeat_player, 0, 0);
            tvSinglePlay.setTextColor(getResources().getColor(R.color.gray_727272));
            tvPauseRepeat.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pause_repeat_full, 0, 0);
            tvPauseRepeat.setTextColor(getResources().getColor(R.color.white));
            Toast.makeText(contInst, "تکرار پخش  فایل غیر فعال شد", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Repeat-one button, following the same pattern with the single-file repeat flag.
     */
    @OnClick(R.id.tvSinglePlay)
    public void tvSinglePlay() {
        if (!sharedPreference.get_repeat_one()) {
            sharedPreference.set_repeat_all(false);
            sharedPreference.set_repeat_off(false);
            sharedPreference.set_repeat_one(true);
            tvAllPlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_repeat_all, 0, 0);
            tvAllPlay.setTextColor(getResources().getColor(R.color.gray_727272));
            tvSinglePlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_repeat_player_full, 0, 0);
            tvSinglePlay.setTextColor(getResources().getColor(R.color.white));
            tvPauseRepeat.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pause_repeat, 0, 0);
            tvPauseRepeat.setTextColor(getResources().getColor(R.color.gray_727272));
            Toast.makeText(contInst, "تکرار پخش تکی فایل فعال شد", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tv_fav_list)
    public void tv_fav_list() {
        // Acts only once a broadcast has reported a non-zero position. Playback is paused through
        // pause_channel before the dialog opens.
        if (current_pos != 0) {
            Intent cnn;
            cnn = new Intent(this, PlayerService.class);
            cnn.setAction("garvidor.company.training.component.action.pause_channel");
            startService(cnn);
            // Position and duration go to the dialog as millisecond counts in string form, for
            // example "95000".
            String timeHHMMSS = String.valueOf(current_pos);
            String finalHHMMSS = String.valueOf(tota_pos);

            dbInst.open();
            id_train = dbInst.Select_Id_Train(idClass);
            dbInst.close();

            // Keeps the receiver registered through onPause while the dialog activity covers this
            // one; ChangeiconPlayPause sets the flag back when the pause broadcast arrives.
            receiverActive = false;
            Intent intent = new Intent(contInst, Dialog_FavFile.class);
            intent.putExtra("time_file", timeHHMMSS);
            intent.putExtra("final_time_file", finalHHMMSS);
            intent.putExtra("link_file", link_file);
            intent.putExtra("name_file", name_file);
            intent.putExtra("id_file", file_id_current);
            intent.putExtra("course_name", name_course);
            intent.putExtra("id_course", idClass);
            intent.putExtra("train_name", name_train);
            intent.putExtra("id_train", id_train);
            // Images from broadcasts take priority; the intent's images cover the case where no
            // broadcast has set them.
            intent.putExtra("train_img", this.train_img == null ? train_img_off : this.train_img);
            intent.putExtra("course_img", this.course_img == null ? course_img_off : this.course_img);
            intent.putExtra("img_file", file_img);
            intent.putExtra("type_file", 2);
            startActivity(intent);
        }
    }

    public String id_train = null;

    /**
     * The bottom margin of rlHorizontal is the action bar height plus 16 dp, which is the sheet's
     * peek height plus a gap. The file image becomes a square a quarter of Global's screen size
     * value.
     */
    public void setSize() {
        CoordinatorLayout.LayoutParams params;
        params = new CoordinatorLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int mBarHeight = Global.getActionBarHeight(this);
        params.setMargins(0, 0, 0, mBarHeight + Global.converDpToPixel(16, this));
        rlHorizontal.setLayoutParams(params);

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) iv_file_img.getLayoutParams();
        layoutParams.height = Global.getSizeScreen(contInst) / 4;
        layoutParams.width = Global.getSizeScreen(contInst) / 4;
        iv_file_img.setLayoutParams(layoutParams);
    }

    /**
     * Hides the favourite-list row when the config entry found for type 20 has status 0. Any
     * exception while reading or indexing the configs is printed, and the row stays visible.
     */
    private void setConfig() {
        try {
            configs = sharedPreference.getListConfigs();
            int index = Global.getPositionTypeConfig(configs, 20);
            if (configs.get(index).getStatus() == 0) {
                rl_fav_list.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
