/*
 * Shows a full-window, bottom-anchored screen that starts DlResumService_Chat for one file and
 * mirrors that service's progress. onCreate reads the file name, link, display text and channel
 * name from the launching intent and starts the service. onResume registers one local receiver for
 * progress and destroy broadcasts, and onPause removes it. Each progress broadcast moves the
 * screen from a preparing button to a determinate bar, and at 100 percent the screen closes. The
 * cancel button stops or restarts the service depending on whether it is found running, and the
 * minimize button asks for confirmation before stopping it and deleting the partial file.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Dialog;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.Par_DlResum;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.DlResumService_Chat;

public class Dialog_Downloading extends AppCompatActivity {

    Dialog_Custom Dialog_CustomeInst;
    /**
     * Set when the user stops the running service from the cancel button; while true, a destroy
     * broadcast leaves the progress box on screen instead of switching to the empty view and close
     * icon.
     */
    boolean cancel_by_user = false;

    /**
     * Action strings matched in the receiver and added to the filter in registerReceiveraln.
     */
    public static final String MESSAGE_PROGRESS = "message_progress";
    public static final String DESTROYE_DOWNLOAD = "destroy_download";
    @BindView(R.id.rlListDownload_btncancell)
    RelativeLayout rl_btncancell;
    @BindView(R.id.rlListDownload_btnminimize)
    RelativeLayout rl_btnminimize;
    @BindView(R.id.tvListDownload_btncancell)
    TextView tv_btnCancell;
    @BindView(R.id.llListDownload_boxdl)
    LinearLayout ll_boxdl;
    @BindView(R.id.llListDownload_boxbuttondl)
    LinearLayout ll_boxbtndl;
    @BindView(R.id.tvListDownload_nodataboxdl)
    TextView tv_boxdlnodata;
    @BindView(R.id.pbListDownload_percntage)
    ProgressBar pb_download;
    @BindView(R.id.tvListDownload_percenteagepb)
    TextView tv_perncetage;
    @BindView(R.id.tvListDownload_sizepb)
    TextView tv_sizepb;
    @BindView(R.id.tvListDownload_name)
    TextView tv_namefile;
    @BindView(R.id.tvListDownload_clsstrain)
    TextView tv_trainclass;
    @BindView(R.id.iv_close_dialog)
    ImageView iv_close_dialog;
    private String id_file_now, link, fileName, text, channelName;
    private int cancell_status = 0;
    private final int STATUS_DOWNLOAD = 0;
    private final int STATUS_STOP = 1;
    /**
     * Starts at -1, so the first progress broadcast always passes the status_now !=
     * STATUS_DOWNLOAD check and shows the preparing button and progress box.
     */
    private int status_now = -1;
    /**
     * Latch so the button, color filter and button box are switched only on the first broadcast
     * with progress above zero, not on every update; cleared at 100 percent and in startDownload.
     */
    private boolean status_download_for_pb_indetminate = false;
    private final int CANCELL_FULL_END_DOWNLOAD = -1;
    private final int CANCELL_STOP = 1;
    private final int CANCELL_STOP_INTERNET = 2;
    private final int CANCELL_NONE = 0;
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Par_DlResum modelDownload;
            if (intent.getAction().equals(MESSAGE_PROGRESS)) {
                // Runs once per download start, on the first progress message after the initial -1
                // or after STATUS_STOP.
                if (status_now != STATUS_DOWNLOAD) {
                    status_now = STATUS_DOWNLOAD;
                    changereadyButton();
                    ll_boxdl.setVisibility(View.VISIBLE);
                    tv_boxdlnodata.setVisibility(View.GONE);
                }

                // Payload is a Par_DlResum parcelable under the key download; its progress drives
                // both the bar value and the percentage label.
                modelDownload = intent.getParcelableExtra("download");
                id_file_now = modelDownload.getIdfile();


                // Progress 0 means not yet measurable, so the bar spins in gray; for example 0
                // gives a gray indeterminate bar, while 37 gives a determinate bar at 37 labelled
                // 37%.
                if (modelDownload.getProgress() > 0) {
                    if (!status_download_for_pb_indetminate) {
                        status_download_for_pb_indetminate = true;
                        ChangeStatusDownload(true);
                        ll_boxbtndl.setVisibility(View.VISIBLE);
                        pb_download.setIndeterminate(false);
                        pb_download.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                    }
                } else {
                    pb_download.setIndeterminate(true);
                    pb_download.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.gray_9f9f9f), PorterDuff.Mode.SRC_IN);
                }
                pb_download.setProgress(modelDownload.getProgress());
                tv_perncetage.setText(modelDownload.getProgress() + "%");
                // The unit suffix is appended to getTotalFileSize exactly as returned, with no
                // conversion here.
                tv_sizepb.setText(modelDownload.getTotalFileSize() + " " + "مگابایت");
                tv_namefile.setText(text);
                tv_trainclass.setText(channelName);

                // At exactly 100 the state is reset and the activity finishes; the button updates
                // after finish() still run, because finish only schedules the close.
                if (modelDownload.getProgress() == 100) {
                    status_now = STATUS_STOP;
                    status_download_for_pb_indetminate = false;
                    id_file_now = "";
                    ll_boxdl.setVisibility(View.INVISIBLE);
                    tv_boxdlnodata.setVisibility(View.VISIBLE);
                    finish();
                    ChangeStatusDownload(false);
                    changereadyButton();
                }
            } else if (intent.getAction().equals(DESTROYE_DOWNLOAD)) {

                // Falls back to CANCELL_NONE when the extra is absent.
                cancell_status = intent.getIntExtra("canceltype", CANCELL_NONE);
                // After a user stop, cancellDialog has already set the start button, so only a
                // stop from elsewhere switches to the empty view and reveals the close icon.
                if (!cancel_by_user) {
                    ll_boxdl.setVisibility(View.INVISIBLE);
                    tv_boxdlnodata.setVisibility(View.VISIBLE);
                    ll_boxbtndl.setVisibility(View.INVISIBLE);
                    iv_close_dialog.setVisibility(View.VISIBLE);
                }

                status_now = STATUS_STOP;
            }
        }
    };

    /**
     * true shows the stop label on gray with minimize visible, false shows the start label on
     * green with minimize hidden; both re-enable the clicks that changereadyButton turned off.
     */
    private void ChangeStatusDownload(boolean isDowning) {
        rl_btncancell.setClickable(true);
        if (isDowning) {
            tv_btnCancell.setText("توقف");
            rl_btnminimize.setVisibility(View.VISIBLE);
            rl_btncancell.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_btn_gray_radiuse));
        } else {
            tv_btnCancell.setText("شروع");
            rl_btnminimize.setVisibility(View.INVISIBLE);
            rl_btncancell.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_btn_green_radiuse));

        }
    }

    /**
     * Only stops the service; any screen change after this comes from the caller or from a later
     * destroy broadcast.
     */
    private void cancellService() {
        Intent intent = new Intent(this, DlResumService_Chat.class);
        stopService(intent);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // screen's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-size window, bottom gravity and scale animations give the activity its dialog-like
        // look.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

        setContentView(R.layout.activity_download_file_canal);
        // Portrait is forced only below this level; on newer releases orientation is left
        // unchanged here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) { // api 26
            //noinspection ResourceType
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Binding must follow setContentView so the annotated views already exist in the window.
        ButterKnife.bind(this);

        fileName = getIntent().getStringExtra("name_file");
        link = getIntent().getStringExtra("link");
        text = getIntent().getStringExtra("text");
        channelName = getIntent().getStringExtra("channel_name");
        // The service gets only the name and link; text and channelName stay here for the progress
        // labels.
        Intent intent = new Intent(this, DlResumService_Chat.class);
        intent.putExtra("name_file", fileName);
        intent.putExtra("link", link);
        startService(intent);
    }

    /**
     * Compares the class name with each entry in ActivityManager's running-service list and
     * returns false if none matches.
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
     * A single receiver handles both actions through the app-local broadcast manager, so only
     * in-process broadcasts reach it.
     */
    private void registerReceiveraln() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(MESSAGE_PROGRESS);
        intentFilter.addAction(DESTROYE_DOWNLOAD);
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Preparing state: button unclickable and gray, minimize removed from layout (GONE, unlike
     * INVISIBLE in ChangeStatusDownload) until ChangeStatusDownload runs.
     */
    private void changereadyButton() {
        rl_btncancell.setClickable(false);
        rl_btnminimize.setVisibility(View.GONE);
        rl_btncancell.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_btn_gray_radiuse));
        tv_btnCancell.setText("در حال آماده سازی");
    }

    @Override
    public void onPause() {
        // Broadcasts sent while paused are missed; the screen catches up on the next progress
        // broadcast after resume.
        unregisterReceiveraln();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Registration depends on Global.NetworkConnection at resume time; if it returns false,
        // nothing is received until a later resume.
        if (Global.NetworkConnection())
            registerReceiveraln();
        super.onResume();
    }

    @OnClick(R.id.rlListDownload_btncancell)
    public void cancellDialog() {
        // The same button toggles: a running service is stopped and the button shows start;
        // otherwise the download is restarted.
        if (isMyServiceRunning(DlResumService_Chat.class)) {
            cancellService();
            cancel_by_user = true;
            ChangeStatusDownload(false);
        } else {
            cancel_by_user = false;
            startDownload();
        }
    }

    @OnClick(R.id.rlListDownload_btnminimize)
    public void stopDownloadDialog() {
        // Confirmation is offered only while the service runs; otherwise the tap does nothing.
        if (isMyServiceRunning(DlResumService_Chat.class)) {

            showdialog();
        }
    }

    @OnClick(R.id.iv_close_dialog)
    public void close_dialog() {
        finish();

    }

    private void showdialog() {
        // The first listener is the confirm action and the second only dismisses.
        Dialog_CustomeInst = new Dialog_Custom(Dialog_Downloading.this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                cancellService();
                // The partial file is located as Global.DIRECTORY_FILE_CHANNEL plus the name
                // received in onCreate.
                File fileDl = new File(Global.DIRECTORY_FILE_CHANNEL + "/" + fileName);
                fileDl.delete();
                finish();


            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });

        Dialog_CustomeInst.setMessag("آیا مایلید دانلود را لغو و از صف خارج نمایید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.setTitle("لغو دانلود");
        Dialog_CustomeInst.show();
    }

    /**
     * Starts the download service again when the user taps the start button.
     */
    private void startDownload() {
        // Restart happens only when Global.checkEnvoirmentHide returns true; otherwise the button
        // keeps its start state.
        if (Global.checkEnvoirmentHide()) {
            // Clearing the latch lets the next positive progress broadcast set the determinate bar
            // and stop button again.
            status_download_for_pb_indetminate = false;
            Intent intent = new Intent(this, DlResumService_Chat.class);
            intent.putExtra("name_file", fileName);
            intent.putExtra("link", link);
            startService(intent);
        }
    }



    private void unregisterReceiveraln() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
    }

}
