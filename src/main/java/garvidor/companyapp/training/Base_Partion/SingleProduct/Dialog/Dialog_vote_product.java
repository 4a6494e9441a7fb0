/*
 * Bottom-anchored screen that lets the user submit a star rating for one shop product and reacts
 * to the server's answer. onCreate reads the product uuid and starting point from the launching
 * Intent, binds the views, receives the Retrofit API by injection and builds a
 * VoteProductpresenter. Tapping submit sends the rating through the presenter, which calls back
 * showWait/removeWait and then exactly one of Responce, onServerFailure or onFailure. A 401 routes
 * to SetLogOut, which fires a logout request, clears the stored session and restarts at Splash;
 * the *_logout callbacks then stop on the finished screen.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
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
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Dialog_vote_product extends AppCompatActivity implements VoteProductView, UnauthorizedView {


    /**
     * Holds the most recently created instance, assigned in onCreate and returned by getInstance,
     * so it is null until the first onCreate runs.
     */
    public static Dialog_vote_product dialog_vote_product;
    public VoteProductpresenter voteProductpresenter;
    public Context contInst;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public ClsSharedPreference sharedPreference;
    public String shopProduct_uuid;
    /**
     * Only presets rateBar; the value actually sent is read from rateBar when submit is tapped, so
     * user changes win.
     */
    public float point;
    @BindView(R.id.tvSubmit)
    public TextView tvSubmit;
    @BindView(R.id.rateBar)
    public RatingBar rateBar;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.edtContent)
    public EditText edtContent;
    public int value;


    public static Dialog_vote_product getInstance() {
        return dialog_vote_product;
    }

    /**
     * Records through set_point(true) that a vote was made, then copies the server's rate into the
     * product screen's static text and rating views. Any exception, such as those static views
     * being null, is printed and finish is skipped, so the screen stays open.
     */
    @Override
    public void Responce(Ser_Status_Change ser_status_change) {
        try {

            sharedPreference.set_point(true);
            Act_ShopProductSingle.tv_point.setText(ser_status_change.getRate() + "");
            Act_ShopProductSingle.rbRateProduct.setRating(ser_status_change.getRate());

            Toast.makeText(contInst, "نظر شما با موفقیت ثبت شد", Toast.LENGTH_SHORT).show();
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs when the logout request returns 201: the stored user is cleared and Splash starts in a
     * fresh task, dropping the whole back stack.
     */
    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Called on a 401. It starts the logout request with the stored credentials and position 0,
     * clears the stored session, then opens Splash and finishes without waiting. The request's
     * result still arrives later in the *_logout callbacks, which then stop at once.
     */
    @Override
    public void SetLogOut() {
        voteProductpresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    /**
     * Wraps the base context so that view inflation in this activity passes through ViewPump.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sizes the window to fill the screen and pins it to the bottom edge before the layout is
        // set.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        setContentView(R.layout.dialog_vote);
        // Must follow setContentView, because binding looks views up in the decor view and throws
        // if a required id is absent.
        ButterKnife.bind(this);
        contInst = this;



        // Portrait is locked only below API 26; from Android O upward the orientation is left as
        // declared.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        ((Global) getApplication()).getGitHubComponent().inject_dialog_voteproduct(this);
        dialog_vote_product = this;
        sharedPreference = new ClsSharedPreference(contInst);
        // If the extra is missing this is null and is sent as is; the point extra defaults to 0,
        // so the bar starts empty.
        shopProduct_uuid = getIntent().getStringExtra("product_uuid");
        point = getIntent().getFloatExtra("point", 0);
        rateBar.setRating(point);
        // Must follow the injection call, since the presenter captures retrofitApiInterface at
        // construction; this activity serves as both view interfaces.
        voteProductpresenter = new VoteProductpresenter(retrofitApiInterface, this, this);
        // The text box is hidden and the vote is always sent with empty text.
        edtContent.setVisibility(View.GONE);

    }

    /**
     * Transport errors such as timeouts land here; the message is ignored and a generic server
     * error string is shown.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
    }

    /**
     * Even when the logout request itself fails, the local session is cleared and the app restarts
     * at Splash.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Status_Change response) {
        Toast.makeText(contInst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Swapping the spinner and the submit button keeps submit untappable while a request is
     * pending, then restores it once any response or error arrives.
     */
    @Override
    public void removeWait() {
        AVLoading.setVisibility(View.INVISIBLE);
        tvSubmit.setVisibility(View.VISIBLE);
    }

    /**
     * Logout progress has no visible state on this screen.
     */
    @Override
    public void removeWait_logout() {
    }

    @Override
    public void showWait() {
        AVLoading.setVisibility(View.VISIBLE);
        tvSubmit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showWait_logout() {
    }

    /**
     * Sends only when a network is available. Example: with the bar at 3.5 the request carries
     * votePoint 3.5, empty text and position 0.
     */
    @OnClick(R.id.tvSubmit)
    public void tvSubmit() {
        if (Global.NetworkConnection()) {
            voteProductpresenter.productVote(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", shopProduct_uuid, rateBar.getRating(), 0);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }
}
