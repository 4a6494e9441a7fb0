/*
 * Shows a screen where the user types a comment on a product and sends it to the server through
 * UploadMessagePresenter. onCreate places the upload-question layout inside the base activity,
 * binds the views, injects the Retrofit interface and builds the presenter from it. It hides the
 * file and public/private sections and reads the product uuid from the intent. tv_submit checks
 * the text and the network before it calls Create_Message, and the results come back through the
 * UploadMessageView callbacks that this class implements. The logout callbacks clear the stored
 * user and restart the app at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateComment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.AppUtils;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.UploadMessagePresenter;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.UploadMessageView;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_AddComment extends ActBase implements UploadMessageView, UnauthorizedView {
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.cl_file)
    public ConstraintLayout cl_file;
    @BindView(R.id.ct_public_private)
    public ConstraintLayout ct_public_private;
    @BindView(R.id.et_description_upload_question)
    public TextView et_description_upload_question;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    public UploadMessagePresenter uploadMessagePresenter;
    /**
     * description is read again from the text field on each submit. shopProduct_uuid comes from
     * the "product_uuid" intent extra and is null when that extra is absent.
     */
    public String description, shopProduct_uuid;
    @Inject
    public RetrofitApiInterface retrofitApi;
    /**
     * Set in onCreate. It supplies the uuid and api token for every request and holds the reload
     * flag.
     */
    public ClsSharedPreference sharedPreference;
    public Context continst;
    /**
     * Assigned in onCreate to the newest instance and returned by getInstance.
     */
    public static Act_AddComment act_addComment;
    public int kind = 1;

    public static Act_AddComment getInstance() {
        return act_addComment;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and added to ActBase's frameLayoutBase, and then screenViewBase
        // becomes the content view. This screen therefore appears inside the shared base layout.
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_upload_question, null);
        frameLayoutBase.addView(contentView);
        setContentView(screenViewBase);
        continst = this;
        act_addComment = this;
        // Must come after setContentView, because binding searches the window's view tree and each
        // view it requires must already exist there.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(continst);
        ((Global) getApplication()).getGitHubComponent().inject_Addcomment(this);
        uploadMessagePresenter = new UploadMessagePresenter(retrofitApi, this, this);
        tv_title.setText(R.string.insertcomment);
        // The shared layout also has a file section and a public/private choice, and this screen
        // hides both.
        cl_file.setVisibility(View.GONE);
        ct_public_private.setVisibility(View.GONE);

        shopProduct_uuid = getIntent().getStringExtra("product_uuid");

    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        description = et_description_upload_question.getText().toString();
        // Only the length is checked, so text made only of spaces still counts as non-empty and
        // gets sent.
        if (description.length() != 0) {
            if (Global.NetworkConnection()) {
                // Sends the user uuid, the api token, the text and the product uuid. The other
                // arguments are fixed empty strings and numbers that are passed unchanged.
                uploadMessagePresenter.Create_Message(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                        description, "", "", "",
                        "", shopProduct_uuid, "", 1, 1,
                        "", 0);
            } else {
                Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
            }
        } else {
            // When the text is empty, no request is made and only a short fixed message is shown.
            Toast.makeText(continst, "لطفا متن پیام خود را وارد نمایید", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Left empty: nothing on this screen uploads a file, so the upload-related callbacks do
     * nothing.
     */
    @Override
    public void Upload_Message(Ser_Upload_File ser_upload_file) {

    }

    @Override
    public void onServerFailure_upload(Ser_Upload_File ser_upload_file) {

    }

    @Override
    public void onFailure_upload(String message) {

    }

    @Override
    public void Create_Message(Ser_Message_Store ser_message_store) {
        // Sets the stored reload flag, then opens Dialog_Ok with type 3. finish() then closes this
        // screen, so going back from the dialog does not return here.
        sharedPreference.setReload(true);
        Intent intent = new Intent(continst, Dialog_Ok.class);
        intent.putExtra("type",3);
        startActivity(intent);
        finish();
    }

    @Override
    public void onServerFailure(Ser_Message_Store ser_message_store) {
        // The server answered but reported a failure. A toast is shown and the typed text stays,
        // so the user can send again.
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void showWait() {
        // The spinner replaces the submit button while a request runs. An invisible button takes
        // no taps, so the comment cannot be sent twice.
        AVLoading.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait() {
        AVLoading.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_upload() {

    }

    @Override
    public void removeWait_upload() {

    }

    @Override
    public void showWait_percent(int percent) {

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        // Does nothing if the activity is already closing. Otherwise it clears the stored user and
        // starts Splash.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so going back
        // cannot reach a logged-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        // A server-side logout failure is treated the same way as a success: local data is cleared
        // and the app restarts.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();


    }

    @Override
    public void onFailure_logout(String message) {
        // A network failure during logout also clears local data and restarts, exactly like the
        // two callbacks above.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // Sends the logout request and then, without waiting for its response, restarts at Splash
        // through AppUtils. Any logout callback that arrives later hits the isFinishing guard.
        uploadMessagePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        AppUtils.logoutAndRestart(sharedPreference, this, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);

    }
}
