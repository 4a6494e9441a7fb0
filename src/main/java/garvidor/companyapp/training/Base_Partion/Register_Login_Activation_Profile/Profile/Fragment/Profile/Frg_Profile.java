/*
 * Shows the signed-in user's profile and lets the user change or delete the photo, edit details,
 * copy the referral code, open other sections and log out. onCreateView wires the views, gets the
 * Retrofit interface by injection and builds a ProfilePresenter. The presenter reports back
 * through four groups of ProfileView callbacks (show, upload, delete and logout), each driving its
 * own part of the screen. Name, family and gender from the last load are kept for the edit screen,
 * and showPhoto mirrors the photo path into ClsSharedPreference. The payment, question and
 * download sections go through the host's OnClickListener, while the course and favourites screens
 * are started directly.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.lzyzsd.circleprogress.CircleProgress;

import java.io.File;

import javax.inject.Inject;

import pl.aprilapps.easyphotopicker.EasyImage;

import garvidor.companyapp.training.BaseModel.Obj_User;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Delete_Image;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Upload_Image;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Profile_View;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit.Dialog_EditProfile;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

// Profile tab: name, phone, referral code and photo (upload / delete); links to the other tabs.
public class Frg_Profile extends Fragment implements ProfileView, UnauthorizedView {

    /**
     * Lets the host react to the Profile_View.INTENT_* actions; this fragment does not open those
     * sections itself.
     */
    public interface OnClickListener {
        void onClick(String action);
    }

    // Frg_Profile_MembersInjector fills retrofitApiInterface, DaggerApplicationComponent fills retrofitApi
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Not annotated; used only when injection leaves retrofitApiInterface null.
     */
    public RetrofitApiInterface retrofitApi;

    /**
     * rlNoWifi, rlRetry, rlLoading and cl_main are the alternative states of the screen; getInfo
     * and the show callbacks switch between them.
     */
    public RelativeLayout rlNoWifi, rlRetry, rlLoading, rlBgUpload, rl_upload;
    public LinearLayout cl_main;
    public TextView tv_reagent_code, tv_name, tv_phone, tv_progress_percentage;
    public ImageView ivProfile, iv_delete_pic, iv_insert_pic;
    public CircleProgress cp_progress;
    public ConstraintLayout cl_my_favourite, cl_my_questions;
    public View view_line3;

    public Context context;
    public ClsSharedPreference sharedPreference;
    public ProfilePresenter profilePresenter;
    public OnClickListener listener;
    /**
     * Cached from the last GetProfile_show, with nulls turned into "", so tv_edit can prefill the
     * edit screen.
     */
    public String name = "", family = "", photo = "";
    public int gender = 0;
    /**
     * Set by tv_edit so that returning from the edit screen reloads the profile once.
     */
    public boolean reloadOnResume = false;

    public void setOnListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frg_profile, container, false);
        ButterKnife.bind(this, v);
        // The upload overlay views are looked up by id directly.
        rlBgUpload = v.findViewById(R.id.rlBgUpload);
        rl_upload = v.findViewById(R.id.rl_upload);
        tv_progress_percentage = v.findViewById(R.id.tv_progress_percentage);
        // The host activity serves as the context for toasts, Glide, intents and the clipboard.
        context = getActivity();
        sharedPreference = new ClsSharedPreference(context);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_profile(this);
        // Fallback so the presenter gets an interface when only retrofitApi was filled.
        if (retrofitApiInterface == null) retrofitApiInterface = retrofitApi;
        // The fragment is passed twice, as ProfileView and as UnauthorizedView.
        profilePresenter = new ProfilePresenter(retrofitApiInterface, this, this);
        // the discussions tab exists only when config 10 is on
        if (sharedPreference.getListConfigs().get(Global.getPositionTypeConfig(sharedPreference.getListConfigs(), 10)).getStatus() == 0) {
            // A status of 0 for that config hides the questions row together with its divider
            // line.
            cl_my_questions.setVisibility(View.GONE);
            view_line3.setVisibility(View.GONE);
        }
        // Loads on first creation; onResume reloads only after an edit.
        getInfo();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (reloadOnResume) {
            // Cleared before loading, so one trip to the edit screen causes one reload.
            reloadOnResume = false;
            getInfo();
        }
    }

    public void getInfo() {
        if (profilePresenter == null) return; // view not created yet: onCreateView loads it
        // When offline, no request is made and the no-connection panel replaces the content;
        // tvAll_tryconnection calls getInfo again.
        if (Global.NetworkConnection()) {
            profilePresenter.GetProfile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            cl_main.setVisibility(View.GONE);
        }
    }

    public void UploadImage(File file, Context context) {
        // Progress comes back through showWait_percent and the result through GetProfile_upload.
        profilePresenter.uploadFilePhoto(sharedPreference.get_api_token(), sharedPreference.get_uuid(), file, 0);
    }

    public void showPhoto(String path) {
        // Null and "" both mean no photo. The value is saved even when empty, so a deleted photo
        // stays cleared in the stored preferences.
        photo = path == null ? "" : path;
        sharedPreference.setPhotoProfile(photo);
        if (photo.isEmpty()) {
            ivProfile.setImageResource(R.drawable.ic_placholder);
            iv_delete_pic.setVisibility(View.GONE);
        } else {
            // The avatar path is relative: it is appended directly to get_file_url(), and the
            // image is cropped to a circle.
            Glide.with(context).load(sharedPreference.get_file_url() + photo)
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.ic_placholder).into(ivProfile);
            iv_delete_pic.setVisibility(View.VISIBLE);
        }
    }

    public void photo_profile(View view) {
        // The gallery is started from the host activity, so the picked image is delivered to the
        // activity's result, not to this fragment.
        EasyImage.openGallery(getActivity(), 0);
    }

    public void iv_delete_pic() {
        // A successful reply leads to showPhoto("") through GetProfile_delete.
        profilePresenter.Delete_Photo(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0);
    }

    public void tv_edit() {
        Intent intent = new Intent(context, Dialog_EditProfile.class);
        intent.putExtra("name", name);
        intent.putExtra("family", family);
        intent.putExtra("gender", gender);
        // Set before the screen starts, so onResume reloads the profile on return.
        reloadOnResume = true;
        startActivity(intent);
    }

    public void onClickNumberPay() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the text currently shown, which is the code from the last successful load.
        clipboard.setPrimaryClip(ClipData.newPlainText("reagent_code", tv_reagent_code.getText()));
        Toast.makeText(context, R.string.signin_code_copied, Toast.LENGTH_SHORT).show();
    }

    public void onClickIvCancel_upload(View view) {
        // Clearing the presenter's disposable stops the running upload, and the overlay is then
        // hidden here directly.
        profilePresenter.disposable.clear();
        removeWait_upload();
    }

    public void paymentClick() {
        // Without a listener set through setOnListener, these taps do nothing.
        if (listener != null) listener.onClick(Profile_View.INTENT_PAYMENT);
    }

    public void qustionClick() {
        if (listener != null) listener.onClick(Profile_View.INTENT_QUESTION);
    }

    public void downloadClick() {
        if (listener != null) listener.onClick(Profile_View.INTENT_DOWNLOAD);
    }

    public void cl_my_course() {
        startActivity(new Intent(context, Act_MyTrains.class));
    }

    public void cl_my_favourite() {
        startActivity(new Intent(context, Act_User_Favorite.class));
    }

    public void tvAll_tryconnection(View v) {
        getInfo();
    }

    @Override
    public void showWait_show() {
        // Every other panel is hidden, so only the loading view is visible while the profile
        // loads.
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        cl_main.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_show() {
        // Only loading and content change; the retry and no-connection panels stay hidden, as
        // showWait_show left them.
        rlLoading.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_show(String appErrorMessage) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry panel takes the content's place.
        cl_main.setVisibility(View.GONE);
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_show(Ser_User_Show ser_user_show) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        cl_main.setVisibility(View.GONE);
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void GetProfile_show(Ser_User_Show ser_user_show) {
        sharedPreference.set_frg_profile(true);
        Obj_User user = ser_user_show.getData();
        // Null name parts become "", so a user with name "A" and no family shows "A " rather than
        // "A null".
        name = user.getName() == null ? "" : user.getName();
        family = user.getFamily() == null ? "" : user.getFamily();
        gender = user.getGender();
        tv_name.setText(name + " " + family);
        tv_phone.setText(user.getTel());
        tv_reagent_code.setText(user.getReagentCode());
        sharedPreference.updateUser(name, family);
        // Only a positive limit replaces the stored one; 0 keeps the previous value.
        if (ser_user_show.getMax_upload_size() > 0)
            sharedPreference.set_max_size_upload(ser_user_show.getMax_upload_size());
        // showPhoto also writes the avatar path into the preferences.
        showPhoto(user.getAvatar());
    }

    @Override
    public void showWait_upload() {
        rlBgUpload.setVisibility(View.VISIBLE);
        rl_upload.setVisibility(View.VISIBLE);
        // Each upload starts the circle and the label from 0%.
        cp_progress.setProgress(0);
        tv_progress_percentage.setText("0%");
    }

    @Override
    public void removeWait_upload() {
        rlBgUpload.setVisibility(View.GONE);
        rl_upload.setVisibility(View.GONE);
    }

    @Override
    public void showWait_percent(int percent) {
        // progress comes from the upload thread
        getActivity().runOnUiThread(() -> {
            cp_progress.setProgress(percent);
            tv_progress_percentage.setText(percent + "%");
        });
    }

    @Override
    public void onFailure_upload(String appErrorMessage) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_upload(Ser_User_Upload_Image ser_user_upload_image) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void GetProfile_upload(Ser_User_Upload_Image ser_user_upload_image) {
        // A reply with status false keeps the current photo and shows the generic server error.
        if (ser_user_upload_image.isStatus()) {
            showPhoto(ser_user_upload_image.getPath());
        } else
            Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_delete() {
        // The delete icon stays disabled until the reply, so a second tap can't send a second
        // delete.
        iv_delete_pic.setEnabled(false);
    }

    @Override
    public void removeWait_delete() {
        iv_delete_pic.setEnabled(true);
    }

    @Override
    public void onFailure_delete(String appErrorMessage) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_delete(Ser_Delete_Image ser_delete_image) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void GetProfile_delete(Ser_Delete_Image ser_delete_image) {
        // A null reply or status false is handled as a server failure, leaving the photo in place.
        if (ser_delete_image != null && ser_delete_image.isStatus()) showPhoto("");
        else onServerFailure_delete(ser_delete_image);
    }

    /**
     * Logout has no wait state, because SetLogOut leaves the screen without waiting for the reply.
     */
    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void Responce_logout(Ser_Status_Change obj) {
        // Success, failure and server failure all end the same way, in logoutToSplash.
        logoutToSplash();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        logoutToSplash();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change obj) {
        logoutToSplash();
    }

    /**
     * Guards logoutToSplash so the local logout and the redirect happen once, although SetLogOut
     * and a later logout callback can both reach it.
     */
    public boolean loggedOut = false;

    public void logoutToSplash() {
        if (loggedOut) return;
        loggedOut = true;
        // logoutUser is called before Splash starts, whatever the server replied.
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        // CLEAR_TASK with NEW_TASK removes every activity of the task, so back can't return to the
        // signed-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        if (loggedOut) return;
        // The request is sent and the redirect follows at once without waiting. loggedOut becomes
        // true there, so a later logout callback returns early in logoutToSplash.
        profilePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        logoutToSplash();
    }

    @Override
    public void onDestroy() {
        // profilePresenter is null when onCreateView never ran.
        if (profilePresenter != null) profilePresenter.onDestroy();
        super.onDestroy();
    }
}
