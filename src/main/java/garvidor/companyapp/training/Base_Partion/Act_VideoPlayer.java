/*
 * Plays a training video in an ExoPlayer view and records how much of it the user watched. The
 * video comes from one of several sources: an HLS stream, an online file through a local caching
 * proxy, an unencrypted channel file, or, for any other type, an AES/CTR-encrypted local file.
 * onCreate prepares the window and helpers, then checkRunningAudioPlayer decides whether initi
 * runs. initi reads the launch Intent, builds the player and media source for the type, restores
 * the stored watch record and starts a thread that samples the play position about once a second.
 * Pause, back and destroy write the position to the database, and onDestroy also stores the
 * watched seconds, completion count and percentage through saveTimes.
 */
package garvidor.companyapp.training.Base_Partion;

import CustomView.WaterMarkMovable;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.danikula.videocache.HttpProxyCacheServer;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlaybackControlView;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import garvidor.companyapp.training.Base_Partion.Fav_File.Dialog.Dialog_FavFile;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_ViewFile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.ZoomableExoPlayerView;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.utils.EncryptedFileDataSourceFactory;

/**
 * Registers itself as its own player's event and video listener, so the callbacks below come from
 * the player built in initi or playVideoWithDecrypteOffline.
 */
public class Act_VideoPlayer extends AppCompatActivity implements Player.EventListener, com.google.android.exoplayer2.video.VideoListener {
    /**
     * Used with AES_TRANSFORMATION to build the key and cipher in playVideoWithDecrypteOffline.
     */
    public static final String AES_ALGORITHM = "AES";
    /**
     * CTR is a stream mode, so it needs no padding and the decrypted stream is exactly as long as
     * the encrypted file.
     */
    public static final String AES_TRANSFORMATION = "AES/CTR/NoPadding";
    public static int PAUSE_TIME_OUT = 5000;
    public Context contInst;
    @BindView(R.id.exo_player_view)
    public ZoomableExoPlayerView videoplay;
    public DbAdapter dbAdapter;
    @BindView(R.id.tv_favfile)
    public TextView tv_favfile;
    @BindView(R.id.rl_favfile)
    public RelativeLayout rl_favfile;
    @BindView(R.id.tvWait)
    public TextView tvWait;
    @BindView(R.id.wmmView)
    public WaterMarkMovable wmmView;
    @BindView(R.id.rlSizeWaterMark)
    public RelativeLayout rlSizeWaterMark;
    @BindView(R.id.pb_loading)
    public ProgressBar pb_loading;
    /**
     * Set true by onPause and read by onResume, so the restore steps in onResume are skipped on
     * the first resume that follows onCreate.
     */
    public boolean pause_video = false;
    public String file_name;
    public String name_file;
    public String id_file;
    public String name_course;
    public String id_course;
    public String name_train;
    public String id_train;
    public String time_file;
    public Dialog_Custom Dialog_CustomeInst;
    /**
     * Chooses the source branch in initi and the source label in saveTimes. A null extra becomes
     * "offline", and any value other than "hls", "online" or "channel" is played as an encrypted
     * local file.
     */
    public String type = "";
    public HttpProxyCacheServer proxy;
    public DataSource.Factory dataSourceFactory;
    public String end_date = "";
    public String start_date = "";
    public String times;
    /**
     * Playback position in milliseconds. checkIsExistItem loads it from the stored record, getTime
     * seeks to it, onPause refreshes it and saveTimes stores it.
     */
    public int time_video = 0;
    public SimpleExoPlayer player;
    public DefaultBandwidthMeter bandwidthMeter;
    public com.google.android.exoplayer2.trackselection.ExoTrackSelection.Factory trackSelectionFactory;
    public TrackSelector trackSelector;
    public String img_file;
    public String img_course;
    public String img_train;
    public Handler handler = new Handler();
    public Runnable callback;
    public ClsSharedPreference sharedPreference;
    /**
     * Resume position in milliseconds. selectById fills it from the database and onPause from the
     * player. It is applied through seekToPosition, and only when the continue-play setting is on.
     */
    public long savedPosition = 0;
    public Thread positionThread;
    public MediaSource mediaSource;
    /**
     * Distinct whole seconds of the video position seen while playing. Its size stands for seconds
     * watched in calcPercentView, and it is emptied each time a completion is counted.
     */
    public List<Integer> arrayTime = new ArrayList<>();
    /**
     * Number of times the sampled seconds passed the completion threshold in getTime. It starts
     * from the stored count when a record exists.
     */
    public int completeCount = 0;
    /**
     * The stored view record for this user and file, or null. onDestroy calls saveTimes only when
     * it is non-null.
     */
    public Obj_ViewFile viewFile = null;
    public List<Obj_Configs> configs;
    public ImageView mFullScreenIcon;
    public Cipher mCipher;
    public ProgressDialog mProgressDialog;
    private PhoneStateListener phoneStateListener;

