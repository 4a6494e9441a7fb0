/*
 * Records a voice message, lets the user play it back, and returns it to the calling screen. A tap
 * on the record button starts a worker thread that reads 16-bit mono PCM from AudioRecord and
 * encodes it to MP3 with LAME into one fixed file on external storage. The pause and repeat
 * buttons end that loop by clearing the shared recording flag. Playback of that file, or of an MP3
 * picked through onActivityResult, is prepared on an AsyncTask and toggled on a MediaPlayer while
 * a Handler updates a time label. Sending returns the file path and size as the activity result.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.naman14.androidlame.AndroidLame;
import com.naman14.androidlame.LameBuilder;
import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.FileUtils;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.ProgressRequestBody;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

/**
 * Implements ProgressRequestBody.UploadCallbacks so an upload request body can report its progress
 * to the ring and percentage label on this screen.
 */
public class Act_Record_Voice_New extends ActBase implements ProgressRequestBody.UploadCallbacks {
    public Context contInst;
    @BindView(R.id.rl_send_voice)
    public RelativeLayout rl_send_voice;
    @BindView(R.id.tv_size_voice)
    public TextView tv_size_voice;
    @BindView(R.id.iv_play)
    public ImageView iv_play;
    @BindView(R.id.tvchronometer)
    public TextView tvchronometer;
    @BindView(R.id.pv_uploadImage)
    public ProgressView pv_uploadImage;
    @BindView(R.id.rl_repeat)
    public RelativeLayout rl_repeat;
    @BindView(R.id.chronometer)
    public Chronometer chronometer;
    @BindView(R.id.rlBgUpload)
    public RelativeLayout rlBgUpload;
    @BindView(R.id.tv_progress_percentage)
    public TextView tv_progress_percentage;
    @BindView(R.id.rl_play)
    public RelativeLayout rl_play;
    @BindView(R.id.rl_upload)
    public RelativeLayout rl_upload;
    public Animation animationGoTop, animationGoBottom;


    /**
     * Minimum AudioRecord buffer size for 48 kHz mono 16-bit, set in startRecording. The recorder
     * gets twice this size, and each read asks for this many samples.
     */
    public int bufferSize;
    /**
     * Used as both the LAME input and output rate, so the encoder does not resample.
     */
    public int sampleRate = 48000;
    public FileOutputStream outputStream;
    public AudioRecord audioRecord;
    public AndroidLame lameEncoder;

