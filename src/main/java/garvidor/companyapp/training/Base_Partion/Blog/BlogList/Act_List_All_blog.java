/*
 * Shows a paged list of blog posts. On create it places its layout inside the base screen, binds
 * views and gets the API interface injected. It then builds a blogPresenter that reports back
 * through the BlogView and UnauthorizedView methods. initi_list requests page 1 and installs an
 * endless-scroll listener, which asks for later pages while the last reply filled a whole page.
 * The presenter brackets each request with showWait and removeWait, then calls Response, onFailure
 * or onServerFailure, which switch between the loading, list, no-network and retry panels. A 401
 * reply leads to SetLogOut, which ends the session and restarts at the splash screen.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogList;

import android.annotation.SuppressLint;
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
import garvidor.companyapp.training.Base_Partion.Blog.Adapter.Adapter_blog;
import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_blog;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_blog;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_List_All_blog extends ActBase implements BlogView, UnauthorizedView {
    /**
     * Holds this activity as a Context; it is set first in onCreate and used by the adapter,
     * layout manager, preferences, toasts and intents.
     */
    public Context continst;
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

    /**
     * Filled by the component's inject_blog_list call in onCreate, which must run before the
     * presenter is built because the presenter keeps the reference it receives.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Grows across pages: it is cleared only when page 1 arrives, each reply's items are appended,
     * and the whole list is handed to the adapter.
     */
    public List<Obj_blog> listinfo;
    public LinearLayoutManager mLayoutManager;
    public Adapter_blog adapter;
    public ClsSharedPreference sharedPreference;

    /**
     * Page counter read by showWait and Response to tell a first load (1) from a later page, and
     * used as the page number for further requests.
     */
    public int current_paging = 1;
    /**
     * True when the last reply held exactly the server's per-page count of items, so another page
     * may exist; the scroll listener only sends a request while it is set.
     */
    public boolean mHaveMoreDataToLoad;
    public boolean first_loading = true;
    public blogPresenter _blogPresenter;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // screen's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        continst = this;

        // The list layout goes inside the base screen's frame and the base view becomes the
        // content, so ButterKnife.bind has to follow setContentView to find the ids.
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_list, null);
        frameLayoutBase.addView(inflate);
        setContentView(screenViewBase);
        ButterKnife.bind(this);

        sharedPreference = new ClsSharedPreference(continst);
        ((Global) getApplication()).getGitHubComponent().inject_blog_list(this);
        _blogPresenter = new blogPresenter(retrofitApiInterface, this, this);

        tv_title.setText(R.string.blog);
        create_adapter();
        initi_list();
    }

    @SuppressLint("WrongConstant")
    private void create_adapter() {
        adapter = new Adapter_blog(continst);
        listinfo = new ArrayList<Obj_blog>();
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    /**
     * Both the no-network panel and the retry panel restart loading from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }

    /**
     * Resets paging and requests page 1, then replaces any earlier scroll listener so that only
     * one listener drives paging. Without a connection it makes no request and only shows the
     * no-network panel.
     */
    private void initi_list() {
        if (Global.NetworkConnection()) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            _blogPresenter.Get_List(1, 0);
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The counter is raised before the check and the request uses the raised
                    // value, so the first load-more after page 1 asks for page 2.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        _blogPresenter.Get_List(current_paging, 0);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // The error message passed in is not shown; a fixed text appears and the retry panel
        // offers to reload from page 1.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * The presenter calls this before every result, so it hides all loading and error panels; the
     * result callback may then show the retry panel again.
     */
    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    /**
     * On page 1 the full-screen loader replaces the list; on later pages the list stays visible
     * and only the small bottom progress view appears.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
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
    public void Response(Ser_blog body) {
        // Page 1 replaces the old items, so a retry or reconnect starts fresh instead of appending
        // duplicates.
        if (current_paging == 1) listinfo.clear();
        listinfo.addAll(body.getData());
        adapter.setData(listinfo);
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_blog);
        } else
            tvNoitem.setVisibility(View.GONE);

        // After initi_list the flag is false, so page 1 attaches the adapter; while paging is
        // open, the adapter that is already attached is only notified.
        if (!mHaveMoreDataToLoad)
            rvList.setAdapter(adapter);
        else
            adapter.notifyDataSetChanged();

        // With a per-page count of 10, a reply of 10 items keeps paging open and a reply of 7
        // closes it. This runs after the adapter choice above, so that choice sees the previous
        // page's flag.
        if (body.getData().size() == body.getMeta().getPerPage()) // have more data
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;
    }

    @Override
    public void onServerFailure(Ser_blog body) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * All three logout results act alike: unless the activity is finishing, they clear the stored
     * session, start Splash in a fresh task and show a toast, whatever the server answered.
     */
    @Override
    public void Responce_logout(Ser_Status_Change body) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // Reached from the presenter on a 401 list reply. It sends the logout request with the
        // stored uuid, token and device identifiers, then calls logoutAndRestart at once without
        // waiting for the reply.
        _blogPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        AppUtils.logoutAndRestart(sharedPreference, this, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);

    }
}
