/*
 * Runs a dialog-styled screen where the signed-in user looks up another user by country code and
 * mobile number, then grants that user access to the product passed in as the "product_uuid"
 * extra. Requests go through Dialog_SendPhonePresenter, which calls back into the view methods
 * here on the main thread. A submit tap sends a check request; a successful check swaps rl_main
 * for llInformation showing the found name and number, and the add tap then sends the add request
 * with the code and number saved by the check step. A 401 from either request leads to a logout
 * request, and each of its outcomes clears the stored session and restarts at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.AppUtils;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_Add;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_Check;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Adapter.CountriesListAdapter;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Dialog_SendPhone extends AppCompatActivity implements AdapterView.OnItemSelectedListener, Dialog_SendPhoneView,
        UnauthorizedView {
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.edtMobileNum)
    public EditText edtPhone;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.countrySelector)
    public Spinner spinner;
    @BindView(R.id.rl_main)
    public RelativeLayout rl_main;
    @BindView(R.id.llInformation)
    public LinearLayout llInformation;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    @BindView(R.id.tvCode)
    public TextView tvCode;
    /**
     * textPhone and the country_code list are written only by the two check handlers and reused by
     * tvadd, so they hold the last number that was checked.
     */
    public String selectedCountryCode, textPhone,productUuid;
    public Context contInst;
    public View root;
    public ArrayList<String> country_code;
    public CountriesListAdapter adapter;
    public ClsSharedPreference sharedPreference;
    public Dialog_SendPhonePresenter dialog_sendPhonePresenter;


    @Override
    public void onBackPressed() {
        // Lets the dispatcher handle back first, then closes the screen with the scale animation
        // pair.
        getOnBackPressedDispatcher().onBackPressed();
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    private void setupSpinner() {
        spinner.setOnItemSelectedListener(this);
        String[] countryCodes = getResources().getStringArray(R.array.CountryCodes);
        adapter = new CountriesListAdapter(this, countryCodes);
        spinner.setAdapter(adapter);
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        // NEW_TASK with CLEAR_TASK removes every activity of the task, so back cannot return to a
        // screen of the ended session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // Called by the presenter when a check or add request gets 401; the logout result then
        // lands in Responce_logout or one of the two logout failure methods, which all end the
        // session the same way.
        dialog_sendPhonePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                Global.getDeviceId_2(), Global.getMacAddr(), 0);
    }



    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump take part in view inflation for this screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width, content height and centered gravity make the activity look like a dialog,
        // and setFinishOnTouchOutside(false) keeps an outside tap from closing it.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_send_phone);
        this.setFinishOnTouchOutside(false);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        productUuid = getIntent().getStringExtra("product_uuid");
        // Portrait is forced only below API 26; from API 26 on the orientation is left unset here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        ((Global) getApplication()).getGitHubComponent().inject_introduce_Add_Check(Dialog_SendPhone.this);
        // Injection has to come first: the presenter keeps the retrofitApiInterface reference it
        // is given, and that field is null until injection runs.
        dialog_sendPhonePresenter = new Dialog_SendPhonePresenter(retrofitApiInterface, this, this);

      // Start on the entry form; llInformation stays invisible until a check succeeds.
      rl_main.setVisibility(View.VISIBLE);
      llInformation.setVisibility(View.INVISIBLE);
        setupSpinner();

    }

    @Override
    public void onFailure_add(String msg) {
        Toast.makeText(Dialog_SendPhone.this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_check(String msg) {
        Toast.makeText(Dialog_SendPhone.this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String msg) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only updates the "+code" label; the code actually sent is re-read from the spinner item
        // in the check handlers.
        selectedCountryCode = adapter.getCountryCode(position);
        tvCode.setText("+" + selectedCountryCode);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onServerFailure_add(Ser_Introduce_Add response) {

        Toast.makeText(Dialog_SendPhone.this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_check(Ser_Introduce_Check response) {

        Toast.makeText(Dialog_SendPhone.this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait_add() {
        // The add and check wait states toggle the same loader and submit button, so each show
        // must be matched by its remove to restore the button.
        AVLoading.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_check() {
        AVLoading.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait_add() {
        AVLoading.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
        // Starting a request also hides rlNoWifi.
        rlNoWifi.setVisibility(View.GONE);
    }

    @Override
    public void showWait_check() {
        AVLoading.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
        rlNoWifi.setVisibility(View.GONE);
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void submit_introduce_add(Ser_Introduce_Add response) {

        // Both outcomes close the screen; only a true status sets the shared Global.add_user flag.
        if (response.isStatus()) {
            Toast.makeText(contInst, "شماره مورد نظر شما ثبت شد.", Toast.LENGTH_SHORT).show();
            Global.add_user = true;

        } else {
            Toast.makeText(contInst, "به کاربر قبلا دسترسی داده شده است", Toast.LENGTH_SHORT).show();
        }
        finish();
    }

    @Override
    public void submit_introduce_check(Ser_Introduce_Check response) {

        // A true status keeps the screen open on the confirmation panel, echoing the typed number
        // rather than one from the response; a false status toasts and closes the screen.
        if (response.isStatus()) {
          rl_main.setVisibility(View.INVISIBLE);
          llInformation.setVisibility(View.VISIBLE);
            tvName.setText(response.getName() + " ");
            tvPhone.setText(edtPhone.getText().toString());

        } else {
            Toast.makeText(contInst, "کاربری یافت نشد", Toast.LENGTH_SHORT).show();
            finish();

        }
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit(View view) {
        textPhone = edtPhone.getText().toString();
        // The spinner item's text is split on commas and sorted, and the first entry is sent as
        // the country code; if an item read "98,IR" the list would be [98, IR], and since digits
        // sort before letters, 98 would be sent.
        selectedCountryCode = spinner.getSelectedItem().toString();
        // An empty number stops here with a toast and sends no request.
        if (!textPhone.isEmpty()) {

            country_code = new ArrayList<>(Arrays.asList(selectedCountryCode.split(",")));
            Set<String> hs = new HashSet<>();
            java.util.Collections.sort(country_code);
            dialog_sendPhonePresenter.Submit_Introduce_Check(sharedPreference.get_api_token(),
                    sharedPreference.get_uuid()
                    , country_code.get(0), textPhone, 0);
        } else {
            Toast.makeText(contInst, "ابتدا شماره کاربر را وارد نمایید", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tvadd)
    public void tvadd() {

        // Needs a prior check tap, since country_code and textPhone are assigned only in the check
        // handlers; the number sent is the one last checked, even if the field was edited since.
        dialog_sendPhonePresenter.Submit_Introduce_Add(sharedPreference.get_api_token(),
                sharedPreference.get_uuid(), country_code.get(0), textPhone,productUuid, 0);
    }

    @OnClick(R.id.tvCancle)
    public void tvCancle() {
        finish();
    }
    @OnClick(R.id.tvAll_tryconnection)
    public void tvAll_tryconnection(View view) {
        // Repeats the submit handler step for step, so a retry resends the check for the current
        // field and spinner values.
        textPhone = edtPhone.getText().toString();
        selectedCountryCode = spinner.getSelectedItem().toString();
        if (!textPhone.isEmpty()) {

            country_code = new ArrayList<>(Arrays.asList(selectedCountryCode.split(",")));
            Set<String> hs = new HashSet<>();
            java.util.Collections.sort(country_code);
            dialog_sendPhonePresenter.Submit_Introduce_Check(sharedPreference.get_api_token(),
                    sharedPreference.get_uuid()
                    , country_code.get(0), textPhone, 0);
        } else {
            Toast.makeText(contInst, "ابتدا شماره کاربر را وارد نمایید", Toast.LENGTH_SHORT).show();
        }
    }



}
