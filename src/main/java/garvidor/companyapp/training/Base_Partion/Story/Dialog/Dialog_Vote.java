/*
 * A full-size activity, anchored to the bottom of the screen, where the user rates a story with a
 * RatingBar and submits it. onCreate binds the views, injects the Retrofit interface and reads the
 * story uuid from the intent. It then builds a VotePresenter with itself as both the VoteView and
 * the UnauthorizedView. tvSubmit passes the integer rating to the presenter, which calls back
 * showWait and removeWait and then one of Responce, onServerFailure, onFailure or SetLogOut. The
 * logout callbacks clear the saved session and restart the app at Splash in a fresh task.
 */
package garvidor.companyapp.training.Base_Partion.Story.Dialog;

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
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Dialog_Vote extends AppCompatActivity implements VoteView,UnauthorizedView {

    public VotePresenter votePresenter;

    public Context contInst;
    public ClsSharedPreference clsSharedPreference;
    public String story_uuid;
    public DbAdapter dbInst;
    /**
     * Holds the most recently created instance, set in onCreate and returned by getInstance. It is
     * null until the first onCreate.
     */
    public static Dialog_Vote dialog_vote;


    @BindView(R.id.rateBar)
    public RatingBar rateBar;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.edtContent)
    public EditText edtContent;
    @BindView(R.id.tvSubmit)
    public TextView tvSubmit;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    public static Dialog_Vote getInstance() {
        return dialog_vote;
    }


    @Override
    public void onBackPressed() {
        super.getOnBackPressedDispatcher().onBackPressed();
        finish();
    }


    /**
     * Sends the vote only when Global.NetworkConnection() is true. Otherwise nothing happens and
     * no wait indicator appears. Content is always sent empty and reset as 0.
     */
    private void submitpoint(int point) {
        if (Global.NetworkConnection()) {
            votePresenter.SetVote(clsSharedPreference.get_uuid(), clsSharedPreference.get_api_token(), story_uuid,"",point,0);

        }
    }

    @OnClick(R.id.tvSubmit)
    public void tvSubmit() {
        // The cast truncates the rating, so a rating of 3.5 is sent as 3.
        submitpoint((int) rateBar.getRating());
    }


    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump before the activity uses it, so the inflation in
        // setContentView passes through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window fills the screen with bottom gravity, so this activity is laid out as a
        // bottom-anchored dialog.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        setContentView(R.layout.dialog_vote);
        // Touching outside does not close the dialog. It closes on back, after a successful
        // submit, or through a logout path.
        setFinishOnTouchOutside(false);
        ButterKnife.bind(this);
        // Portrait is forced only below Android O (API 26).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        }

        contInst = Dialog_Vote.this;
        ((Global) getApplication()).getGitHubComponent().inject_dialog_vote(Dialog_Vote.this);
        dialog_vote=this;
        clsSharedPreference = new ClsSharedPreference(contInst);
        // story_uuid is null if the intent lacks the extra, and it is passed to the presenter
        // unchanged.
        story_uuid = getIntent().getStringExtra("story_uuid");
        dbInst = new DbAdapter(contInst);
        dbInst.open();
        dbInst.SELECT_story(story_uuid);
        dbInst.close();
        votePresenter=new VotePresenter(retrofitApiInterface,this,this);
        // The comment box is hidden, consistent with submitpoint always sending empty content.
        edtContent.setVisibility(View.GONE);

    }



    @Override
    public void onFailure(String appErrorMessage) {

        // appErrorMessage is ignored; the user sees a fixed server-error string.
        Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (isFinishing()) return;
        // Clears the stored session even though the logout request itself failed. It then restarts
        // at Splash with the task cleared, so no earlier screen stays on the back stack.
        clsSharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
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
        clsSharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }


    @Override
    public void showWait() {

        // The spinner replaces the submit button while a request runs, so a second submit is
        // impossible until removeWait.
        AVLoading.setVisibility(View.VISIBLE);
        tvSubmit.setVisibility(View.INVISIBLE);
    }


    @Override
    public void removeWait() {

        AVLoading.setVisibility(View.INVISIBLE);
        tvSubmit.setVisibility(View.VISIBLE);
    }
    @Override
    public void showWait_logout() {


    }

    @Override
    public void removeWait_logout() {



    }
    @Override
    public void Responce(Ser_Status_Change message) {
        Toast.makeText(contInst, "نظر شما با موفقیت ثبت شد", Toast.LENGTH_SHORT).show();
        // Closes the dialog after a successful vote, which the presenter reports only for HTTP
        // 200.
        finish();
    }
    @Override
    public void Responce_logout(Ser_Status_Change message) {
        if (isFinishing()) return;
        clsSharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();


    }

    @Override
    public void SetLogOut() {
        // Called when the server answers 401. It sends a logout request, clears the stored session,
        // then moves to Splash and finishes without waiting. That request's callbacks run later
        // and stop on this finished screen.
        votePresenter.Logout( clsSharedPreference.get_uuid(),clsSharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(),0);
        clsSharedPreference.logoutUser();
        Intent mainIntent = new Intent(this, Splash.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(mainIntent);
        finish();
    }
}