    /**
     * Builds the default bandwidth meter, track selector and data source factory before the
     * branches, because the online and channel branches reuse them. The hls branch replaces the
     * data source factory with its own.
     */
    private void initi() {
        bandwidthMeter = new DefaultBandwidthMeter();
        trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        trackSelector = new DefaultTrackSelector(DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT, trackSelectionFactory);
        DefaultHttpDataSourceFactory httpDataSourceFactory =
                new DefaultHttpDataSourceFactory(
                        Util.getUserAgent(Act_VideoPlayer.this, getResources().getString(R.string.app_name)), bandwidthMeter);

        this.dataSourceFactory = new DefaultDataSourceFactory(Act_VideoPlayer.this, bandwidthMeter, httpDataSourceFactory);
        PlaybackControlView controller = videoplay.findViewById(R.id.exo_controller);

        Intent intent = getIntent();
        time_file = intent.getStringExtra("time_file");
        name_file = intent.getStringExtra("name_file");
        name_train = intent.getStringExtra("name_train");
        name_course = intent.getStringExtra("name_course");
        id_file = intent.getStringExtra("id_file");
        id_train = intent.getStringExtra("id_train");
        id_course = intent.getStringExtra("id_course");
        img_file = intent.getStringExtra("img_file");
        img_course = intent.getStringExtra("course_img");
        img_train = intent.getStringExtra("train_img");
        // Pauses playback when the phone rings or goes off-hook. The idle state does nothing, so
        // playback does not restart by itself after a call. onDestroy unregisters this listener.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    // Phone going ringing.
                    player.setPlayWhenReady(false);
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                    // No call in progress.
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    // Phone is being used.
                    // A call is dialing, active or on hold.
                    player.setPlayWhenReady(false);
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };

        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        // The favourite button is shown only when the caller passed favVisibility as true.
        if (getIntent().getBooleanExtra("favVisibility", false)) {
            tv_favfile.setVisibility(View.VISIBLE);
        } else tv_favfile.setVisibility(View.GONE);