    @BindView(R.id.ll_play)
    public LinearLayout ll_play;
    public MediaRecorder mediaRecorder;
    public String filePath;
    @BindView(R.id.rl_pause)
    public RelativeLayout rl_pause;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rl_record)
    public RelativeLayout rl_record;
    @BindView(R.id.tv_play)
    public TextView tv_play;
    private static Random rangen = new Random();
    public ClsSharedPreference sharedPreference;
    public MediaPlayer mediaPlayer;
    public Dialog_Custom Dialog_CustomeInst;
    /**
     * Request codes passed to ActivityCompat.requestPermissions to tell the three permission
     * prompts apart.
     */
    public final int PERMISSION_RECORD_REQUEST_CODE = 3, PERMISSION_WRITE_REQUEST_CODE = 1, PERMISSION_READ_REQUEST_CODE = 2;
    /**
     * Shared between the UI thread, which clears it in rl_pause and rl_repeat, and the worker
     * thread, whose encode loop in startRecording runs while it is true.
     */
    public volatile boolean recording = false;
    public Uri myUriVoice;
    /**
     * Set to "record" by startRecording and to "file" when a picked file is handled in
     * onActivityResult. initPlayFile chooses its data source by this value, so it must be set
     * before playback.
     */
    public String type_upload;
    /**
     * Playback position and duration in milliseconds, refreshed by updateSeekBarTime.
     */
    public long timeElapsed = 0, finalTime = 0;
    /**
     * Created when the activity is constructed, so updateSeekBarTime runs on the main thread's
     * looper.
     */
    public Handler durationHandler = new Handler();
    public boolean uploadingFile = false;
    public String size = "";
    public String size_voice;
    /**
     * Byte length of the recorded file, measured in rl_pause and returned as the "size" extra.
     */
    public long fileLength = 0;
    public String type_param = "voice", max_size_voice = "";

    /**
     * Request code that onActivityResult expects for a picked audio file.
     */
    public static final int FILE_voice = 5;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * True shows the pause icon and its label, meaning audio is playing; false restores the play
     * icon and label.
     */
    private void ChangeiconPlayPause(boolean isActivied) {
        if (isActivied) {
            tv_play.setText("توقف صدا");
            iv_play.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_white_18dp));
        } else {
            tv_play.setText("پخش صدا");
            iv_play.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_white_18dp));
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this);
        // The screen layout is added to the base activity's frame and the base screen view becomes
        // the content, so ButterKnife.bind must come after setContentView to find the views.
        View activityView = inflater.inflate(R.layout.activity_record_voice_new, null, false);
        frameLayoutBase.addView(activityView);
        setContentView(screenViewBase);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        tv_title.setText(R.string.send_voice_pm);
        // Storage permissions are requested up front only when Global.checkEnvoirmentHide()
        // returns true; the record button checks them again either way.
        if (Global.checkEnvoirmentHide()) {
            if (!checkPermissionWriteEx()) {
                requestPermissionWriteEx();
            }
            if (!checkPermissionReadEx()) {
                requestPermissionReadEx();
            }
        }
        // setSize needs contInst, assigned above, and the bound views.
        setSize();

        filePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        String path = filePath + File.separator + "voices";
        File chmFolder = new File(path);
        if (!chmFolder.exists()) {
            chmFolder.mkdir();
        }
        // Every recording goes to the same voices/tiket_voice.mp3 path, so a new recording
        // overwrites the last one. mkdir above creates only the last folder level under the
        // external storage root.
        filePath += File.separator + "voices" + "/" + "tiket_voice" + ".mp3";

        // The MediaRecorder is created only when the record permission is already granted;
        // otherwise the prompt is raised and rl_record creates the recorder later.
        if (checkPermissionRecord()) {
            initializeMediaRecord();
        } else {
            requestPermissionRecord();
        }

        // Slide animations, each 500 ms: the first moves up from 120 px below to rest, the second
        // moves down from rest to 120 px below. cancelUpload plays the downward one on rl_upload.
        animationGoTop = new TranslateAnimation(0, 0, 120, 0);
        animationGoTop.setDuration(500);
        animationGoBottom = new TranslateAnimation(0, 0, 0, 120);
        animationGoBottom.setDuration(500);
    }

    /**
     * Creates a MediaRecorder pointed at filePath. The MP3 capture in startRecording writes the
     * file through its own stream and does not use this recorder.
     */
    private void initializeMediaRecord() {
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setOutputFile(filePath);
    }

    @OnClick(R.id.rl_record)
    public void rl_record() {
        // While PlayerService runs, recording waits until the user confirms stopping the service
        // in showdialog_stop, which then runs the same start sequence.
        if (isMyServiceRunning(PlayerService.class)) {
            showdialog_stop();
        } else {
            chronometer.setVisibility(View.VISIBLE);
            tvchronometer.setVisibility(View.GONE);
            // A tap while the loop is already running only shows a toast instead of starting
            // another capture thread.
            if (!recording) {
                if (mediaRecorder == null) {
                    if (checkPermissionRecord()) {
                        initializeMediaRecord();
                    } else {
                        requestPermissionRecord();
                    }
                }
                // All three permissions are needed: record for capture, plus storage for the
                // output file. Capture runs on a new thread because startRecording blocks in its
                // read loop until recording turns false.
                if (checkPermissionRecord() && checkPermissionReadEx() && checkPermissionWriteEx()) {
                    recording = true;
                    Thread writeThread = new Thread() {
                        public void run() {
                            startRecording();
                        }
                    };
                    writeThread.start();
                } else {
                    // If any permission is missing, all three prompts are raised again and nothing
                    // is recorded on this tap.
                    requestPermissionReadEx();
                    requestPermissionWriteEx();
                    requestPermissionRecord();
                    Toast.makeText(contInst, "لطفا دسترسی ها را تایید کنید", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Already recording", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick(R.id.ivBack)
    public void back(View view) {
        finish();
    }


    /**
     * Blocks the calling thread: captures PCM and streams LAME-encoded MP3 to filePath until the
     * recording flag is cleared.
     */
    private void startRecording() {
        type_upload = "record";

        //开始录音
        bufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // The recorder's internal buffer is twice the minimum size, which leaves slack between
        // reads.
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize * 2);

        // 48000 * (16 / 8) * 1 * 5 = 480000 shorts.
        short[] buffer = new short[sampleRate * (16 / 8) * 1 * 5];

        //转码MP3
        byte[] mp3buffer = new byte[(int) (7200 + (buffer.length * 2 * 1.25))];
        // mp3buffer above is 7200 + 480000 * 2 * 1.25 = 1207200 bytes, the common LAME worst-case
        // bound applied to the sample buffer, so a single encode call fits. If the file cannot be
        // opened, the exception is printed, the recorder is released and recording ends.
        try {
            outputStream = new FileOutputStream(new File(filePath));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            audioRecord.release();
            audioRecord = null;
            recording = false;
            return;
        }
        // Mono output at the same 48 kHz rate as the capture.
        lameEncoder = new LameBuilder().setInSampleRate(sampleRate).setOutChannels(1).setQuality(500).setVbrQuality(9).setOutSampleRate(sampleRate).build();

        // Switches the UI to the recording state on the main thread before capture begins.
        updateStatus("Recording...");

        audioRecord.startRecording();
        // Each pass reads up to bufferSize samples. Only positive counts are encoded, so error
        // codes and empty reads are skipped, and only non-empty MP3 output is written. The loop
        // ends once rl_pause or rl_repeat clears recording; those handlers also stop and release
        // audioRecord.
        while (recording) {
            int bufferReadResult;
            synchronized (this) {
                if (audioRecord == null) {
                    break;
                }
                bufferReadResult = audioRecord.read(buffer, 0, bufferSize);
            }
            if (bufferReadResult > 0) {
                int encodedSize = lameEncoder.encode(buffer, buffer, bufferReadResult, mp3buffer);
                if (encodedSize > 0) {
                    try {
                        outputStream.write(mp3buffer, 0, encodedSize);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        releaseRecorder();
        int flushSize = lameEncoder.flush(mp3buffer);
        try {
            if (flushSize > 0) {
                outputStream.write(mp3buffer, 0, flushSize);
            }
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        lameEncoder.close();
    }


    /**
     * Runs on the UI thread because startRecording calls it from the worker thread. It restarts
     * the chronometer from zero and swaps the record button for the pause button.
     */
    private void updateStatus(final String s) {
        Act_Record_Voice_New.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                chronometer.setBase(SystemClock.elapsedRealtime());
                chronometer.start();
                rl_record.setVisibility(View.GONE);
                rl_pause.setVisibility(View.VISIBLE);
                ll_play.setVisibility(View.GONE);
                tv_size_voice.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A MediaRecorder-based start with the same UI switch as updateStatus. A prepare or start
     * failure is only printed, and the UI switches anyway.
     */
    private void startAudioRecording() {
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
        rl_record.setVisibility(View.GONE);
        rl_pause.setVisibility(View.VISIBLE);
        ll_play.setVisibility(View.GONE);
    }

    /**
     * Returns the screen to its idle state: record button shown, pause button and play panel
     * hidden, chronometer stopped and reset to zero.
     */
    private void startAudioRecordingRepeat() {
        rl_record.setVisibility(View.VISIBLE);
        rl_pause.setVisibility(View.GONE);
        ll_play.setVisibility(View.GONE);
        chronometer.stop();
        chronometer.setBase(SystemClock.elapsedRealtime());
    }

    /**
     * Releases the MediaRecorder and nulls it, so the next record tap in rl_record recreates it
     * through initializeMediaRecord.
     */
    private void stopAudioRecording() {
        if (mediaRecorder != null) {
            mediaRecorder.stop();
            mediaRecorder.release();
            mediaRecorder = null;
        }
        chronometer.stop();
        rl_pause.setVisibility(View.GONE);
        ll_play.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgressUpdate(int percentage) {
        pv_uploadImage.setProgress(percentage / 100f);
        tv_progress_percentage.setText(percentage + "%");
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {
        pv_uploadImage.setProgress(100);
    }

    @OnClick(R.id.rl_repeat)
    public void rl_repeat() {
        tv_size_voice.setVisibility(View.GONE);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        recording = false;
        chronometer.setVisibility(View.VISIBLE);
        tvchronometer.setVisibility(View.GONE);
        releaseRecorder();
        iv_play.setImageResource(R.drawable.ic_play_white_18dp);
        tv_play.setText("پخش صدا");
        startAudioRecordingRepeat();
    }

    @OnClick(R.id.rl_pause)
    public void rl_pause() {
        chronometer.setVisibility(View.VISIBLE);
        tvchronometer.setVisibility(View.GONE);
        recording = false;
        releaseRecorder();
        chronometer.stop();
        rl_pause.setVisibility(View.GONE);
        ll_play.setVisibility(View.VISIBLE);
        // The size label uses whole units from integer division and shows MB only above 1. 3500000
        // bytes gives 3417 KB and 3 MB, shown as MB; 1500000 bytes gives 1464 KB and 1 MB, so KB
        // is shown; 1500 bytes gives 1 KB, so bytes are shown.
        File file = new File(filePath);
        fileLength = file.length();
        long fileSizeInKB = fileLength / 1024;
        long fileSizeInMB = fileSizeInKB / 1024;
        if (fileSizeInMB > 1) {
            size = fileSizeInMB + " مگا بایت";
        } else if (fileSizeInKB > 1) {
            size = fileSizeInKB + " کیلو بایت";
        } else {
            size = fileLength + "  بایت";
        }
        tv_size_voice.setVisibility(View.VISIBLE);
        tv_size_voice.setText("حجم فایل ایجاد شده :" + size);
    }

    @OnClick(R.id.rl_play)
    public void rl_play() {
        chronometer.setVisibility(View.GONE);
        tvchronometer.setVisibility(View.VISIBLE);
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            new Asynccreate();
            new Asynccreate().execute();
        } else {
            startPlayStopFile();
        }
    }

    @OnClick(R.id.rl_send_voice)
    public void rl_send_voice() {
        Intent broadCastIntent = new Intent();
        broadCastIntent.putExtra("size_voice", size);
        broadCastIntent.putExtra("size", fileLength);
        broadCastIntent.putExtra("myUriVoice", filePath);
        setResult(RESULT_OK, broadCastIntent);
        finish();

    }

    /**
     * Releases the player once it is no longer playing; mediaPlayer must be non-null here.
     */
    private void mediaPlayerPlaying() {
        if (!mediaPlayer.isPlaying()) {
            stopAudioPlay();
        }
    }

    /**
     * Toggles playback and the time updates together. Pausing removes updateSeekBarTime from the
     * handler; starting posts it with no delay, so the label refreshes at once and then every 100
     * ms.
     */
    private void startPlayStopFile() {
        boolean isActivity = true;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            durationHandler.removeCallbacks(updateSeekBarTime);
            isActivity = false;
        } else {
            mediaPlayer.start();
            durationHandler.postDelayed(updateSeekBarTime, 0);
        }
        ChangeiconPlayPause(isActivity);
    }

    @Override
    public void onDestroy() {

        // Stops capture and playback, if active, and releases them before the activity goes away.
        recording = false;
        releaseRecorder();
        durationHandler.removeCallbacks(updateSeekBarTime);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Prepares the player off the main thread, since MediaPlayer.prepare blocks, then finishes
     * setup on the main thread in onPostExecute.
     */
    public class Asynccreate extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... arg0) {
            initPlayFile();
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (mediaPlayer == null) {
                return;
            }
            // On completion the player is released and nulled, so the next rl_play tap prepares a
            // fresh one. The button returns to the play state and the time updates stop.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                        tv_play.setText("پخش صدا");
                        iv_play.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_white_18dp));
                    }
                    durationHandler.removeCallbacks(updateSeekBarTime);
                }
            });


            // Duration and start position are read before startPlayStopFile, which finds a
            // prepared player that is not yet playing and therefore starts it.
            finalTime = mediaPlayer.getDuration();
            timeElapsed = mediaPlayer.getCurrentPosition();
            startPlayStopFile();
        }
    }

    /**
     * Does nothing when no player exists; otherwise stops, releases and nulls it.
     */
    private void stopAudioPlay() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Reposts itself every 100 ms until removed, showing elapsed time as minutes and leftover
     * seconds without padding. 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as "2 :
     * 5"; a null player shows "0 : 0".
     */
    public Runnable updateSeekBarTime = new Runnable() {
        public void run() {
            //get current position
            if (mediaPlayer != null) {
                timeElapsed = mediaPlayer.getCurrentPosition();
                finalTime = mediaPlayer.getDuration();
            } else {
                timeElapsed = 0;
                finalTime = 0;
            }
            tvchronometer.setText(String.format("%d : %d",
                    TimeUnit.MILLISECONDS.toMinutes(timeElapsed),
                    TimeUnit.MILLISECONDS.toSeconds(timeElapsed) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeElapsed))));

            //repeat yourself that again in 100 miliseconds
            durationHandler.postDelayed(this, 100);
        }
    };

    /**
     * Prepares and plays filePath on the calling thread, timing it with the chronometer, which
     * stops when playback completes.
     */
    private void playLastStoredAudioMusic() {
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }

        mediaPlayer.start();
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
        iv_play.setImageResource(R.drawable.ic_pause_white_18dp);

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                chronometer.stop();
                iv_play.setImageResource(R.drawable.ic_play_white_18dp);
            }
        });
    }

    /**
     * True only when RECORD_AUDIO is granted.
     */
    private boolean checkPermissionRecord() {
        int result = ContextCompat.checkSelfPermission(contInst, Manifest.permission.RECORD_AUDIO);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Unlike the read check, a missing write permission also shows a toast every time it is
     * checked.
     */
    private boolean checkPermissionWriteEx() {
        if (ContextCompat.checkSelfPermission(contInst,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            Toast.makeText(contInst, "دسترسی(پرمیژن) لازم داد شود", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    private boolean checkPermissionReadEx() {
        if (ContextCompat.checkSelfPermission(contInst,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The answer to the prompt arrives asynchronously and callers do not wait for it, so a newly
     * granted permission takes effect only on a later record tap.
     */
    private void requestPermissionRecord() {

        ActivityCompat.requestPermissions((Activity) contInst, new String[]
                {Manifest.permission.RECORD_AUDIO}, PERMISSION_RECORD_REQUEST_CODE);
    }

    private void requestPermissionWriteEx() {

        ActivityCompat.requestPermissions((Activity) contInst, new String[]
                {Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_REQUEST_CODE);
    }


    private void requestPermissionReadEx() {

        ActivityCompat.requestPermissions((Activity) contInst, new String[]
                {Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }


    /**
     * The confirm button cancels the upload through cancelUpload; the other button only closes the
     * dialog.
     */
    private void dialogCancelUpload() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                cancelUpload();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("آیا مایل به لغو آپلود هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("لغو آپلود");
        Dialog_CustomeInst.setCancelText("نه ادامه میدهم");
        Dialog_CustomeInst.show();
    }

    @OnClick(R.id.rlBgUpload)
    public void rlBgUpload(View view) {
        dialogCancelUpload();
    }

    @OnClick(R.id.ivCancelUpload)
    public void onClickIvCancel_upload(View view) {
        dialogCancelUpload();
    }

    /**
     * Clears uploadingFile, hides the upload overlay and slides rl_upload down 120 px.
     */
    private void cancelUpload() {
        uploadingFile = false;
        rlBgUpload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
    }

    /** Stops and releases the recorder, if held; under the lock the capture loop reads it with. */
    private synchronized void releaseRecorder() {
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
    }

    /**
     * Runs on the AsyncTask worker thread. It picks the source by type_upload: "file" means the
     * picked content URI, and any other value means the recorded path. type_upload must be
     * non-null by this point. A partial wake lock mode is set after preparing.
     */
    private void initPlayFile() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            if (type_upload.equals("file")) {
                mediaPlayer.setDataSource(contInst, myUriVoice);
                mediaPlayer.prepare();
                mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            } else {
                mediaPlayer.setDataSource(filePath);
                mediaPlayer.prepare();
                mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            }
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Byte length of the last picked file, compared against the upload limit in onActivityResult.
     */
    public long sizeFile = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with request code FILE_voice is handled.
        if (resultCode == RESULT_OK && requestCode == FILE_voice) {
            {
                View root = findViewById(R.id.root);
                ContentResolver cr = getContentResolver();
                String type = "";
                if (data != null && data.getData() != null) {
                    myUriVoice = null;
                    myUriVoice = data.getData();
                    type_upload = "file";
                    type = cr.getType(data.getData());
                    // A null content type returns without any message. The path from FileUtils is
                    // used only to measure the file size.
                    if (type == null) {
                        return;
                    }
                    File file = new File(FileUtils.getPath(contInst, myUriVoice) + "");
                    sizeFile = file.length();

                    // The picked URI is prepared, started and stopped once. A failure here is only
                    // printed and does not reject the file.
                    MediaPlayer mp = new MediaPlayer();
                    try {
                        mp.setDataSource(contInst, myUriVoice);
                        mp.prepare();
                        mp.start();
                        mp.stop();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mp.release();
                    // Only audio/mpeg is accepted. An accepted file switches the screen to the
                    // play panel with its size shown, and playback then uses myUriVoice because
                    // type_upload is now "file".
                    switch (type) {
                        case "audio/mpeg":
                            // files over the upload limit are silently ignored
                            if (sizeFile <= sharedPreference.get_max_size_upload()) {
                                myUriVoice = data.getData();
                                tv_size_voice.setVisibility(View.VISIBLE);
                                rl_record.setVisibility(View.GONE);
                                rl_pause.setVisibility(View.GONE);
                                ll_play.setVisibility(View.VISIBLE);
                                tv_size_voice.setText("حجم فایل : " + Global.humanReadableByteCount(sizeFile, false));
                            }
                            break;

                        default:
                            Snackbar.make(root, "نوع فایل انتخاب شده مجاز نمی باشد", Snackbar.LENGTH_SHORT).show();
                            break;

                    }

                } else {
                    View rootNullData = findViewById(R.id.root);
                    Snackbar.make(rootNullData, getResources().getString(R.string.pick_error), Snackbar.LENGTH_SHORT).show();
                }
            }
        }

    }

    /**
     * Sizes the controls from Global.getSizeScreen. For a value of 1080, the play panel becomes
     * 1080 wide and 1080 / 4 + 50 = 320 tall, and the record button becomes 270 by 270.
     */
    public void setSize() {
        ViewGroup.LayoutParams rl_play_params = ll_play.getLayoutParams();
        rl_play_params.height = ll_play.getLayoutParams().height;
        rl_play_params.height = Global.getSizeScreen(contInst) / 4 + 50;
        rl_play_params.width = Global.getSizeScreen(contInst);
        ll_play.setLayoutParams(rl_play_params);

        ViewGroup.LayoutParams rl_record_params = rl_record.getLayoutParams();
        rl_record_params.height = Global.getSizeScreen(contInst) / 4;
        rl_record_params.width = Global.getSizeScreen(contInst) / 4;
        rl_record.setLayoutParams(rl_record_params);

        ViewGroup.LayoutParams rl_stop_params = rl_pause.getLayoutParams();
        rl_stop_params.height = rl_pause.getLayoutParams().height;
        rl_stop_params.height = Global.getSizeScreen(contInst) / 4;
        rl_stop_params.width = Global.getSizeScreen(contInst) / 4;
        rl_pause.setLayoutParams(rl_stop_params);

        ViewGroup.LayoutParams rl_repeat_params = rl_repeat.getLayoutParams();
        rl_repeat_params.height = rl_repeat.getLayoutParams().height;
        rl_repeat_params.height = Global.getSizeScreen(contInst) / 4;
        rl_repeat_params.width = Global.getSizeScreen(contInst) / 4;
        rl_repeat.setLayoutParams(rl_repeat_params);

        ViewGroup.LayoutParams rl_play_play = rl_play.getLayoutParams();
        rl_play_play.height = rl_play.getLayoutParams().height;
        rl_play_play.height = Global.getSizeScreen(contInst) / 4;
        rl_play_play.width = Global.getSizeScreen(contInst) / 4;
        rl_play.setLayoutParams(rl_play_play);

        ViewGroup.LayoutParams rl_send_voice_params = rl_send_voice.getLayoutParams();
        rl_send_voice_params.height = rl_send_voice.getLayoutParams().height;
        rl_send_voice_params.height = Global.getSizeScreen(contInst) / 4;
        rl_send_voice_params.width = Global.getSizeScreen(contInst) / 4;
        rl_send_voice.setLayoutParams(rl_send_voice_params);

    }

    /**
     * Scans every running service reported by ActivityManager and matches by fully qualified class
     * name; returns false when none matches.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) contInst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Confirming sends the stop action to PlayerService if it is still running, then runs the same
     * start sequence as rl_record without checking the service again. Recording therefore begins
     * even if the service has not stopped yet.
     */
    private void showdialog_stop() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent intent = new Intent(contInst, PlayerService.class);
                    intent.setAction("garvidor.company.training.component.action.stopservicep");
                    startService(intent);

                }
                chronometer.setVisibility(View.VISIBLE);
                tvchronometer.setVisibility(View.GONE);
                if (!recording) {
                    if (mediaRecorder == null) {
                        if (checkPermissionRecord()) {
                            initializeMediaRecord();
                        } else {
                            requestPermissionRecord();
                        }
                    }
                    if (checkPermissionRecord() && checkPermissionReadEx() && checkPermissionWriteEx()) {
                        recording = true;
                        Thread writeThread = new Thread() {
                            public void run() {
                                startRecording();
                            }
                        };
                        writeThread.start();
                    } else {
                        requestPermissionReadEx();
                        requestPermissionWriteEx();
                        requestPermissionRecord();
                        Toast.makeText(contInst, "لطفا دسترسی ها را تایید کنید", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(contInst, "Already recording", Toast.LENGTH_SHORT).show();
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }
}
