/*
 * Shows a bottom-anchored payment sheet where the user can enter a discount code, check it against
 * the server, and then start payment for a webinar, training, course or file. Dagger injection
 * must run before the presenter is built, because the presenter receives the injected API. Button
 * clicks call the presenter, and the presenter reports back through the view callbacks here.
 * isOnNextClicked links the two flows: when the user presses Next with a code entered, the code is
 * validated first, and the success callback then continues into getData() to start payment.
 * Payment either opens an external gateway URL or, for a code-covered purchase, reopens the
 * product screen so it shows the new state.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_applyDiscountCode;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

import webinar.single.WebinarSingleActivity;

/**
 * Serves as both the payment view and the unauthorized view, so the presenter uses this one
 * activity for payment, discount, wallet and logout callbacks.
 */
public class Dialog_Codeoff extends AppCompatActivity implements Dialog_PaymentView, UnauthorizedView {
    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tvNext)
    public TextView tvNext;
    @BindView(R.id.tvPersentOff)
    public TextView tvPersentOff;
    @BindView(R.id.tvPriceOff)
    public TextView tvPriceOff;
    @BindView(R.id.pb_payment)
    public AVLoadingIndicatorView pb_payment;
    @BindView(R.id.edtOff)
    public EditText edtOff;
    @BindView(R.id.tvOkOff)
    public TextView tvOkOff;
    @BindView(R.id.pb_do)
    public AVLoadingIndicatorView pb_do;
    /**
     * Set only when Next starts a discount check, so that a successful check also goes on to pay.
     * The discount button clears it, so a check made from there only updates the prices shown.
     */
    public boolean isOnNextClicked =false;

    public String uuid_value;
    public String webinar_uuid;
    public String product_uuid;
    public String type_param;
    public String id_instagram;
    public String price;
    public String price_uuid;


    public Dialog_PaymentOnlinePresenter dialog_paymentOnlinePresenter;
    public Context context;
    public Number_Formater_Aln number_aln;
    public ClsSharedPreference sharedPreference;
    /**
     * True while an accepted discount is shown and false after a rejected one.
     */
    public boolean SubmitOff = false;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen width and content height, with the window pinned to the bottom edge, make
        // the activity look like a bottom sheet. Touches outside it do not close it.
        int width = WindowManager.LayoutParams.MATCH_PARENT;
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setLayout(width, height);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_code_off);
        ButterKnife.bind(this);
        context = Dialog_Codeoff.this;
        sharedPreference = new ClsSharedPreference(context);
        number_aln = new Number_Formater_Aln();
        // Orientation is locked to portrait only below SDK 26. On 26 and above, the manifest or
        // system default applies.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        ((Global) getApplication()).getGitHubComponent().inject_payment(Dialog_Codeoff.this);
        // Built after the injection line because retrofitApi is still null until inject_payment
        // runs.
        dialog_paymentOnlinePresenter = new Dialog_PaymentOnlinePresenter(retrofitApi,
                Dialog_Codeoff.this, Dialog_Codeoff.this
        );

        // Every extra may be missing, in which case it is null. price goes straight into the
        // formatter, and type_param is compared later in submit_payment_code.
        uuid_value = getIntent().getStringExtra("uuid_value");
        price = getIntent().getStringExtra("price");
        type_param = getIntent().getStringExtra("type_param");
        product_uuid = getIntent().getStringExtra("product_uuid");
        price_uuid = getIntent().getStringExtra("price_uuid");
        webinar_uuid = getIntent().getStringExtra("webinar_uuid");
        id_instagram = getIntent().getStringExtra("id_instagram");
        tvPrice.setText(number_aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(price)) + " " + "تومان");
        // The discounted price and percentage stay hidden until the server accepts a code.
        tvPriceOff.setVisibility(View.GONE);
        tvPersentOff.setVisibility(View.GONE);

    }

    @Override
    public void showWait_payment() {
        tvNext.setEnabled(false);
        tvNext.setVisibility(View.INVISIBLE);
        pb_payment.setVisibility(View.VISIBLE);
    }
    @Override
    public void removeWait_payment() {
        tvNext.setEnabled(true);
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);
    }
    @Override
    public void showWait_logout() {

    }
    @Override
    public void removeWait_logout() {

    }
    @Override
    public void showWait_OkOff() {
        tvNext.setEnabled(false);
        tvOkOff.setVisibility(View.INVISIBLE);
        pb_do.setVisibility(View.VISIBLE);
    }
    @Override
    public void removeWait_OkOff() {
        tvNext.setEnabled(true);
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);
    }
    /**
     * The three logout callbacks do the same thing: clear the stored session and restart at Splash
     * as a new, cleared task. When the logout began in SetLogOut, finish() has already run, so
     * isFinishing() makes them return early and the session is not cleared twice.
     */
    @Override
    public void onFailure_logout(String error) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onServerFailure_logout(Ser_Status_Change msg) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void Responce_logout(Ser_Status_Change responce_status_change) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onFailure_payment(String error) {
        Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);
    }
    @Override
    public void onServerFailure_payment(Ser_Submit_Payment msg) {
        Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);
    }
    @Override
    public void submit_payment(Ser_Submit_Payment responce_payment) {
        if (responce_payment.isStatus()) {
            String url = responce_payment.getUrl();
            if(!url.startsWith("www.") && !url.startsWith("http://") && !url.startsWith("https://")){
                url = "www." + url;
            }
            if(!(url.startsWith("http://") || url.startsWith("https://"))){
                url = "https://" + url;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(context, "" + responce_payment.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void submit_payment_code(Ser_Submit_Payment responce_payment) {
        if (responce_payment.isStatus()) {
            // Webinar and training reopen only when their static instance reference is non-null.
            if (type_param.equals("webinar")) {
                if (WebinarSingleActivity.act != null) {
                    WebinarSingleActivity.act.finish();
                    Intent intent_webinar = new Intent(context, WebinarSingleActivity.class);
                    intent_webinar.putExtra("product_uuid", webinar_uuid);
                    startActivity(intent_webinar);
                }
            } else if (type_param.equals("training")) {

                if (Act_Training_Single.act_trainingSingel != null) {
                    Act_Training_Single.act_trainingSingel.finish();
                    Intent intent_train = new Intent(context, Act_Training_Single.class);
                    intent_train.putExtra("product_uuid", uuid_value);
                    startActivity(intent_train);
                }
                // Records the purchase in shared preferences. Course and file both set the same
                // course flag.
                sharedPreference.setBuytrain(true);
            } else if (type_param.equals("course")) {
                Act_Course_Single_New.act_courseSingle.finish();
                Intent intent_course = new Intent(context, Act_Course_Single_New.class);
                intent_course.putExtra("product_uuid", uuid_value);
                startActivity(intent_course);
                sharedPreference.setBuycourse(true);
            } else if (type_param.equals("file")) {
                Act_Course_Single_New.act_courseSingle.finish();
                Intent intent_file = new Intent(context, Act_Course_Single_New.class);
                intent_file.putExtra("product_uuid", product_uuid);
                startActivity(intent_file);
                sharedPreference.setBuycourse(true);
            }
            Toast.makeText(context, "پرداخت موفق", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(context, "" + responce_payment.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onFailure_OkOff(String error) {

        Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);

    }
    @Override
    public void onServerFailure_OkOff(Ser_applyDiscountCode msg) {

        Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);
    }
    @Override
    public void submit_payment_OkOff(Ser_applyDiscountCode responce_payment) {
        if (responce_payment.isStatus()) {
            tvPriceOff.setVisibility(View.VISIBLE);
            tvPersentOff.setVisibility(View.VISIBLE);

            // getDimension returns pixels and setTextSize(float) expects sp. Dividing by
            // scaledDensity turns the dimension back into sp, so the size is not scaled twice.
            float font_small = (getResources().getDimension(R.dimen.font_xsmall)
                    / getResources().getDisplayMetrics().scaledDensity);
            tvPrice.setTextSize(font_small);
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvPersentOff.setText(number_aln.replaceEngToArb(responce_payment.getMessage()));
            tvPrice.setTextColor(getResources().getColor(R.color.red_fd5759));
            SubmitOff = true;
            // getPriceNew must be an integer string, because parseInt throws on anything else. A
            // value of 0 shows a fixed label in place of a formatted amount.
            if (Integer.parseInt(responce_payment.getPriceNew()) == 0)
                tvPriceOff.setText("رایگان");
            else
                tvPriceOff.setText("" + number_aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(responce_payment.getPriceNew())) + " " + "تومان");
            // Reached after Next was pressed with a code: Next stays disabled and payment starts
            // straight away with the code that was just accepted.
            if(isOnNextClicked){
                tvNext.setEnabled(false);
                getData();
            }
            else tvNext.setEnabled(true);
        } else {
            // On rejection, the price display goes back to its plain state. Clearing the
            // strike-through uses AND with the complement of its flag, which leaves the other
            // paint flags unchanged.
            float font_small = (getResources().getDimension(R.dimen.font_small)
                    / getResources().getDisplayMetrics().scaledDensity);
            tvPrice.setTextSize(font_small);
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            tvPrice.setTextColor(getResources().getColor(R.color.text_dark));
            SubmitOff = false;
            tvPriceOff.setTextSize(font_small);
            tvPriceOff.setVisibility(View.INVISIBLE);
            tvPersentOff.setVisibility(View.INVISIBLE);
            Toast.makeText(context, responce_payment.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Starts payment and sends the current discount field text. That text is an empty string when
     * no code was entered. The result arrives in submit_payment, submit_payment_code or one of the
     * payment failure callbacks.
     */
    public void getData() {
        if (Global.NetworkConnection()) {
            dialog_paymentOnlinePresenter.submit_payment_online(type_param, sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(), uuid_value,"",
                    1, "", price_uuid,webinar_uuid,id_instagram,edtOff.getText().toString(),0
            );
        } else {
            Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * The wallet callbacks are required by the view interface but do nothing on this screen.
     */
    @Override
    public void show_price_wallet(Ser_Submit_Payment get_payment) {
    }
    @Override
    public void showWait_wallet() {
    }
    @Override
    public void removeWait_wallet() {
    }
    @Override
    public void onFailure_wallet(String error) {
    }
    @Override
    public void onServerFailure_wallet(Ser_Submit_Payment object) {
    }
    @Override
    public void SetLogOut() {
        dialog_paymentOnlinePresenter.Logout(
                sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(),Global.getMacAddr(), 0);

        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();

    }
    @OnClick(R.id.tvNext)
    public void tvNext(View view) {
        if (Global.NetworkConnection()) {
            if(!edtOff.getText().toString().equals("")) {
                dialog_paymentOnlinePresenter.show_OkOff(sharedPreference.get_api_token(),
                        sharedPreference.get_uuid(), uuid_value, webinar_uuid,price_uuid,
                        edtOff.getText().toString(),0);
                isOnNextClicked = true;
            }else{
                getData();
            }
        } else {
            Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }
    @OnClick(R.id.tvOkOff)
    public void tvOkOff(View view) {
        isOnNextClicked = false;
        if (Global.NetworkConnection()) {
            if(!edtOff.getText().toString().equals("")) {
                dialog_paymentOnlinePresenter.show_OkOff(sharedPreference.get_api_token(),
                        sharedPreference.get_uuid(), uuid_value, webinar_uuid,price_uuid,
                        edtOff.getText().toString(),0);
            }else{
                Toast.makeText(context, "کد تخفیف نباید خالی باشد", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }
    @OnClick(R.id.iv_exit)
    public void iv_exit(View v) { finish(); }

}
