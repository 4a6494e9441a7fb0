/*
 * Runs a sign-up form with name, family, an optional code field and a two-way gender toggle, and
 * hands valid input to RegisterPresenter, which reports back through the RegisterView methods.
 * onCreate binds the views, injects the Retrofit interface and only then builds the presenter, so
 * the presenter receives the injected interface. Submit checks the two name fields locally, then
 * sends the stored token and uuid with the form. A reply whose status is true stores name, family
 * and gender, opens Splash and closes this screen.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomEditText;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.CustomTextViewBold;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class Act_Register extends AppCompatActivity implements RegisterView {

    @BindView(R.id.et_name)
    public CustomEditText et_name;
    @BindView(R.id.et_family)
    public CustomEditText et_family;
    @BindView(R.id.et_reagent_code)
    public CustomEditText et_reagent_code;
    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;
    @BindView(R.id.tv_submit)
    public CustomTextViewBold tv_submit;
    @BindView(R.id.radio_man)
    public CustomTextView radio_man;
    @BindView(R.id.radio_woman)
    public CustomTextView radio_woman;


    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    // 0 = man, 1 = woman
    public int gender = 0;

    public Context contInst;
    public RegisterPresenter registerPresenter;
    public ClsSharedPreference sharedPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Must follow setContentView, because binding looks the layout's views up by id and
        // attaches the click handlers below.
        ButterKnife.bind(this);
        contInst = this;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setSize();
        ((Global) getApplication()).getGitHubComponent().inject_register(this);
        // Runs after the injection on the previous line, so registerPresenter is built with a
        // non-null retrofitApiInterface.
        CreateViews();
    }

    private void CreateViews() {
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        registerPresenter = new RegisterPresenter(this, retrofitApiInterface);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so view inflation for this screen passes through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void setSize() {
    }

    /**
     * INVISIBLE rather than GONE keeps both views' space, so the submit area does not resize while
     * the spinner shows.
     */
    void Loading(boolean enable) {
        if (enable) {
            tv_submit.setVisibility(View.INVISIBLE);
            pb_submit.setVisibility(View.VISIBLE);
        } else {
            tv_submit.setVisibility(View.VISIBLE);
            pb_submit.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.radio_man)
    public void iv_male_clicked() {
        // Both icons are reset on every tap, so only the chosen option shows the selected drawable
        // and gender always matches it.
        gender = 0;
        radio_man.setCompoundDrawablesWithIntrinsicBounds( 0,0 , R.drawable.ic_selected_gender,0 );
        radio_woman.setCompoundDrawablesWithIntrinsicBounds( 0,0 , R.drawable.ic_none_selected_gender,0 );

    }

    @OnClick(R.id.radio_woman)
    public void iv_female() {
        gender = 1;
        radio_man.setCompoundDrawablesWithIntrinsicBounds( 0,0 , R.drawable.ic_none_selected_gender,0 );
        radio_woman.setCompoundDrawablesWithIntrinsicBounds( 0,0 ,R.drawable.ic_selected_gender ,0 );
    }

    @OnClick(R.id.tv_submit)
    public void Submit() {
        Global.hideKeyboard(contInst);
        if (validateRegister()) {
           // Token and uuid come from shared preferences. The code field is sent exactly as typed,
           // even when empty, and the last argument is fixed at 0.
           registerPresenter.Update(sharedPreference.get_api_token(),sharedPreference.get_uuid(),et_name.getText().toString(),et_family.getText().toString(),et_reagent_code.getText().toString(),gender,0);
        }
    }
    /**
     * Name and family each need at least 3 characters, checked in that order, so only the first
     * failing field gets a toast. For example, "Al" has length 2 and fails. Spaces count, so "   "
     * passes.
     */
    public boolean validateRegister() {
        String name = et_name.getText().toString();
        String family = et_family.getText().toString();


        if (name.isEmpty() || name.length() < 3) {
            Toast.makeText(this, "لطفا نام خود را بررسی کنید", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (family.isEmpty() || family.length() < 3) {
            Toast.makeText(this, "لطفا نام خانوادگی خود را بررسی کنید", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void OnFailureRegister(String message) {
        // The exception message is ignored, and a generic string resource is shown instead.
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void OnServerFailureRegister(Ser_User_Update body) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void OnFailureReagentCode(Ser_User_Update body) {
        Toast.makeText(contInst  , "کد معرف وارد شده صحیح نیست",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void ShowWaitRegister() {
        Loading(true);
    }

    @Override
    public void RemoveWaitRegister() {
        Loading(false);
    }

    @Override
    public void Register(Ser_User_Update body) {
        // When status is false nothing happens; the spinner has already been removed, so the user
        // simply stays on the form.
        if (body.isStatus()) {
            Intent intent = new Intent(Act_Register.this, Splash.class);
            sharedPreference.updateUser(et_name.getText().toString(),et_family.getText().toString());
            Toast.makeText(contInst  , et_name.getText().toString() + " عزیز خوش آمدید.",Toast.LENGTH_SHORT).show();
            sharedPreference.setgender(gender);
            // Finishing this activity takes it off the back stack, so Back from Splash does not
            // return to the form.
            finish();
            startActivity(intent);
        }
    }
}
