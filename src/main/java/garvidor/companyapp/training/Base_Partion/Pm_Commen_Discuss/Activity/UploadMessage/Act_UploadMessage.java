/*
 * Collects a text and an optional voice recording or picked video, checks the file against the
 * stored size limit, and sends it through UploadMessagePresenter. rlSubmit checks the text and the
 * network, then either starts uploadFile or sends the message at once. The presenter answers
 * through the UploadMessageView callbacks, and Upload_Message passes the returned file uuid into
 * sendMessage. fileUri and fileName are the shared state: onActivityResult sets them, the delete
 * button clears them, and showFile shows them.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_Record_Voice_New;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.FileUtils;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

// Write a question (type_product 2) or comment (1) with an optional video or voice file:
// the file is uploaded first (upload_File -> file_uuid), then the message is sent (Submit).
public class Act_UploadMessage extends ActBase implements UploadMessageView, UnauthorizedView {
    /**
     * Static handle to the live instance, set in onCreate.
     */
    public static Act_UploadMessage act_uploadMessage;
    /**
     * Request codes that let onActivityResult tell the voice recorder's result from the video
     * picker's.
     */
    public static final int REQ_VOICE = 11;
    public static final int REQ_VIDEO = 12;

    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.tv_title)
    public TextView tv_title_toolbar;
    @BindView(R.id.iv_media_question)
    public ImageView iv_media;
    @BindView(R.id.tv_warn_upload_file_question)
    public TextView tv_warn_upload;
    @BindView(R.id.et_description_upload_question)
    public EditText et_description;
    @BindView(R.id.cl_file)
    public ConstraintLayout cl_file;
    @BindView(R.id.rl_upload)
    public RelativeLayout rl_upload;
    @BindView(R.id.pv_uploadImage)
    public ProgressView pv_uploadImage;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.tv_size_file)
    public TextView tv_size_file;
    @BindView(R.id.delete_file)
    public TextView delete_file;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.progressView_horizontal)
    public ProgressBar progressView_horizontal;
    @BindView(R.id.sw_public_private)
    public Switch sw_public;
    @BindView(R.id.ct_public_private)
    public ConstraintLayout ct_public_private;

    public Context continst;
    public ClsSharedPreference sharedPreference;
    public UploadMessagePresenter uploadMessagePresenter;
    /**
     * type is text, voice or video. It picks the icon, which picker cl_file opens, and the type
     * sent with the upload and the message.
     */
    public String type, product_uuid, webinar_uuid, description;
    /**
     * 1 means a comment; any other value, 2 by default, is handled as a question.
     */
    public int type_product;
    /**
     * Set only after a file passes the size check. It decides both what showFile displays and
     * whether rlSubmit uploads first.
     */
    public Uri fileUri;
    public String fileName;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen's layout is added into ActBase's frame before setContentView.
        // ButterKnife.bind must follow setContentView, or the bound views are not found.
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_upload_message, null);
        frameLayoutBase.addView(contentView);
        setContentView(screenViewBase);
        ButterKnife.bind(this);
        continst = this;
        act_uploadMessage = this;
        sharedPreference = new ClsSharedPreference(continst);
        ((Global) getApplication()).getGitHubComponent().inject_upload_question(this);
        // retrofitApi stays null until the injection on the line above, so the presenter has to be
        // built after it.
        uploadMessagePresenter = new UploadMessagePresenter(retrofitApi, this, this);

        // Missing extras fall back to text mode and to empty uuids. Without this, the later
        // type.equals calls would fail on null.
        type = getIntent().getStringExtra("type");
        if (type == null) type = "text";
        product_uuid = getIntent().getStringExtra("product_uuid");
        if (product_uuid == null) product_uuid = "";
        webinar_uuid = getIntent().getStringExtra("webinar_uuid");
        if (webinar_uuid == null) webinar_uuid = "";
        type_product = getIntent().getIntExtra("type_product", 2);

        tv_title_toolbar.setText(type_product == 1 ? "ارسال نظر" : "ارسال سوال");
        // Comments have no public/private switch; questions show it.
        ct_public_private.setVisibility(type_product == 1 ? View.GONE : View.VISIBLE);
        if (type.equals("text")) {
            cl_file.setVisibility(View.GONE);
            tv_warn_upload.setVisibility(View.GONE);
        } else {
            iv_media.setImageResource(type.equals("video") ? R.drawable.ic_cinema : R.drawable.ic_voice_file);
            // A limit of 0 or less means no limit and hides the warning. A stored 5000 is shown as
            // a maximum of 5000 kilobytes.
            long max = sharedPreference.get_max_size_upload();
            if (max > 0)
                tv_warn_upload.setText("حداکثر حجم فایل " + max + " کیلوبایت");
            else
                tv_warn_upload.setVisibility(View.GONE);
        }
        // Hides the size label and the delete button, since no file has been picked yet.
        showFile(0);
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @OnClick(R.id.cl_file)
    public void IvClicked() {
        // In text mode cl_file is hidden, and neither branch applies.
        if (type.equals("voice")) {
            startActivityForResult(new Intent(continst, Act_Record_Voice_New.class), REQ_VOICE);
        } else if (type.equals("video")) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("video/*");
            startActivityForResult(intent, REQ_VIDEO);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or an empty result leaves any file already chosen untouched.
        if (resultCode != RESULT_OK || data == null) return;
        long size = 0;
        Uri uri = null;
        String name = null;
        // The recorder returns a file path, not a content uri, so the uri is built from the
        // absolute path. If the size extra is missing, the file's own length is used.
        if (requestCode == REQ_VOICE && data.getStringExtra("myUriVoice") != null) {
            File file = new File(data.getStringExtra("myUriVoice"));
            uri = Uri.parse(file.getAbsolutePath());
            name = file.getName();
            size = data.getLongExtra("size", file.length());
        } else if (requestCode == REQ_VIDEO && data.getData() != null) {
            // FileUtils turns the content uri into a File only to read its name and size. A null
            // result stops here with a toast, and the original content uri is the one kept for the
            // upload.
            File file = FileUtils.getFile(continst, data.getData());
            if (file == null) {
                Toast.makeText(continst, R.string.pick_error, Toast.LENGTH_SHORT).show();
                return;
            }
            uri = data.getData();
            name = file.getName();
            size = file.length();
        }
        // uri is still null when the request code is unknown or the expected extra is missing.
        if (uri == null) return;
        long max = sharedPreference.get_max_size_upload();
        // size is in bytes and the limit in kilobytes, with integer division by 1000. With max
        // 2000, 2,000,999 bytes gives 2000 and passes, while 2,001,000 bytes gives 2001 and is
        // refused.
        if (max > 0 && size / 1000 > max) {
            Toast.makeText(continst, R.string.max_size_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // A refused file returns before this point, so an earlier accepted file stays in place.
        fileUri = uri;
        fileName = name;
        showFile(size);
    }

    /**
     * Visibility depends on fileUri alone; size is used only for the label text.
     */
    public void showFile(long size) {
        if (fileUri == null) {
            tv_size_file.setVisibility(View.GONE);
            delete_file.setVisibility(View.GONE);
        } else {
            tv_size_file.setVisibility(View.VISIBLE);
            delete_file.setVisibility(View.VISIBLE);
            tv_size_file.setText("حجم فایل: " + Global.humanReadableByteCount(size, false));
        }
    }

    @OnClick(R.id.delete_file)
    public void onClickdelete_file(View v) {
        fileUri = null;
        fileName = null;
        showFile(0);
    }

    @OnClick(R.id.ivCancel_upload)
    public void onClickIvCancel_upload(View v) {
        // drops the pending upload
        uploadMessagePresenter.onDestroy();
        // Hides the upload panel right away instead of waiting for a presenter callback.
        removeWait_upload();
    }

    @OnClick(R.id.tv_submit)
    public void rlSubmit() {
        description = et_description.getText().toString().trim();
        // Text is required even when a file is attached, and trim makes whitespace-only text count
        // as empty.
        if (description.length() == 0) {
            Toast.makeText(continst, "لطفا متن پیام خود را وارد نمایید", Toast.LENGTH_SHORT).show();
        } else if (!Global.NetworkConnection()) {
            Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
        } else if (fileUri != null) {
            uploadMessagePresenter.uploadFile(type, fileName, fileUri, type, sharedPreference.get_api_token(), 0);
        } else {
            sendMessage("");
        }
    }

    public void sendMessage(String file_uuid) {
        // Only questions can be private. A comment always sends 0, and a question sends 1 when the
        // public switch is off.
        int is_private = (type_product != 1 && !sw_public.isChecked()) ? 1 : 0;
        // description comes from the last rlSubmit call, so text edited while the upload runs is
        // not sent.
        uploadMessagePresenter.Create_Message(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                description, "", type, webinar_uuid, "", product_uuid, "", type_product, is_private, file_uuid, 0);
    }

    @Override
    public void Upload_Message(Ser_Upload_File response) {
        // A successful upload that returns no uuid is treated as a failure, and no message is
        // sent.
        if (response != null && response.isStatus() && response.getFile_uuid() != null) {
            sendMessage(response.getFile_uuid());
        } else {
            Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void Create_Message(Ser_Message_Store response_s) {
        // lets the question and comment lists reload
        sharedPreference.setReload(true);
        // A comment also resets the stored comment status flag to false.
        if (type_product == 1) sharedPreference.SetStatusComments(false);
        Intent intent = new Intent(continst, Dialog_Ok.class);
        // Dialog_Ok gets 3 after a comment and 1 after a question. This activity is not finished
        // and stays beneath the dialog.
        intent.putExtra("type", type_product == 1 ? 3 : 1);
        startActivity(intent);
    }

    @Override
    public void onServerFailure(Ser_Message_Store response_s) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_upload(Ser_Upload_File response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_upload(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait() {
        AVLoading.setVisibility(View.VISIBLE);
        // Submit is made invisible rather than gone, so the layout does not shift while the
        // spinner shows and the hidden button cannot be tapped.
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait() {
        AVLoading.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_upload() {
        // Reset to 0 so that a new upload does not start from the previous bar value.
        progressView_horizontal.setProgress(0);
        ((TextView) findViewById(R.id.tv_progress_percentage)).setText("0%");
        rl_upload.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_upload() {
        rl_upload.setVisibility(View.GONE);
    }

    @Override
    public void showWait_percent(int percentage) {
        progressView_horizontal.setProgress(percentage);
        ((TextView) findViewById(R.id.tv_progress_percentage)).setText(percentage + "%");
    }

    @Override
    public void onFinish() {
        // Only the bar is filled; the percentage text keeps its last value.
        progressView_horizontal.setProgress(100);
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void Responce_logout(Ser_Status_Change obj) {
        goSplash();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change obj) {
        goSplash();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        goSplash();
    }

    public void goSplash() {
        // SetLogOut finishes the activity itself. A logout callback that arrives later therefore
        // returns here without clearing the session or opening Splash a second time.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so back cannot return to
        // this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // The server logout is sent before logoutUser, because it reads the stored uuid and token
        // that logoutUser removes.
        uploadMessagePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        // Cleared only if the handle still points here, so destroying an older instance does not
        // wipe a newer one's handle.
        if (act_uploadMessage == this) act_uploadMessage = null;
        uploadMessagePresenter.onDestroy();
        super.onDestroy();
    }
}