        // Sets the wait text's bottom margin to a fifth of the value Global.getSizeScreen returns.
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) tvWait.getLayoutParams();
        mlp.setMargins(0, 0, 0, Global.getSizeScreen(contInst) / 5);
        tvWait.setLayoutParams(mlp);


        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK};
        // The permission request is asynchronous, so initi carries on at once without waiting for
        // the user's answer.
        if (!hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, 1);
        }

        Intent intent1 = getIntent();
        file_name = intent1.getStringExtra("file_name");


        type = intent1.getStringExtra("type");

        videoplay.requestFocus();


        // Defaulting a null type lets the equals calls below run without a null check.
        if (type == null)
            type = "offline";

        // The watermark overlay is shown only when the watermarkable extra is non-zero.
        if (intent.getIntExtra("watermarkable", 0) == 0) {
            rlSizeWaterMark.setVisibility(View.GONE);
        } else {
            rlSizeWaterMark.setVisibility(View.VISIBLE);
        }
        // An HLS stream is read directly from file_name through a fresh data source factory.
        if (type.equals("hls")) {

            proxy = getProxy(contInst);

            // Returning here leaves player null. onPause checks for null, and onDestroy's calls on
            // the player sit inside its try block.
            if (file_name == null) {
                finish();
                Toast.makeText(contInst, "خطا در محتوای فایل", Toast.LENGTH_SHORT).show();
                return;
            }
            String proxyUrl = proxy.getProxyUrl(file_name);


            bandwidthMeter = new DefaultBandwidthMeter();


            dataSourceFactory = new DefaultDataSourceFactory(this, bandwidthMeter,
                    new DefaultHttpDataSourceFactory(Util.getUserAgent(this, "ExoPlayerDemo"), bandwidthMeter));

            DefaultBandwidthMeter bandwidthMeter2 = new DefaultBandwidthMeter();
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
            com.google.android.exoplayer2.trackselection.ExoTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
            player = ExoPlayerFactory.newSimpleInstance(this,
                    renderersFactory,
                    new DefaultTrackSelector(DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT, videoTrackSelectionFactory), new DefaultLoadControl());

            mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(Uri.parse(file_name.replace("http://", "https://")));
        } else if (type.equals("online")) {
            proxy = getProxy(contInst);

            if (file_name == null) {
                finish();
                Toast.makeText(contInst, "خطا در محتوای فایل", Toast.LENGTH_SHORT).show();
                return;
            }
            String proxyUrl = proxy.getProxyUrl(file_name);
            Uri uri = Uri.parse(proxyUrl);

            // Passes the activity's handler with a null event listener, so this source reports no
            // load events.
            mediaSource = new ExtractorMediaSource(uri, dataSourceFactory, new DefaultExtractorsFactory(), handler, null);
            player = ExoPlayerFactory.newSimpleInstance(this, trackSelector, new DefaultLoadControl());

        } else if (type.equals("channel")) {
            String dir = Global.DIRECTORY_FILE_CHANNEL;
            String path = dir + "/" + file_name;
            File f = new File(path);
            Uri uri = Uri.fromFile(f);
            mediaSource = buildMediaSource(uri);
            player = ExoPlayerFactory.newSimpleInstance(contInst, trackSelector, new DefaultLoadControl());
            videoplay.setPlayer(player);
            videoplay.setControllerHideOnTouch(true);
            videoplay.setControllerAutoShow(true);
            player.setPlayWhenReady(true);
            player.prepare(mediaSource);
            player.addListener(this);
            player.addVideoListener(this);
            checkIsExistItem();
            getTime();
            return;
        } else {


            if (!hasPermissions(Act_VideoPlayer.this, permissions)) {
                ActivityCompat.requestPermissions(Act_VideoPlayer.this, permissions, 1);
            }
            String directory = Global.DIRECTORY_FILE_VIDEO + "/";
            String str_name = Global.namefileEncrtput(file_name);
            File file = new File(directory, str_name);


            if (file.exists()) {

                // selectById must run before playVideoWithDecrypteOffline, because that method
                // seeks to the savedPosition it loads.
                selectById();

                playVideoWithDecrypteOffline(file);
            } else {
                finish();
                Toast.makeText(contInst, "خطا در محتوای فایل", Toast.LENGTH_SHORT).show();
                return;
            }


            // Listeners are attached after playVideoWithDecrypteOffline creates the player,
            // because attaching them to an earlier instance would miss the new one.
            player.addListener(this);
            player.addVideoListener(this);
            checkIsExistItem();
            getTime();
            return;

        }

        // Shared setup for the hls and online branches. Preparing with resetPosition and
        // resetState false keeps any position already set on the player.
        videoplay.setPlayer(player);
        videoplay.setControllerHideOnTouch(true);
        videoplay.setControllerAutoShow(true);
        videoplay.setUseController(true);
        player.prepare(mediaSource, false, false);
        player.setPlayWhenReady(true);

        player.addListener(this);
        player.addVideoListener(this);
        // checkIsExistItem must come before getTime. It loads time_video, which getTime seeks to,
        // and restores arrayTime and completeCount before the sampling thread starts adding to
        // them.
        checkIsExistItem();
        getTime();

        return;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {
        // FLAG_SECURE keeps the window out of screenshots and screen recordings, and
        // FLAG_FULLSCREEN hides the status bar.
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        setContentView(R.layout.activity_video_player);
        // Views are bound before anything else touches them. contInst, sharedPreference and
        // dbAdapter are then set before setConfigs and checkRunningAudioPlayer, because initi
        // depends on all three.
        ButterKnife.bind(this);
        contInst = Act_VideoPlayer.this;
        sharedPreference = new ClsSharedPreference(contInst);
        dbAdapter = new DbAdapter(Act_VideoPlayer.this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setConfigs();
        checkRunningAudioPlayer();

    }

    @OnClick(R.id.imgRotate)
    public void screen_rotate() {
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

    }

    /**
     * Builds a decrypting cipher from the AES key and IV, creates a new player, and reads the file
     * through EncryptedFileDataSourceFactory. That factory also receives the key and IV specs.
     * Playback starts at savedPosition when continue-play is on.
     */
    public void playVideoWithDecrypteOffline(File mEncryptedContent) {
        byte[] ivBytes = "0000000000000000".getBytes();
        SecretKeySpec keySpec = new SecretKeySpec(Global.key_file.getBytes(), Act_VideoPlayer.AES_ALGORITHM);
        IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
        try {
            mCipher = Cipher.getInstance(Act_VideoPlayer.AES_TRANSFORMATION);
            mCipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        player = ExoPlayerFactory.newSimpleInstance(this,
                new DefaultTrackSelector(DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT, videoTrackSelectionFactory), new DefaultLoadControl());
        videoplay.setPlayer(player);
        videoplay.setControllerHideOnTouch(true);
        videoplay.setControllerAutoShow(true);


        DataSource.Factory dataSourceFactory = new EncryptedFileDataSourceFactory(mCipher, keySpec, ivSpec, bandwidthMeter);

        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        try {
            Uri ur = Uri.fromFile(mEncryptedContent);

            ExtractorMediaSource videoSource = new ExtractorMediaSource(ur, dataSourceFactory,
                    extractorsFactory, null, null);
            // Prepare the player with the source.
            player.prepare(videoSource);
            // The progress listener only logs and changes no state.
            videoplay.getController().setProgressUpdateListener(new PlayerControlView.ProgressUpdateListener() {
                @Override
                public void onProgressUpdate(long position, long bufferedPosition) {
                    Log.i("onProgressUpdate", "onProgressUpdate: ");
                }
            });

            seekToPosition(player, savedPosition);
            player.setPlayWhenReady(true);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Shows the spinner while the player is loading media. onPlayerStateChanged writes to the same
     * view, so whichever callback fires last sets its visibility.
     */
    @Override
    public void onLoadingChanged(boolean isLoading) {
        if (isLoading) {
            pb_loading.setVisibility(View.VISIBLE);
        } else {
            pb_loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Player.EventListener.super.onIsPlayingChanged(isPlaying);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, @Player.TimelineChangeReason int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, reason);
    }

    /**
     * Older overload that still carries a manifest, left empty.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        com.google.android.exoplayer2.video.VideoListener.super.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);

    }

    @Override
    public void onRenderedFirstFrame() {
        com.google.android.exoplayer2.video.VideoListener.super.onRenderedFirstFrame();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Saves the position whatever the continue-play setting is, unlike onPause.
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        savePosition();
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    /**
     * Formats the current local time as yyyy-MM-dd HH:mm:ss. Locale.US keeps the digits ASCII on
     * any device locale. saveTimes uses it for the start and end stamps.
     */
    public String getCurrentTimeUsingCalendar() {
        Calendar cal = Calendar.getInstance();
        Date date = cal.getTime();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String formattedDate = dateFormat.format(date);
        return formattedDate;
    }

    /**
     * Uses the dataSourceFactory field, which at this point is the default factory built at the
     * top of initi.
     */
    private MediaSource buildMediaSource(Uri uri) {
        return new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
    }

    /**
     * Percentage is distinct seconds watched × 100 / duration in seconds, using integer division.
     * For example, a 200 000 ms video gives t = 200, and 50 sampled seconds give l = 5000, so the
     * result is "25". The method returns "0" when the duration is unknown (negative) or under one
     * second.
     */
    private String calcPercentView() {

        int t = (int) (player.getDuration() / 1000);
        if (t <= 0)
            return "0";
        int l = getArrayTime().size() * 100;
        String percent_watch = String.valueOf(l / t);
        return percent_watch;
    }

    /**
     * Restores the sampled seconds, completion count and position only when a stored record
     * exists. An empty or null watch string leaves arrayTime as it is, and an empty time resets
     * time_video to 0.
     */
    private void checkIsExistItem() {
        if (getArrayFromDb() != null) {
            if (viewFile.getArrayWatchTime() != null && !viewFile.getArrayWatchTime().equals("")) {
                arrayTime = strConvToList(viewFile.getArrayWatchTime());
            }
            if (viewFile.getCount_complete() != null) {
                completeCount = Integer.parseInt(viewFile.getCount_complete());
            }
            if (viewFile.getTime() != null && !viewFile.getTime().equals("")) {
                time_video = Integer.parseInt(viewFile.getTime());
            } else time_video = 0;

        }

    }

    /**
     * If PlayerService is running, asks whether to stop it. OK sends the stop action to the
     * service and then runs initi. Cancel finishes without creating a player. The dialog cannot be
     * dismissed by touch or back, so one of the two buttons must be chosen.
     */
    private void checkRunningAudioPlayer() {
        if (isMyServiceRunning(PlayerService.class)) {
            Dialog_CustomeInst = new Dialog_Custom(contInst, view -> {
                Dialog_CustomeInst.dismiss();


                Intent serviceIntent = new Intent(contInst, PlayerService.class);
                serviceIntent.setAction("garvidor.company.training.component.action.stopservicep");
                startService(serviceIntent);

                initi();

            }, view -> {
                Dialog_CustomeInst.dismiss();

                finish();
            });

            Dialog_CustomeInst.setCanceledOnTouchOutside(false);
            Dialog_CustomeInst.setCancelable(false);
            Dialog_CustomeInst.setTitle("توقف پخش");
            Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
            Dialog_CustomeInst.setOkText("بلی");
            Dialog_CustomeInst.setCancelText("نه،ادامه بده");


            Dialog_CustomeInst.show();
        } else {
            initi();
        }
    }

    /**
     * Opens and closes the database on each call, and sets viewFile as a side effect that
     * checkIsExistItem relies on.
     */
    private Obj_ViewFile getArrayFromDb() {

        dbAdapter.open();
        viewFile = dbAdapter.SELECT_ViewFile(sharedPreference.get_uuid(), id_file);
        dbAdapter.close();
        return viewFile;

    }

    public List<Integer> getArrayTime() {
        return arrayTime;
    }

    /**
     * Marks the session start for saveTimes, seeks to time_video, then starts a background loop
     * that runs until the activity is destroyed.
     */
    private void getTime() {



        start_date = getCurrentTimeUsingCalendar();
        player.seekTo(time_video);
        positionThread = new Thread() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void run() {
                // Every 990 ms while playWhenReady is true, the loop adds the current whole second
                // if it is new. When the count of distinct seconds passes 98% of the duration in
                // seconds, it counts one completion and starts over. For example, a 300 000 ms
                // video has a threshold of 294, so the 295th distinct second counts a completion.
                while (true) {
                    try {
                        if (isDestroyed())
                            break;
                        if (player.getPlayWhenReady()) {
                            int m = (int) (player.getCurrentPosition() / 1000);
                            if (!getArrayTime().contains(m)) {
                                getArrayTime().add(m);
                            }

                            if (player.getDuration() > 0) {
                                double arrayTimeSize = getArrayTime().size();
                                double duration = player.getDuration();
                                if (arrayTimeSize > (duration * 0.98) / 1000) {
                                    completeCount++;
                                    getArrayTime().clear();
                                }
                            }
                            Log.e("arraytime", String.valueOf(getArrayTime()));
                        }
                        Thread.sleep(990);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        positionThread.start();
    }

    /**
     * Creates the caching proxy on first use and then reuses the same instance. onDestroy shuts it
     * down.
     */
    public HttpProxyCacheServer getProxy(Context context) {
        return (proxy == null) ? (proxy = newProxy(context)) : proxy;
    }

    /**
     * Stores the position in both savedPosition and time_video, writes it to the database only
     * when continue-play is on, and pauses the player.
     */
    @Override
    public void onPause() {
        super.onPause();
        pause_video = true;
        if (player != null) {
            savedPosition = player.getCurrentPosition();
            time_video = (int) player.getCurrentPosition();
            if (sharedPreference.isContinuePlay())
                savePosition();

            player.setPlayWhenReady(false);
            // Drops cached ResourceBundle instances loaded by the caller's class loader.
            ResourceBundle.clearCache();
        }
    }

    /**
     * Returns true below API 23 or for null arguments, because runtime permissions do not apply
     * there. Otherwise it returns false at the first permission not granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= 23 && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Only after a pause, the saved position is reapplied and playback is left paused, so the user
     * must press play. For an encrypted local file, the position is first reloaded from the
     * database. If that file has vanished, the player is released when it was set to play, and the
     * activity finishes.
     */
    @Override
    public void onResume() {
        super.onResume();
        File file = null;
        try {
            // The file path is built for every type. An exception from the name conversion is
            // swallowed and leaves file null.
            file = new File(Global.DIRECTORY_FILE_VIDEO + "/", Global.namefileEncrtput(file_name));

        } catch (Exception e) {

        }

        if (pause_video) {
            // With a null token, removeCallbacksAndMessages drops every pending callback and
            // message on handler.
            handler.removeCallbacksAndMessages(callback);

            if (!type.equals("online") && !type.equals("hls") && !type.equals("channel")) {
                if (file != null && file.exists()) {
                    selectById();
                } else {
                    if (player != null) {

                        if (player.getPlayWhenReady()) {
                            player.release();
                        }

                        finish();
                    }


                    return;
                }
            }


            seekToPosition(player, savedPosition);

            player.setPlayWhenReady(false);
        }
    }

    /**
     * Runs on every surface size change, so the watermark text is set again after each resize.
     */
    private void initiWaterMark() {
        wmmView.setText(sharedPreference.get_phone().replace("98*", "0"));
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    /**
     * Shows the spinner whenever playback is not requested (paused) and hides it otherwise,
     * whatever the playbackState is.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        if (!playWhenReady) {

            pb_loading.setVisibility(View.VISIBLE);
        } else {
            pb_loading.setVisibility(View.GONE);
        }
    }

    /**
     * Compares class names against the running-service list returned by ActivityManager.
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
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        Player.EventListener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onSeekProcessed() {

    }

    /**
     * Pauses playback and passes the current position and the duration (both in milliseconds, as
     * strings) along with the file, course and training identifiers to Dialog_FavFile. Because
     * time_file is overwritten here, a later selectById prefers this position over the stored one.
     */
    @OnClick(R.id.tv_favfile)
    public void tv_favfile() {
        player.setPlayWhenReady(false);

        time_file = String.valueOf(player.getCurrentPosition());
        String final_time_file = String.valueOf(player.getDuration());
        Intent intent = new Intent(contInst, Dialog_FavFile.class);
        intent.putExtra("time_file", time_file);
        intent.putExtra("final_time_file", final_time_file);
        intent.putExtra("link_file", file_name);
        intent.putExtra("name_file", name_file);
        intent.putExtra("id_file", id_file);
        intent.putExtra("course_name", name_course);
        intent.putExtra("id_course", id_course);
        intent.putExtra("train_name", name_train);
        intent.putExtra("id_train", id_train);
        intent.putExtra("train_img", img_train);
        intent.putExtra("course_img", img_course);
        intent.putExtra("img_file", img_file);
        intent.putExtra("type_file", "video");
        startActivity(intent);
    }

    /**
     * When the database holds a non-empty position for file_name, savedPosition takes time_file if
     * it is set, otherwise that stored value. For example, a stored "45000" with a null time_file
     * gives 45000. With no stored value, it resets to 0. Long.valueOf throws on non-numeric text.
     */
    private void selectById() {
        dbAdapter.open();
        if (dbAdapter.Select_Pos_By_Id(file_name) != null && !dbAdapter.Select_Pos_By_Id(file_name).equals("")) {

            savedPosition = Long.valueOf(time_file == null ? dbAdapter.Select_Pos_By_Id(file_name) : time_file);

        } else savedPosition = 0;

        dbAdapter.close();
    }

    /**
     * Does nothing when the continue-play setting is off, so playback starts from wherever the
     * player already is.
     */
    private void seekToPosition(SimpleExoPlayer player, long savedPosition) {
        if (sharedPreference.isContinuePlay())
            player.seekTo(savedPosition);
    }

    /**
     * Stores the current position keyed by file_name rather than id_file. An exception from the
     * update is logged and the database is still closed.
     */
    private void savePosition() {
        dbAdapter.open();
        try {
            dbAdapter.UPDATE_Final_Time(file_name, String.valueOf(player.getCurrentPosition()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        dbAdapter.close();

    }

    /**
     * Removes the call-state listener so calls no longer reach a released player. The position is
     * saved before stop and release, while the player still reports it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneStateListener != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        wmmView.destroy();

        try {
            ResourceBundle.clearCache();
            if (sharedPreference.isContinuePlay())
                savePosition();

            player.stop();
            player.release();

            // Watch statistics are written only when a stored record was found at start-up and
            // id_file is non-empty.
            if (viewFile != null && id_file != null && id_file.length() > 0) {
                saveTimes();
            }
            // Clearing the field makes any later null check in this class see the player as gone.
            player = null;

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shuts down the local caching proxy, if one was created.
        if (proxy != null) {
            proxy.shutdown();
        }

    }

    /**
     * Maps the type to a source label: "channel" stays channel, "online" and "hls" become online,
     * and anything else is offline. A record that already has a watch list is updated in place.
     * Otherwise a new row is inserted with one view, the session start and end stamps, the
     * completion count and the percentage.
     */
    private void saveTimes() {
        String source = "channel";
        if (!type.equals("channel")) {
            if (type.equals("online") || type.equals("hls")) {
                source = "online";
            } else {
                source = "offline";
            }
        }
        try {
            if (viewFile.getArrayWatchTime() != null) {
                dbAdapter.open();
                dbAdapter.UPDATE_ViewFile_final(sharedPreference.get_uuid(), id_file, calcPercentView(),
                        getArrayTime().toString(), String.valueOf(completeCount), "0", time_video, source);
            } else {
                dbAdapter.open();
                Obj_ViewFile dbViewFile = new Obj_ViewFile();
                end_date = getCurrentTimeUsingCalendar();
                dbViewFile.setId_file(id_file);
                dbViewFile.setCount_view(1);
                dbViewFile.setId_user(sharedPreference.get_uuid());
                dbViewFile.setSource(source);
                dbViewFile.setTime(String.valueOf(time_video));
                dbViewFile.setType_file("video");
                dbViewFile.setStart_date(start_date);
                dbViewFile.setEnd_date(end_date);
                dbViewFile.setCount_complete(String.valueOf(completeCount));
                dbViewFile.setPercent_watch(calcPercentView());
                dbViewFile.setArrayWatchTime(getArrayTime().toString());
                dbViewFile.setIsSend("0");

                dbAdapter.INSERT_ViewFile(dbViewFile);
            }
        } finally {
            dbAdapter.close();
        }
    }

    /**
     * Parses the List.toString form back into numbers: brackets and spaces are removed, then the
     * text is split on commas. For example, "[3, 4]" becomes "3,4" and then 3 and 4. Empty pieces
     * are skipped, so "[]" adds nothing. The values are appended to the arrayTime field, which is
     * also returned.
     */
    private List<Integer> strConvToList(String arrayTime) {
        String trim = arrayTime.replace("[", "").replace("]", "").replace(" ", "");
        String[] split = trim.split(",");
        for (String str : split) {
            if (str.isEmpty())
                continue;
            int i = Integer.parseInt(str);
            this.arrayTime.add(i);
        }
        return this.arrayTime;
    }

    /**
     * Caps the proxy's cache at 2 * 1024 bytes, the unit that maxCacheSize takes.
     */
    public static HttpProxyCacheServer newProxy(Context context) {
        return new HttpProxyCacheServer.Builder(context).maxCacheSize(2 * 1024).build();
    }

    /**
     * Sizes the watermark container to the exact video surface, so the moving watermark stays
     * within the visible picture.
     */
    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        RelativeLayout.LayoutParams params = ((RelativeLayout.LayoutParams) rlSizeWaterMark.getLayoutParams());
        params.width = width;
        params.height = height;
        rlSizeWaterMark.setLayoutParams(params);

        initiWaterMark();
    }

    /**
     * Hides the favourite container when the config that Global.getPositionTypeConfig finds for 20
     * has status 0. Any exception, such as missing configs, is logged and leaves the container
     * visible.
     */
    private void setConfigs() {
        try {
            configs = sharedPreference.getListConfigs();
            if (configs.get(Global.getPositionTypeConfig(configs, 20)).getStatus() == 0) {
                rl_favfile.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
