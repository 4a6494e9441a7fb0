/*
 * Shows the user's private-message inbox as a paged vertical list. onCreate puts the list layout
 * inside the base activity's frame and injects the API interface. It then builds a MessagePreseter
 * that uses this activity both as its list view and as its unauthorized view, and starts loading
 * page 1. The presenter calls showWait and removeWait around every request, then Response,
 * onFailure or onServerFailure. Response appends each page to listinfo and uses the page size to
 * decide whether the endless-scroll listener may fetch again; a 401 reply leads to SetLogOut,
 * whose logout callbacks all clear the session and restart at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.AppUtils;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Message extends ActBase implements MessageView, UnauthorizedView {
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    TextView tvNoitem;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Set by the component call in onCreate, and it must be set before MessagePreseter is built
     * from it a line later.
     */
    @Inject
    public RetrofitApiInterface retrofitInterface;

    private List<Obj_Message> listinfo;
    private Adapter_Message adapter;
    Context contInst;
    ClsSharedPreference sharedPreference;
    LinearLayoutManager mLayoutManager;
    /**
     * Counts onLoadMore calls starting from 1; showWait reads it only to choose between the
     * full-screen loader on page 1 and the small bottom spinner on later pages.
     */
    private int current_paging = 1;
    /**
     * Set by Response when the last page came back full; it decides whether scrolling sends
     * another request, and it tells Response whether the adapter is already attached.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private String product_uuid;
    private MessagePreseter messagePreseter;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump can step into view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The list layout goes into frameLayoutBase from ActBase and screenViewBase becomes the
        // content view, so ButterKnife.bind has to come after setContentView to find these views.
        View v = LayoutInflater.from(this).inflate(R.layout.activity_list, null);
        frameLayoutBase.addView(v);
        setContentView(screenViewBase);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        tv_title.setText(R.string.pm_inbox);
        ((Global) getApplication()).getGitHubComponent().inject_Message(this);
        messagePreseter = new MessagePreseter(retrofitInterface, this, this);
        create_adapter();
        initi_list();
    }

    private void create_adapter() {
        adapter = new Adapter_Message(contInst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
    }

    public void initi_list() {
        // When offline, no request is sent and only the no-Wi-Fi panel is shown; its button calls
        // this method again.
        if (Global.NetworkConnection()) {
            // These resets make showWait show the full-screen loader and make the first Response
            // attach the adapter instead of just refreshing it.
            current_paging = 1;
            mHaveMoreDataToLoad=false;
            first_loading=true;
            listinfo.clear();
            adapter.notifyDataSetChanged();
            messagePreseter.GetList(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", "", "", 0, 0, "", 1, 0);
            // The page number sent on scroll comes from the listener's own current_page;
            // current_paging is only advanced here for showWait.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    current_paging++;
                    // If the previous page was short, the scroll is ignored and no request goes
                    // out.
                    if (mHaveMoreDataToLoad)
                        messagePreseter.GetList(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", "", "", 0, 0, "", current_page, 0);
                }
            });
        } else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Message dataset) {
        // Pages add up: listinfo keeps every earlier page, and the adapter is given the whole list
        // each time.
        listinfo.addAll(dataset.getData());
        adapter.setData(listinfo);
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_pm);
        } else
            tvNoitem.setVisibility(View.GONE);
        // At this point the flag still holds the previous page's answer. It is false on the first
        // page, so the adapter is attached once, and true on later pages, so only a refresh is
        // needed; that is why the flag is updated only after this step.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else
            adapter.notifyDataSetChanged();

        // A full page means more may follow: with perPage 10, a page of 10 items allows another
        // fetch, while a page of 7 stops paging.
        if (dataset.getData().size() == dataset.getMeta().getPerPage())//in safhe bayd full bashad
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }


    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // For example, after two scroll loads current_paging is 3, so the list stays visible and
        // only pv_loadingbt appears.
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }


    @Override
    public void onFailure(String appErrorMessage) {
        // Reached from the presenter's onError; the retry panel lets the user call initi_list
        // again.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }


    @Override
    public void onServerFailure(Ser_Message response) {
        // Reached for any reply status other than 200 or 401.
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Both the no-Wi-Fi button and the retry panel button reload from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }

    @Override
    public void SetLogOut() {
        // Called by the presenter on a 401. The logout request is sent, and the session is cleared
        // and the app restarted at Splash right away, without waiting for the reply.
        messagePreseter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        AppUtils.logoutAndRestart(sharedPreference, this, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);

    }

    @OnClick(R.id.iv_back)
    public void ivback() {
        onBackPressed();
    }


    /**
     * Left empty, so no loader is shown while logging out.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void Responce_logout(Ser_Status_Change dataset) {
        if (isFinishing()) return;
        // Clears the stored session, then starts Splash in a new, cleared task so Back cannot
        // return to any screen of the old session.
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (isFinishing()) return;
        // Same as Responce_logout: a failed logout request still ends the local session.
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        if (isFinishing()) return;
        // A rejected logout also ends the local session the same way.
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }
}
