/*
 * Shows a paged list of comments for one channel message, picked by the messageTitle_uuid intent
 * extra, and lets a logged-in user open a screen to add one. onCreate builds the views, injects
 * the API and creates a MessagePreseter that calls back into this activity through MessageView,
 * then loads page 1. Each Response appends rows to listinfo and uses the page size to decide
 * whether more pages exist, and the scroll listener asks for the next page only then.
 * current_paging decides which loader showWait shows. The logout callbacks clear the stored
 * session and restart at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnykov.fab.FloatingActionButton;
import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.MessagePreseter;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.MessageView;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Comment;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_ChannelComment extends ActBase implements MessageView, UnauthorizedView {
    public Context continst;
    public MessagePreseter messagePreseter;
    /**
     * Key of the message whose comments are listed; read from the intent and passed to every
     * GetList call and to the create screen.
     */
    public String messageTitle_uuid;
    public Adapter_Comment adapter;
    public List<Obj_Message> listinfo;
    public LinearLayoutManager mLayoutManager;
    public Dialog_Custom Dialog_CustomeInst;
    /**
     * Page last requested, where 1 means a fresh load; onLoadMore raises it before checking
     * mHaveMoreDataToLoad, and showWait reads it.
     */
    public int current_paging = 1;
    /**
     * Set by Response to true when the last page came back full; it also decides whether a
     * response attaches the adapter or only refreshes it.
     */
    public boolean mHaveMoreDataToLoad = false;
    public boolean first_loading = true;
    /**
     * Kept so a retry can remove the previous listener before adding a new one, so that two
     * listeners never both fire onLoadMore.
     */
    private EndlessRecyclerOnScrollListener scrollListener;
    public ClsSharedPreference sharedPreference;
    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.fabsubmit)
    public FloatingActionButton fabsubmit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen layout goes inside the base activity's frame and the base root becomes the
        // content, so ButterKnife.bind must run after setContentView to find these views.
        View v = LayoutInflater.from(this).inflate(R.layout.activity_list, null);
        frameLayoutBase.addView(v);
        setContentView(screenViewBase);
        continst = Act_ChannelComment.this;
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(continst);
        tv_title.setText(R.string.channels_comment);
        fabsubmit.setVisibility(View.VISIBLE);
        messageTitle_uuid = getIntent().getStringExtra("messageTitle_uuid");
        ((Global) getApplication()).getGitHubComponent().inject_channel_comment(Act_ChannelComment.this);
        messagePreseter = new MessagePreseter(retrofitApi, this, Act_ChannelComment.this);
        fabsubmit.setImageResource(R.drawable.ic_add_white_24dp);
        fabsubmit.attachToRecyclerView(rvList);

        create_adapter();
        initi_list();
    }

    private void create_adapter() {
        // The adapter is not set on rvList here; Response attaches it once the first page arrives.
        adapter = new Adapter_Comment(continst, Adapter_Comment.Type.list);
        adapter.setHideLike(true);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, RecyclerView.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);

    }

    private void initi_list() {
        // With no connection nothing is requested and only the no-network panel is shown; its
        // retry view calls this method again.
        if (Global.NetworkConnection()) {
            // Resets the paging state so a retry starts again from page 1 with an empty list.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            listinfo.clear();
            // The ninth argument is the page number, fixed at 1 here; the other literal arguments
            // match the paged call below.
            messagePreseter.GetList(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", "", messageTitle_uuid, 1, 0, "", 1, 0);

            if (scrollListener != null) rvList.removeOnScrollListener(scrollListener);
            scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int currentPage) {
                    // current_paging rises on every load-more event, but a request is sent only
                    // when the last response filled a whole page.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        messagePreseter.GetList(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", "", messageTitle_uuid, 1, 0, "", current_paging, 0);
                    }
                }
            };
            rvList.addOnScrollListener(scrollListener);
        } else rlNoWifi.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void SetLogOut() {
        // Asks the server to end the session with the device id and MAC address, then clears the
        // local login and restarts at Splash in a new, cleared task.
        messagePreseter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        AppUtils.logoutAndRestart(sharedPreference, this, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
    }

    @Override
    public void Responce_logout(Ser_Status_Change pm_logout) {
        // The success, failure and server-failure logout callbacks all do the same thing: clear
        // the stored user, open Splash as a fresh task and show a short notice. The isFinishing
        // check skips this while the activity is closing.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String msg) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change pm_logout) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Response(Ser_Message obj) {
        // Rows build up across pages, because listinfo is cleared only in initi_list.
        listinfo.addAll(obj.getData());
        adapter.setData(listinfo);

        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_comment);
        } else {
            tvNoitem.setVisibility(View.GONE);

        }
        // mHaveMoreDataToLoad still holds the previous page's result here. It is false on page 1,
        // so the adapter is attached, and true on later pages, so the attached adapter is only
        // refreshed.
        if (!mHaveMoreDataToLoad)
            rvList.setAdapter(adapter);
        else {
            adapter.notifyDataSetChanged();
        }
        // A full page means more may follow. Example: with perPage 10, a response of 10 rows sets
        // it true and the next scroll loads page 2, while 4 rows sets it false and stops further
        // loading.
        if (obj.getData().size() == obj.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;

        } else mHaveMoreDataToLoad = false;
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }

    @Override
    public void onFailure(String msg) {
        // Both failure callbacks keep the rows already shown and show the retry panel, whose
        // button reloads from page 1.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Message obj) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

        // On page 1 the whole list is hidden behind the full-screen loader; later pages keep the
        // list visible and show only the small spinner.
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    private void showdialogin() {
        // The first listener is the confirm action, which closes the dialog and opens the login
        // screen; the second only closes the dialog.
        Dialog_CustomeInst = new Dialog_Custom(continst, v -> {
            Dialog_CustomeInst.dismiss();
            startActivity(new Intent(continst, Act_Login.class));
        }, v -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc");
        Dialog_CustomeInst.setMessag("\u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0628\u062a\u062f\u0627 \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u0648\u06cc\u062f");
        Dialog_CustomeInst.setOkText("\u0628\u0644\u06cc \u0627\u062f\u0627\u0645\u0647 \u0645\u06cc \u062f\u0647\u0645");
        Dialog_CustomeInst.setCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644");
        Dialog_CustomeInst.show();
    }

    @OnClick(R.id.fabsubmit)
    public void fabsubmit() {
        // Adding a comment needs a login; the create screen receives the message key and the type
        // "channel".
        if (sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(this, Act_Forum_Create.class);
            intent.putExtra("messageTitle_uuid", messageTitle_uuid);
            intent.putExtra("type", "channel");
            startActivity(intent);
        } else {
            showdialogin();
        }


    }

}
