/*
 * Runs a bottom-anchored payment window where the user can enter a discount code and then pay for
 * a webinar, training, course or file from their wallet. onCreate reads the product identifiers
 * and price from the launching Intent. The two click handlers pass requests to
 * Dialog_PaymentOnlinePresenter, which is built with this activity as its view, and results arrive
 * through the callbacks below. When a code is typed, the discount check (show_OkOff) runs before
 * the wallet payment (submit_payment_wallet), and the static isOnNextClicked flag tells
 * submit_payment_OkOff whether to go straight on to payment. A successful payment stores the new
 * wallet balance, replaces the matching product screen and closes this one, while logout responses
 * clear the session and restart Splash.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
 * Serves as both the payment view and the unauthorized view given to the presenter, so it
 * overrides every callback of both interfaces, including flows such as online payment that need no
 * action on this screen.
 */
public class Dialog_Codeoffe_wallet extends AppCompatActivity implements Dialog_PaymentView, UnauthorizedView {
    @BindView(R.id.tvNext)
    public TextView tvNext;

    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tvPersentOff)
    public TextView tvPersentOff;

    @BindView(R.id.pb_payment)
    public AVLoadingIndicatorView pb_payment;

    @BindView(R.id.edtOff)
    public EditText edtOff;

    @BindView(R.id.tvOkOff)
    public TextView tvOkOff;
    @BindView(R.id.tvPriceOff)
    public TextView tvPriceOff;

    @BindView(R.id.pb_do)
    public AVLoadingIndicatorView pb_do;
    /**
     * These extras are read once in onCreate. A missing extra stays null and is passed to the
     * presenter unchanged.
     */
    public String uuid_value;
    public String type_param;
    public String price;
    public String product_uuid;
    public String price_uuid;
    public String webinar_uuid;
    public String id_instagram;

    public ClsSharedPreference sharedPreference;

    public Context context;

    @Inject
    public RetrofitApiInterface retrofitApi;

    /**
     * Wraps the base context with ViewPump so that its inflation interceptors apply to every view
     * this activity inflates.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }

    public Number_Formater_Aln number_aln;


    public Dialog_PaymentOnlinePresenter dialog_paymentOnlinePresenter;

    public boolean SubmitOff = false;
    private ColorStateList priceColors;
    /**
     * Static, so one value is shared by every instance. tvNext sets it to true and tvOkOff sets it
     * to false before calling show_OkOff, and submit_payment_OkOff reads it to decide whether an
     * accepted code leads straight into the wallet payment.
     */
    public static boolean isOnNextClicked = false;

    /**
     * Sends the wallet payment with the current discount field text, which is an empty string when
     * no code was entered. Without a connection it shows only a toast and sends no request.
     */
    public void getData() {
        if (Global.NetworkConnection()) {
            dialog_paymentOnlinePresenter.submit_payment_wallet(type_param,
                    sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(),
                    uuid_value,
                    price_uuid,
                    webinar_uuid,
                    id_instagram,
                    edtOff.getText().toString(), 0);

        } else Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window spans the full width, is as tall as its content and is pinned to the bottom.
        // Outside touches do not close it, so only explicit actions dismiss it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_code_off);
        // Must come after setContentView, because binding looks up the views in the inflated
        // layout.
        ButterKnife.bind(this);

        context = this;
        sharedPreference = new ClsSharedPreference(context);
        number_aln = new Number_Formater_Aln();

        // Portrait is forced only below API 26, and newer devices keep the manifest or default
        // orientation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Injection has to happen before the presenter is built on the next line, because
        // retrofitApi is null until inject_payment_wallet fills it.
        Global c = (Global) getApplication();
        c.getGitHubComponent().inject_payment_wallet(this);

        dialog_paymentOnlinePresenter = new Dialog_PaymentOnlinePresenter(retrofitApi, this, this);
        uuid_value = getIntent().getStringExtra("uuid_value");
        type_param = getIntent().getStringExtra("type_param");
        price = getIntent().getStringExtra("price");
        product_uuid = getIntent().getStringExtra("product_uuid");
        price_uuid = getIntent().getStringExtra("price_uuid");
        webinar_uuid = getIntent().getStringExtra("webinar_uuid");
        id_instagram = getIntent().getStringExtra("id_instagram");

        // The raw price string goes through GetMoneyFormat, then its digits are converted by
        // replaceEngToArb, and a fixed text suffix is appended.
        tvPrice.setText(number_aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(price)) + " تومان");
        priceColors = tvPrice.getTextColors();
        // Both discount views stay hidden until a code is accepted in submit_payment_OkOff.
        tvPriceOff.setVisibility(View.GONE);
        tvPersentOff.setVisibility(View.GONE);


    }

    /**
     * With an empty code field, payment starts at once. Otherwise the code is validated first, and
     * isOnNextClicked set to true makes an accepted code trigger getData. A rejected code only
     * shows the server message, and no payment is sent.
     */
    @OnClick(R.id.tvNext)
    public void tvNext(View v) {
        if (Global.NetworkConnection()) {
            if (edtOff.getText().toString().equals("")) {
                getData();
            } else {
                isOnNextClicked = true;
                dialog_paymentOnlinePresenter.show_OkOff(sharedPreference.get_api_token(),
                        sharedPreference.get_uuid(),
                        uuid_value, webinar_uuid, price_uuid, edtOff.getText().toString(), 0);
            }
        } else Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();


    }

    /**
     * Only validates the code. With isOnNextClicked set to false, an accepted code re-enables
     * tvNext instead of paying, so the user confirms the reduced price first.
     */
    @OnClick(R.id.tvOkOff)
    public void tvOkOff(View v) {
        if (Global.NetworkConnection()) {
            if (!edtOff.getText().toString().equals("")) {
                isOnNextClicked = false;
                dialog_paymentOnlinePresenter.show_OkOff(sharedPreference.get_api_token(),
                        sharedPreference.get_uuid(),
                        uuid_value, webinar_uuid, price_uuid, edtOff.getText().toString(), 0);
            } else {
                Toast.makeText(context, "کد تخفیف نباید خالی باشد", Toast.LENGTH_SHORT).show();
            }
        } else Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();


    }

    @OnClick(R.id.iv_exit)
    public void iv_exit(View v) {
        finish();
    }


    /**
     * Undoes showWait_OkOff and lets the user press Next again.
     */
    @Override
    public void removeWait_OkOff() {
        tvNext.setEnabled(true);
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);
    }

    @Override
    public void submit_payment_code(Ser_Submit_Payment body) {

    }

    /**
     * Hides and disables Next while the wallet request is pending, so the same payment cannot be
     * sent twice by repeated taps.
     */
    @Override
    public void showWait_wallet() {
        tvNext.setEnabled(false);
        tvNext.setVisibility(View.INVISIBLE);
        pb_payment.setVisibility(View.VISIBLE);

    }

    @Override
    public void showWait_payment() {

    }

    @Override
    public void removeWait_payment() {

    }

    /**
     * Brings back the apply button so the user can retry the code.
     */
    @Override
    public void onFailure_OkOff(String t) {
        Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);

    }

    /**
     * Clears the stored session and starts Splash. NEW_TASK combined with CLEAR_TASK removes every
     * existing activity of the task, so the user cannot go back into this screen.
     */
    @Override
    public void onFailure_logout(String t) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        final Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_wallet(String t) {
        Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onFailure_payment(String t) {

    }

    @Override
    public void onServerFailure_OkOff(Ser_applyDiscountCode body) {
        Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        final Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_wallet(Ser_Submit_Payment body) {
        Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onServerFailure_payment(Ser_Submit_Payment body) {

    }

    /**
     * Restores Next after a wallet request finishes, swapping the progress indicator back out.
     */
    @Override
    public void removeWait_wallet() {
        tvNext.setEnabled(true);
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);
    }

    @Override
    public void submit_payment(Ser_Submit_Payment body) {

    }

    /**
     * Handles the discount result. When the code is accepted, the old price is shrunk, struck
     * through and turned red, and the new price and message are shown. When it is rejected, the
     * styling is undone and the server message is shown.
     */
    @Override
    public void submit_payment_OkOff(Ser_applyDiscountCode body) {

        if (body.isStatus()) {
            tvPriceOff.setVisibility(View.VISIBLE);
            tvPersentOff.setVisibility(View.VISIBLE);
            // getDimension returns pixels, but setTextSize(float) takes sp, so the value is
            // divided by scaledDensity. For example, 24 px at a scaledDensity of 2.0 gives 12 sp,
            // which shows as 24 px again.
            float size = getResources().getDimension(R.dimen.font_xsmall);
            float px = size / getResources().getDisplayMetrics().scaledDensity;

            tvPrice.setTextSize(px);
            // OR adds the strike-through bit and keeps the other paint flags. The else branch
            // clears only that bit with AND NOT.
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvPersentOff.setText(number_aln.replaceEngToArb(body.getMessage()));
            tvPrice.setTextColor(getResources().getColor(R.color.red_fd5759));
            SubmitOff = true;

            // A new price of "0" shows a fixed label instead of a formatted zero. Any other value,
            // such as "150000", goes through GetMoneyFormat and digit conversion like the original
            // price.
            if (Integer.parseInt(body.getPriceNew()) != 0) {
                tvPriceOff.setText(new StringBuilder().append(number_aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(body.getPriceNew())) + " تومان").toString());
            } else {
                tvPriceOff.setText("رایگان");

            }

            // Set by tvNext, so the user already asked to pay. Next stays disabled, which stops a
            // second tap before getData's request starts.
            if (isOnNextClicked) {
                tvNext.setEnabled(false);
                getData();
            } else {
                tvNext.setEnabled(true);

            }
        } else {
            // Returns both price views to the small font and removes the strike-through, so a
            // rejected code after an accepted one leaves no stale discount styling.
            float size = getResources().getDimension(R.dimen.font_small);
            float px = size / getResources().getDisplayMetrics().scaledDensity;
            tvPrice.setTextSize(px);
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            tvPrice.setTextColor(priceColors);
            SubmitOff = false;
            tvPriceOff.setTextSize(px);
            tvPriceOff.setVisibility(View.INVISIBLE);
            tvPersentOff.setVisibility(View.INVISIBLE);
            Toast.makeText(context, body.getMessage(), Toast.LENGTH_SHORT).show();

        }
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
    public void showWait_logout() {

    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        final Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * On success it saves the returned wallet balance and then reopens the product screen chosen
     * by type_param. Webinars reopen with webinar_uuid, trainings and courses with uuid_value, and
     * files with product_uuid, each passed as the product_uuid extra. The toast and finish run for
     * every type, including values that match no branch.
     */
    @Override
    public void show_price_wallet(Ser_Submit_Payment body) {
        if (body.isStatus()) {
            sharedPreference.setWallet(body.getWallet());
            if (type_param.equals("webinar")) {
                // The webinar and training screens are replaced only when a static reference to an
                // open instance exists. Otherwise the buy flag is still set and this window just
                // closes.
                if (WebinarSingleActivity.act != null) {
                    WebinarSingleActivity.act.finish();
                    Intent intent = new Intent(context, WebinarSingleActivity.class);
                    intent.putExtra("product_uuid", webinar_uuid);
                    startActivity(intent);
                }
            } else if (type_param.equals("training")) {

                if (Act_Training_Single.act_trainingSingel != null) {
                    Act_Training_Single.act_trainingSingel.finish();
                    Intent intent = new Intent(context, Act_Training_Single.class);
                    intent.putExtra("product_uuid", uuid_value);
                    startActivity(intent);
                }
                sharedPreference.setBuytrain(true);

            } else if (type_param.equals("course")) {
                Act_Course_Single_New.act_courseSingle.finish();
                Intent intent = new Intent(context, Act_Course_Single_New.class);
                intent.putExtra("product_uuid", uuid_value);
                startActivity(intent);
                sharedPreference.setBuycourse(true);
            } else if (type_param.equals("file")) {
                Act_Course_Single_New.act_courseSingle.finish();
                Intent intent = new Intent(context, Act_Course_Single_New.class);
                intent.putExtra("product_uuid", product_uuid);
                startActivity(intent);
                sharedPreference.setBuycourse(true);

            }
            Toast.makeText(context, "پرداخت موفق", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            // Concatenating an empty string makes the toast text a String even when getMessage
            // returns null.
            Toast.makeText(context, body.getMessage() + "", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the logout request through the presenter, clears the stored session and moves to Splash
     * at once, without waiting for the response, so any logout callback runs after this activity
     * has already finished and stops there.
     */
    @Override
    public void SetLogOut() {
        dialog_paymentOnlinePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
}
