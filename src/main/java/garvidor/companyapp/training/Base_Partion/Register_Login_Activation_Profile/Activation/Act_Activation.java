/*
 * Takes the code the user typed and hands it, with the mobile number and device id, to
 * ActivationPresenter, which answers through the ActivationView callbacks. Response saves the
 * login session before anything else, so both branches run with the new uuid and token. Existing
 * users go through a second GetProfile request. Its Profile callback copies name, family, gender
 * and avatar into preferences. Profile opens Splash even when it gets no profile data, so login
 * still completes then.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_User;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Check_Code;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomEditText;
import garvidor.companyapp.training.Component.CustomTextViewBold;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

// Checks the code sent by SMS; on success stores the session and opens Act_Register (new user) or,
// with the user's name and photo stored, Splash.
public class Act_Activation extends AppCompatActivity implements ActivationView {

    public CustomEditText et_code;
    public CustomTextViewBold tv_submit;
    public AVLoadingIndicatorView pb_submit;
    public TextView tv_desc;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    public Context contInst;
    public ActivationPresenter activationPresenter;
    public ClsSharedPreference sharedPreference;
    /**
     * Passed in by the previous screen. It is shown in the description and sent with every code
     * check.
     */
    public String mobile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation);
        contInst = this;
        // ADJUST_PAN moves the window so the code field stays above the keyboard, instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ((Global) getApplication()).getGitHubComponent().inject_activation(this);
        sharedPreference = new ClsSharedPreference(contInst);
        // Built after the injection on the line above, so retrofitApiInterface is already set.
        activationPresenter = new ActivationPresenter(this, retrofitApiInterface);
        mobile = getIntent().getStringExtra("mobile");
        et_code = findViewById(R.id.et_code);
        tv_submit = findViewById(R.id.tv_submit);
        pb_submit = findViewById(R.id.pb_submit);
        tv_desc = findViewById(R.id.tv_desc);
        tv_desc.setText(getString(R.string.signin_code_sent, mobile));
        tv_submit.setOnClickListener(v -> Submit());
        // Editing the number just closes this screen and returns to the one that opened it.
        findViewById(R.id.tv_edit_number).setOnClickListener(v -> finish());
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void Submit() {
        Global.hideKeyboard(contInst);
        String code = et_code.getText().toString().trim();
        // Only emptiness is checked here; length and format are left to the server.
        if (code.isEmpty()) {
            Toast.makeText(contInst, R.string.signin_enter_code, Toast.LENGTH_SHORT).show();
            return;
        }
        activationPresenter.check_code(mobile, code, Global.getDeviceId_2(), "android");
    }

    @Override
    public void Response(Ser_User_Check_Code response, boolean newUser) {
        // data is used without a null check, so this callback expects a successful response that
        // carries data.
        Ser_User_Check_Code.data data = response.getData();
        // Saving the session first lets both Act_Register and the profile request see the new uuid
        // and token.
        sharedPreference.createLoginSession(data.get_uuid(), data.getApi_token(), mobile);
        // A new user skips the profile request. The else branch passes the token and uuid straight
        // from the response rather than from preferences.
        if (newUser) open(Act_Register.class);
        else activationPresenter.GetProfile(data.getApi_token(), data.get_uuid());
    }

    @Override
    public void Profile(Ser_User_Show profile) {
        if (profile != null && profile.getData() != null) {
            Obj_User user = profile.getData();
            sharedPreference.updateUser(user.getName(), user.getFamily());
            sharedPreference.setgender(user.getGender());
            // A null avatar is stored as an empty string instead of null.
            sharedPreference.setPhotoProfile(user.getAvatar() == null ? "" : user.getAvatar());
        }
        open(Splash.class);
    }

    private void open(Class<?> screen) {
        Intent intent = new Intent(contInst, screen);
        // Clearing the task removes the login screens behind the next one, so back does not return
        // to code entry.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void WrongCode(String message) {
        // The server's message is used when there is one; the local wrong-code text is the
        // fallback.
        Toast.makeText(contInst, message != null ? message : getString(R.string.signin_wrong_code), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnServerFailure(int code) {
        // The HTTP status picks the message: 401 blocked user, 409 blocked device, 413 limit
        // reached. Any other code, for example 500, shows the generic server error.
        int text = R.string.error_server_Failure;
        if (code == 401) text = R.string.signin_blocked_user;
        else if (code == 409) text = R.string.signin_blocked_device;
        else if (code == 413) text = R.string.signin_limited;
        Toast.makeText(contInst, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnFailure(String message) {
        // The failure text passed in is ignored, and a fixed resource is shown instead.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void ShowWait() {
        // Submit is made invisible while a request runs, so it cannot be tapped again until
        // RemoveWait.
        tv_submit.setVisibility(View.INVISIBLE);
        pb_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void RemoveWait() {
        tv_submit.setVisibility(View.VISIBLE);
        pb_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroy() {
        activationPresenter.onDestroy();
        super.onDestroy();
    }
}
