/*
 * Collects the mobile number, sends it to the server through LoginPresenter and, when the server
 * accepts it, opens Act_Activation with that number. The presenter's LoginView callbacks map each
 * refusal to its own toast: wrong phone, limited, blocked user or device, SMS failure or server
 * error. ShowWait and RemoveWait swap the submit text for the progress indicator. The presenter is
 * built in onCreate after injection and released in onDestroy.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import garvidor.companyapp.training.Component.CustomEditText;
import garvidor.companyapp.training.Component.CustomTextViewBold;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

// Asks for the mobile number and has the server send the activation SMS.
public class Act_Login extends AppCompatActivity implements LoginView {

    public CustomEditText et_mobile;
    public CustomTextViewBold tv_submit;
    public AVLoadingIndicatorView pb_submit;

    @Inject
    public RetrofitApiInterface retrofitApi;

    public Context contInst;
    public LoginPresenter loginPresenter;
    /**
     * Holds the number as submitted; Response sends this value, not the current field text, to the
     * activation screen.
     */
    public String mobile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        contInst = this;
        // Pan mode shifts the window above the keyboard instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ((Global) getApplication()).getGitHubComponent().inject_login(this);
        et_mobile = findViewById(R.id.et_mobile);
        tv_submit = findViewById(R.id.tv_submit);
        pb_submit = findViewById(R.id.pb_submit);
        tv_submit.setOnClickListener(v -> Submit());
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Must come after the inject_login call above, since retrofitApi is null until then.
        loginPresenter = new LoginPresenter(this, retrofitApi);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void Submit() {
        Global.hideKeyboard(contInst);
        mobile = et_mobile.getText().toString().trim();
        // Only the trimmed length is checked: "12345" is rejected here, while any ten characters,
        // digits or not, reach the server.
        if (mobile.length() < 10) {
            Toast.makeText(contInst, R.string.signin_check_mobile, Toast.LENGTH_SHORT).show();
            return;
        }
        loginPresenter.login("", mobile, Global.getDeviceId_2(), "android", 0);
    }

    void Loading(boolean enable) {
        // The two views swap visibility, so the submit text can't be tapped while the progress
        // indicator is showing.
        tv_submit.setVisibility(enable ? View.INVISIBLE : View.VISIBLE);
        pb_submit.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void Response(Ser_Status_Change response) {
        // The response object is not read; reaching this callback is enough to move on.
        Intent intent = new Intent(contInst, Act_Activation.class);
        intent.putExtra("mobile", mobile);
        startActivity(intent);
    }

    @Override
    public void IncorrectPhone() {
        Toast.makeText(contInst, R.string.signin_incorrect_phone, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void limitedUser() {
        Toast.makeText(contInst, R.string.signin_limited, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBlockedUser() {
        Toast.makeText(contInst, R.string.signin_blocked_user, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBlockedDevice() {
        Toast.makeText(contInst, R.string.signin_blocked_device, Toast.LENGTH_LONG).show();
    }

    @Override
    public void failure_Sending_Sms() {
        Toast.makeText(contInst, R.string.signin_sms_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnFailure(String message) {
        // The message is not shown; every transport failure gets the same generic toast.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnServerFailure(Ser_Status_Change response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void ShowWait() {
        Loading(true);
    }

    @Override
    public void RemoveWait() {
        Loading(false);
    }

    @Override
    public void onDestroy() {
        // Lets the presenter release its work before the activity is torn down.
        loginPresenter.onDestroy();
        super.onDestroy();
    }
}
