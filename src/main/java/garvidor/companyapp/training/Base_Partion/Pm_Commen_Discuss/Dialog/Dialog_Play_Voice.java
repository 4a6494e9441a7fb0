/*
 * A bottom-anchored dialog activity that plays one voice clip. Tapping the play area checks
 * permissions, creates a MediaPlayer and starts an Asynccreate task. On a background thread the
 * task points the player at either a local file or a caching proxy URL, then prepares it. Back on
 * the UI thread it starts playback, and updateSeekBarTime then refreshes the seek bar and time
 * labels every 100 ms. The player, the task and isPrepared are shared across these steps, so close
 * and onDestroy release the player only when no task is still running; otherwise onCancelled
 * releases it.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog;

import android.Manifest;
import android.app.ActionBar;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.danikula.videocache.HttpProxyCacheServer;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Dialog_Play_Voice extends AppCompatActivity {

    @BindView(R.id.seekBar)
    public SeekBar seekBar;
    @BindView(R.id.tvPlayeFile_finalTime)
    public TextView tvPlayeFile_finalTime;
    @BindView(R.id.tvPlayeFile_firstTime)
    public TextView tvPlayeFile_firstTime;
    @BindView(R.id.rl_paly)
    public RelativeLayout rl_paly;
    @BindView(R.id.tv_play)
    public TextView tv_play;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;

    /**
     * mPlayer stays null until the first permitted tap, and is set back to null whenever it is
     * released, so a null value means the next tap starts a fresh load.
     */
    public Context contInst;
    public String proxyUrl;
    public ClsSharedPreference sharedPreference;
    public HttpProxyCacheServer proxy;
    public MediaPlayer mPlayer;
    public Asynccreate loadTask;
    /**
     * Both times are in milliseconds and are read from the player on each tick.
     */
    public long finalTime = 0;
    public long timeElapsed = 0;
    public Handler durationHandler = new Handler();
    public int requestCode = 1;
    public String voiceType;
    /**
     * Set to true only after prepare() returns without an exception; onPostExecute checks it to
     * decide whether to play or discard the player.
     */
    public boolean isPrepared;

    /**
     * All three must be granted before a tap loads anything.
     */
    public String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.WAKE_LOCK
    };

    /**
     * Only delegates; player and task cleanup on this path happens in onDestroy.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Wraps the base context with ViewPump so that view inflation for this screen passes through
     * its interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * The task is cancelled first so that the check below can tell whether it already ran to
     * completion.
     */
    @OnClick(R.id.ivClose)
    public void close(View view) {
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask.isCancelled();
        }

        // If the task has not finished, the player may still be in use by initPlayFile, so its
        // release is left to onCancelled.
        if (mPlayer != null && (loadTask == null || loadTask.getStatus() == AsyncTask.Status.FINISHED)) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        // Stops the ticking Runnable so that it no longer reads from the released player.
        durationHandler.removeCallbacks(updateSeekBarTime);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width, content height, and gravity set to the bottom of the screen make the
        // activity look like a bottom sheet.
        getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_play_voice);
        // Binding must follow setContentView so that the bound views exist.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        // A value of "chat" makes initPlayFile read a local file; any other value, or a missing
        // one, streams through the proxy.
        voiceType = getIntent().getStringExtra("type_voice");
        // Portrait is locked only below API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        initiUiSeekbar();
    }

    /**
     * Sets the label and uses the pause icon when isPlay is true, and the play icon otherwise.
     */
    private void ChangeiconPlayPause(boolean isPlay) {
        if (isPlay) {
            tv_play.setText("توقف فایل");
            tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pause_white_18dp, 0);
            tv_play.setCompoundDrawablePadding(4);
        } else {
            tv_play.setText("پخش فایل");
            tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play_white_18dp, 0);
            tv_play.setCompoundDrawablePadding(4);
        }
    }

    /**
     * When permissions are missing, this tap only requests them, and playback needs a later tap.
     */
    @OnClick(R.id.rl_paly)
    public void rl_paly() {
        if (!hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        } else {
            if (mPlayer == null) {
                mPlayer = new MediaPlayer();
                AVLoading.setVisibility(View.VISIBLE);
                tv_play.setVisibility(View.INVISIBLE);
                // Clicks stay disabled until onPostExecute, so a second tap cannot reach
                // startPlayStopFile on a player that is not prepared.
                rl_paly.setClickable(false);
                loadTask = new Asynccreate();
                loadTask.execute();
            } else {
                startPlayStopFile();
            }
        }

    }

    /**
     * Returns true below API 23, or when context or permissions is null or empty; otherwise it
     * returns false at the first permission that is not granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * A delay of zero starts the update loop at once, and removing the callback freezes the bar
     * while paused.
     */
    private void startPlayStopFile() {
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            durationHandler.removeCallbacks(updateSeekBarTime);
            ChangeiconPlayPause(false);
        } else {
            mPlayer.start();
            durationHandler.postDelayed(updateSeekBarTime, 0);
            ChangeiconPlayPause(true);
        }

    }

    public class Asynccreate extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... params) {
            initPlayFile();
            return null;
        }

        /**
         * Runs on the UI thread in place of onPostExecute after cancel, and releases the player
         * that rl_paly created.
         */
        @Override
        public void onCancelled() {
            if (mPlayer != null) {
                mPlayer.release();
                mPlayer = null;
            }
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            rl_paly.setClickable(true);
            AVLoading.setVisibility(View.GONE);
            tv_play.setVisibility(View.VISIBLE);
            // isPrepared is false when the link name was null, the file was absent, or prepare
            // threw; discarding the player lets the next tap retry.
            if (!isPrepared) {
                mPlayer.release();
                mPlayer = null;
                return;
            }
            // When playback ends, the player is released, the label is reset and the activity
            // closes.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    if(mPlayer != null){
                        mPlayer.stop();
                        mPlayer.release();
                        mPlayer = null;

                        tv_play.setText("پخش فایل");
                        tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play_white_18dp, 0);
                        tv_play.setCompoundDrawablePadding(4);
                    }
                    durationHandler.removeCallbacks(updateSeekBarTime);
                    finish();

                }
            });

            // Because a freshly prepared player is not playing, startPlayStopFile takes its start
            // branch.
            finalTime = mPlayer.getDuration();
            timeElapsed = mPlayer.getCurrentPosition();
            startPlayStopFile();

        }
    }

    /**
     * This runs on the background thread. The early returns leave isPrepared false, and
     * onPostExecute relies on that.
     */
    private void initPlayFile(){
        try {
            if(voiceType != null && voiceType.equals("chat")){
                if(sharedPreference.getLinkName() == null){
                    // runs on the background thread, so the toast is posted to the UI thread
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(Dialog_Play_Voice.this, "خطا در محتوای فایل", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                // The path is DIRECTORY_FILE_CHANNEL, then "/", then the stored link name; a
                // missing file returns without any message.
                File f = new File(Global.DIRECTORY_FILE_CHANNEL +"/"+sharedPreference.getLinkName());
                if(f.exists()){
                    mPlayer.setDataSource(Global.DIRECTORY_FILE_CHANNEL +"/"+sharedPreference.getLinkName());
                } else {
                    return;
                }
            }else{
                // getProxy reuses a single proxy for the life of this activity.
                proxy = getProxy(Dialog_Play_Voice.this);
                proxyUrl = proxy.getProxyUrl(sharedPreference.getLinkVoiceComment());
                mPlayer.setDataSource(proxyUrl);
            }
            mPlayer.prepare();
            isPrepared = true;
            // A partial wake lock keeps the CPU running during playback, which is why WAKE_LOCK is
            // among the requested permissions.
            mPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    // Only user drags seek, so the setProgress calls from updateSeekBarTime do not
                    // feed back into seekTo.
                    if (fromUser) {
                        // Progress is treated as a percentage: with a duration of 180000 ms and
                        // progress 25, 180000 * 25 / 100 gives 45000 ms.
                        int seekPos = (int) (double) (mPlayer.getDuration() * progress / 100);
                        mPlayer.seekTo(seekPos);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reposts itself every 100 ms until removeCallbacks is called in startPlayStopFile, close,
     * onDestroy or the completion listener.
     */
    public Runnable updateSeekBarTime = new Runnable() {
        public void run() {
            //get current position
            if (mPlayer != null) {
                timeElapsed = mPlayer.getCurrentPosition();
                finalTime = mPlayer.getDuration();
            } else {
                timeElapsed = 0;
                finalTime = 0;
            }

            //set seekbar progress
            seekBar.setProgress(mPlayer.getCurrentPosition() * 100 / mPlayer.getDuration());

            // For 125000 ms this gives 2 minutes and 125 - 120 = 5 seconds, shown as "2 : 5" with
            // no zero padding.
            tvPlayeFile_firstTime.setText(String.format("%d : %d",
                    TimeUnit.MILLISECONDS.toMinutes((long) timeElapsed),
                    TimeUnit.MILLISECONDS.toSeconds((long) timeElapsed) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) timeElapsed))));

            tvPlayeFile_finalTime.setText(String.format("%d : %d",
                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));

            durationHandler.postDelayed(this, 100);
        }
    };

    /**
     * The transparent square gives the layered thumb its _12mdp size, and the tick vector is drawn
     * on top of it.
     */
    private void initiUiSeekbar() {
        GradientDrawable progressGradientDrawable =
                new GradientDrawable();
        progressGradientDrawable.setShape(GradientDrawable.RECTANGLE);
        progressGradientDrawable.setSize((int) getResources().getDimension(R.dimen._12mdp), (int) getResources().getDimension(R.dimen._12mdp));
        progressGradientDrawable.setColor(Color.TRANSPARENT);
        VectorDrawableCompat vectorDrawableCompat =
                VectorDrawableCompat.create(getResources(),
                        R.drawable.ic_tickmark_tumb_small, null);
        LayerDrawable layerDrawable =
                new LayerDrawable(new Drawable[]{progressGradientDrawable,
                        vectorDrawableCompat});

        seekBar.setThumb(layerDrawable);
    }

    /**
     * Follows the same order as close, but without stop(), and it also shuts down the proxy.
     */
    @Override
    public void onDestroy() {

        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask.isCancelled();
        }

        if (mPlayer != null && (loadTask == null || loadTask.getStatus() == AsyncTask.Status.FINISHED)) {
            mPlayer.release();
            mPlayer = null;
        }
        durationHandler.removeCallbacks(updateSeekBarTime);
        if (proxy != null) {
            proxy.shutdown();
            proxy = null;
        }
        super.onDestroy();
    }

    /**
     * Lazily creates the proxy and caches it in the field, so every later call returns the same
     * instance.
     */
    public HttpProxyCacheServer getProxy(Context context) {
        return proxy == null ? (proxy = newProxy(context)) : proxy;
    }

    /**
     * The cache is capped at 1024 * 1024 * 1024 bytes, which is 1 GiB.
     */
    public static HttpProxyCacheServer newProxy(Context context) {
        return new HttpProxyCacheServer.Builder(context)
                .maxCacheSize(1024 * 1024 * 1024)
                .build();
    }
}
