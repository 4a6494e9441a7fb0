/*
 * An activity shown as a full-width panel pinned to the bottom of the window, where the user edits
 * first name, family name and gender. The starting values come from the intent extras "name",
 * "family" and "gender". Submit checks the network and the field lengths, then sends the edit
 * through EditProfilePresenter. On success the new values go to shared preferences and the panel
 * closes. A 401 leads to SetLogOut, and every logout outcome clears the stored user and restarts
 * at Splash in a fresh task.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Dialog_EditProfile extends AppCompatActivity implements EditProfileView, UnauthorizedView {
    @BindView(R.id.et_name)
    public EditText et_name;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.et_family)
    public EditText et_family;
    @BindView(R.id.radio_woman)
    public RadioButton radio_woman;
    @BindView(R.id.radio_man)
    public RadioButton radio_man;
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_fav;
    public Context context;
    /**
     * Holds 0 for man and 1 for woman, as the click handlers set it. It is only sent to the server
     * on submit.
     */
    public int gender;
    public EditProfilePresenter presenter;
    public ClsSharedPreference sharedPreference;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window sizing is set before setContentView: the width matches the screen, the height
        // wraps the content, and the gravity is set to bottom.
        getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        setContentView(R.layout.dialog_edit_profile);
        // Has to follow setContentView so the bound views exist.
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(this);
        // The orientation is locked to portrait only below API 26.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Injection has to happen before the presenter is built, because retrofitApiInterface is
        // passed into it. The application object must be a Global.
        Global global = (Global) getApplication();
        global.getGitHubComponent().inject_edit_profile(this);
        // The activity serves as both the edit view and the unauthorized view.
        presenter = new EditProfilePresenter(retrofitApiInterface, this, this);
        et_name.setText(getIntent().getStringExtra("name"));
        et_family.setText(getIntent().getStringExtra("family"));
        // If the extra is missing, gender defaults to 0 and the man icon set is shown.
        gender =getIntent().getIntExtra("gender",0);
        // These icon pairs match the ones the two click handlers set.
        if (gender == 0) {
            radio_man.setButtonDrawable(R.drawable.ic_man_gray_18dp);
            radio_woman.setButtonDrawable(R.drawable.ic_woman_white_18dp);
        } else {
            radio_man.setButtonDrawable(R.drawable.ic_man_white_18dp);
            radio_woman.setButtonDrawable(R.drawable.ic_woman_dark_gray_18dp);
        }
    }

    @OnClick(R.id.radio_man)
    public void iv_male_clicked() {
        gender = 0;
        radio_man.setButtonDrawable(R.drawable.ic_man_gray_18dp);
        radio_woman.setButtonDrawable(R.drawable.ic_woman_white_18dp);
    }

    @OnClick(R.id.radio_woman)
    public void iv_female() {
        gender = 1;
        radio_man.setButtonDrawable(R.drawable.ic_man_white_18dp);
        radio_woman.setButtonDrawable(R.drawable.ic_woman_dark_gray_18dp);
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        // Without a connection only a toast is shown and no request is made.
        if (Global.NetworkConnection()) {
            if (validate(et_name.getText().toString(), et_family.getText().toString())) {
                // Sends language 0. The arguments follow the presenter's order: token first, then
                // uuid as the user id.
                presenter.edit(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                        et_name.getText().toString(), et_family.getText().toString(),gender,0);
            }
        } else
            Toast.makeText(context, R.string.errorconnection, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.tv_cancel)
    public void tv_cancel() {
        finish();
    }

    private boolean validate(String name, String fam) {
        // Each name must have at least 3 characters, so "Al" fails and "Ali" passes. Spaces count
        // toward the length. Only the first failing field gets a snackbar, shown on cl_root.
        if (name.isEmpty() || et_name.getText().toString().length() < 3) {
            Snackbar.make((findViewById(R.id.cl_root)), "نام خود را بررسی کنید", Snackbar.LENGTH_SHORT).show();
        } else if (fam.isEmpty() || et_family.getText().toString().length() < 3) {
            Snackbar.make((findViewById(R.id.cl_root)), "نام خانوادگی خود را بررسی کنید", Snackbar.LENGTH_SHORT).show();
        } else {
            return true;
        }

        return false;
    }


    @Override
    public void Response(Ser_User_Update Response) {
        // When status is false, nothing happens: no message appears and the panel stays open.
        if (Response.isStatus()) {
            Toast.makeText(context, "تغییرات با موفقیت ثبت گردید", Toast.LENGTH_SHORT).show();
            // Saves the text currently in the fields, not the values returned by the server.
            sharedPreference.updateUser(et_name.getText().toString(), et_family.getText().toString());
            sharedPreference.setgender(gender);
            sharedPreference.setReload(true);
            finish();
        }
    }

    @Override
    public void showWait() {
        tv_submit.setVisibility(View.INVISIBLE);
        pb_fav.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        pb_fav.setVisibility(View.GONE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // The message passed in is ignored and a generic server error toast is shown. This path
        // also covers 203 responses from the presenter.
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_User_Update Response) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change Response) {
        if (isFinishing()) return;
        // The stored user is cleared before Splash starts in a new task with the old task cleared.
        sharedPreference.logoutUser();
        Intent mainIntent = new Intent(context, Splash.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(mainIntent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    /**
     * No progress is shown for logout.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void SetLogOut() {
        // Starts the logout request, clears the stored user and then goes straight to Splash
        // without waiting. The logout callbacks stop when the result arrives, as this screen has
        // finished.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(),0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(Dialog_EditProfile.this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent mainIntent = new Intent(context, Splash.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(mainIntent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change Response) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent mainIntent = new Intent(context, Splash.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(mainIntent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so views inflated in this activity pass through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
