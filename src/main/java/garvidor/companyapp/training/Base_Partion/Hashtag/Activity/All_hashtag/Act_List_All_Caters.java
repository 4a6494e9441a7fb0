/*
 * Shows a paged three-column grid of caret items fetched from the server, inside the base
 * activity's screen frame. onCreate injects the API interface and builds the presenter with this
 * activity as both its list view and its unauthorized view. It then calls initi_list, which resets
 * paging, requests page 1 and installs an endless-scroll listener that asks for later pages. The
 * presenter's callbacks switch between the loading, retry, no-network and main panels, and append
 * each page to listinfo. A 401 reply leads to SetLogOut, and every logout callback clears the
 * stored user and restarts at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import garvidor.companyapp.training.Base_Partion.Hashtag.Adapter.Adapter_Hashtags_All;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.GridSpacingItemDecoration;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_List_All_Caters extends ActBase implements All_CaretsView, UnauthorizedView {

    /**
     * Page number sent with each request. initi_list resets it to 1 and onLoadMore raises it by
     * one; showWait reads it to tell a first load from a next-page load.
     */
    public int current_paging = 1;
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

    /**
     * Holds whether the last page came back full. It gates onLoadMore requests, and Response also
     * uses it to choose between attaching the adapter and only notifying it.
     */
    public boolean mHaveMoreDataToLoad = false;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;

    public boolean first_loading = true;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @Inject
    public RetrofitApiInterface retrofitInterface;
    /**
     * Collects every page received so far; after each append Response hands the whole list to the
     * adapter.
     */
    public List<Obj_Carets> listinfo;
    public Global.RtlGridLayoutManager gLayoutManager;
    public Adapter_Hashtags_All adapter;
    public All_CaretsPresenter all_caretsPresenter;
    public ClsSharedPreference sharedPreference;
    public Context continst;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list layout goes into the base class's frameLayoutBase and screenViewBase becomes
        // the content view. ButterKnife.bind must come after setContentView because it looks the
        // views up in the window's decor view.
        View vi = LayoutInflater.from(this).inflate(R.layout.activity_list, null);
        frameLayoutBase.addView(vi);
        setContentView(screenViewBase);
        continst = this;
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(continst);
        tv_title.setText(R.string.Carets);


        ((Global) getApplication()).getGitHubComponent().inject_allcarets_list(Act_List_All_Caters.this);
        all_caretsPresenter = new All_CaretsPresenter(retrofitInterface, this, this);

        create_adapter();
        initi_list();
    }

    /**
     * The adapter is only created here; Response attaches it to rvList when the first page
     * arrives.
     */
    private void create_adapter() {
        adapter = new Adapter_Hashtags_All(continst);
        listinfo = new ArrayList<Obj_Carets>();
        gLayoutManager = new Global.RtlGridLayoutManager(continst, 3);
        rvList.addItemDecoration(new GridSpacingItemDecoration(2, 2, true));
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(gLayoutManager);
    }

    /**
     * The reset of page, flags and list comes before the page-1 request, so a retry starts from an
     * empty list instead of appending the same items again. Old scroll listeners are cleared so
     * that repeated retries do not stack several listeners that each request pages. Without a
     * connection, only the no-network panel is shown.
     */
    private void initi_list() {
        if (Global.NetworkConnection()) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            listinfo.clear();
            all_caretsPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging, 0);

            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(gLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        all_caretsPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging, 0);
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

    /**
     * The no-network "try connection" button and the retry button both restart from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }


    /**
     * On page 1 the main content is hidden behind the full-screen loading panel. On later pages
     * the list stays visible and only the small bottom progress view shows. onLoadMore raises
     * current_paging before the presenter calls this method, so the check sees the page being
     * requested.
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

    /**
     * The presenter calls this before every outcome, so the failure handlers below only need to
     * reveal the retry panel.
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
     * Reached on a thrown network or parsing error; the message argument is not shown to the user.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onServerFailure(Ser_Carets response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    /**
     * mHaveMoreDataToLoad is read before it is updated, so it reflects the previous page. Example
     * with perPage 10: after initi_list it is false, page 1 brings 10 items, the adapter is
     * attached and the flag becomes true. Page 2 then brings 4 items, the adapter is only
     * notified, and the flag becomes false, so no further pages are requested.
     */
    @Override
    public void Response(Ser_Carets response) {

        listinfo.addAll(response.getData());
        adapter.setData(listinfo);
        // The list is empty only when page 1 returned nothing, since later pages add to what is
        // already there.
        if (listinfo.size() == 0)

        {
            tvNoitem.setVisibility(View.VISIBLE);

            tvNoitem.setText(R.string.no_caret);
        } else

        {
            tvNoitem.setVisibility(View.GONE);

        }
        if (mHaveMoreDataToLoad) {
            adapter.notifyDataSetChanged();
        } else {
            rvList.setAdapter(adapter);


        }
        // A full page means more may follow. When the total is an exact multiple of the page size,
        // one extra request returns an empty page, and that clears the flag.
        if (response.getData().size() == response.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;

    }

    /**
     * Runs on a 401 reply. It starts the server logout and then at once hands off to
     * AppUtils.logoutAndRestart, targeting Splash in a new, cleared task.
     */
    @Override
    public void SetLogOut() {
        all_caretsPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);//Logout
        AppUtils.logoutAndRestart(sharedPreference, Act_List_All_Caters.this, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);//log out

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * All three logout outcomes do the same thing: unless the activity is already finishing, they
     * clear the stored user, open Splash in a new cleared task and show a short toast. The local
     * logout therefore happens whether the server call succeeds, fails or errors.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {//log out
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {//log out
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {//log out
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }
}
