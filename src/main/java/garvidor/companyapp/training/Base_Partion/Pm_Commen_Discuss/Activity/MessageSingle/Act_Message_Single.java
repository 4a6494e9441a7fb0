/*
 * Shows one message fetched from the server. onCreate inflates the layout into the base frame,
 * binds the views, injects the API client and builds a presenter, then getData asks the presenter
 * for the message whose id came in the launching intent. The presenter calls back into showWait,
 * removeWait, and then Response or one of the failure methods, which switch between the loading,
 * content, no-connection and retry panels. Tapping an image in the rich text opens a video player
 * or a picture viewer. A 401 leads to SetLogOut, and each logout callback clears the stored
 * session and restarts at Splash unless the activity is already finishing.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.AppUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Implements both callback sets, so one presenter can drive the message display and the forced
 * logout.
 */
public class Act_Message_Single extends ActBase implements Message_SingleView, UnauthorizedView {
    @BindView(R.id.rtContent)
    public RichText rtContent;
    @BindView(R.id.tvTitle_Message)
    public TextView tvTitle_Message;
    @BindView(R.id.tvDate)
    public TextView tvDate;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @Inject
    public RetrofitApiInterface retrofitInterface;
    /**
     * Same object as this, kept so anonymous listeners and callbacks can use it as the Context.
     */
    public Context contInst;
    public ClsSharedPreference sharedPreference;
    /**
     * Id of the message to show, read from the intent extra and passed to the API as given; it is
     * null if the extra is absent.
     */
    public String messageTitle_uuid;
    public Message_SinglePresenter act_message_singlePresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with a null parent and added to the base class's frame, so the
        // base layout wraps this screen's content; setContentView then shows the base root.
        View child = LayoutInflater.from(this).inflate(R.layout.activity_message_single, null);
        frameLayoutBase.addView(child);
        setContentView(screenViewBase);
        contInst = this;
        // Binding must follow setContentView, because the views are looked up from the window's
        // decor view.
        ButterKnife.bind(this);

        sharedPreference = new ClsSharedPreference(contInst);
        messageTitle_uuid = getIntent().getStringExtra("messageTitle_uuid");
        tv_title.setText(R.string.pm_show);
        ((Global) getApplication()).getGitHubComponent().inject_message_single(this);
        act_message_singlePresenter = new Message_SinglePresenter(retrofitInterface, this,this);
        // Loads as soon as the screen is created; both retry buttons reuse this same method.
        getData();

    }

    public void getData() {
        // When offline, only the no-connection panel is shown and no request is made; the other
        // panels keep whatever visibility they had.
        if (Global.NetworkConnection()) {
            // The trailing 0 is passed through as the presenter's attemp argument.
            act_message_singlePresenter.Get_Messages_single(sharedPreference.get_api_token(), sharedPreference.get_uuid(), messageTitle_uuid, 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void showWait() {
        // showWait and removeWait each set all four panels, so exactly one of loading and content
        // is visible and both error panels are hidden.
        rlLoading.setVisibility(View.VISIBLE);
        llMain.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        // Content is made visible before the presenter reports the outcome, so after a failure the
        // retry panel appears alongside the content area.
        llMain.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void Response(Ser_Message_Detail ser_message_detail) {
        tvTitle_Message.setText(ser_message_detail.getData().getTitle());
        // The click listener receives a list of URLs and the index that was tapped; the
        // empty-string concatenation hands setRichText a String.
        rtContent.setRichText("" + ser_message_detail.getData().getDescription(), new RichText.OnRichTextImageClickListener() {
            @Override
            public void imageClicked(List<String> imagesUrl, int clickedIndex) {
                ArrayList<String> listImage = new ArrayList<>();
                // collect the image urls into listImage
                for (int i = 0; i < imagesUrl.size(); i = AppUtils.appendListItem(imagesUrl, i, listImage, i, 1)) {
                }
                // Video entries carry the marker text ThisIsVideo inside the URL, and the marker
                // is stripped before the player gets the name; for example, clip.mp4ThisIsVideo
                // becomes clip.mp4.
                if (imagesUrl.get(clickedIndex).contains("ThisIsVideo")) {
                    Intent intent = new Intent(contInst, Act_VideoPlayer.class);
                    intent.putExtra("file_name", imagesUrl.get(clickedIndex).replace("ThisIsVideo", ""));
                    intent.putExtra("type", "online");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(contInst, Act_ShowPic_adpter.class);
                    // The picture viewer gets the count and clicked position under img_count and
                    // img_position, plus the copied list under img_url.
                    AppUtils.putListSizeExtras(imagesUrl, intent, "img_count", "img_position", clickedIndex);
                    intent.putStringArrayListExtra("img_url", listImage);
                    startActivity(intent);
                }
            }
        });
        tvDate.setText(ser_message_detail.getData().getDate());
        // Saves the message count returned with the detail into the shared preferences, replacing
        // the stored value.
        sharedPreference.setMessageCount(ser_message_detail.getData().getMessageCount());

    }

    @Override
    public void onServerFailure(Ser_Message_Detail ser_message_detail) {
        // Server-side and transport failures both end in a toast and the retry panel; only the
        // message text differs, and neither method reads its argument.
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // Each logout callback returns here if the activity is already closing, so nothing runs
        // against a finishing screen.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        // NEW_TASK together with CLEAR_TASK removes every existing activity in the task, so Back
        // cannot return to this screen after logout.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        // Same sequence as onFailure_logout; the server's response body is not read.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        // Same sequence again for a successful logout response.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // Called by the presenter on a 401. The logout request is sent, and then
        // AppUtils.logoutAndRestart runs right away without waiting for the logout callbacks, with
        // FLAG_FROM_BACKGROUND added to the task flags.
        this.act_message_singlePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        AppUtils.logoutAndRestart(sharedPreference, this, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
    }

    /**
     * The no-connection and retry buttons both reload through getData, which hides these panels
     * via showWait when online.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        getData();
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context routes every view this activity inflates through ViewPump's
        // inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
