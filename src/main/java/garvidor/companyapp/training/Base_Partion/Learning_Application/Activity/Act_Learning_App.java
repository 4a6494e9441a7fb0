/*
 * Shows a paged list of learning items in a RecyclerView. onCreate inflates the list layout into
 * the base activity's frame, binds views and injects the Retrofit interface. It then builds an
 * All_LearningPresenter with this activity as both its list view and its logout view. initi_list
 * fetches page 1 and registers an endless-scroll listener that requests later pages while the
 * previous response filled a whole page. Response appends each page, and showWait and removeWait
 * switch between the loading, retry and no-network panels. Every logout outcome clears the stored
 * session and restarts at Splash in a fresh task.
 */
package garvidor.companyapp.training.Base_Partion.Learning_Application.Activity;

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

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Adapter.Adapter_Learn_App;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Learning_App extends ActBase implements All_LearningView, UnauthorizedView{
    /**
     * Filled by the Dagger injection in onCreate and null before it, so the presenter must be
     * built after that call.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public All_LearningPresenter learning;
    public Context continst;
    public ClsSharedPreference sharedPreference;

    public Adapter_Learn_App adapter;
    public LinearLayoutManager mLayoutManager;
    /**
     * 1-based page number sent to the server; showWait treats 1 as a first load shown full-screen.
     */
    public int current_paging = 1;
    public List<Obj_Data> listinfo;
    /**
     * mHaveMoreDataToLoad is true when the last page came back full, meaning another page may
     * exist.
     */
    public boolean mHaveMoreDataToLoad = false , first_loading = true;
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

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the context with ViewPump so its interceptors can act on views inflated by this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Inflated with no parent, then added to frameLayoutBase from ActBase, whose
        // screenViewBase becomes the content view; ButterKnife.bind must follow setContentView so
        // the ids can be found.
        @SuppressLint("InflateParams") View activityView = layoutInflater.inflate(R.layout.activity_list, null, false);
        frameLayoutBase.addView(activityView);
        setContentView(screenViewBase);
        continst = this;
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(continst);

        tv_title.setText(R.string.learning);
        ((Global) getApplication()).getGitHubComponent().inject_learning_app(this);
        learning = new All_LearningPresenter(retrofitApiInterface, this,this);
        create_adapter();
        initi_list();
    }

    private void create_adapter() {
        // The adapter is created here but attached to rvList only in Response, once the first page
        // arrives.
        adapter = new Adapter_Learn_App(continst, Global.getSizeScreen(continst));
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, RecyclerView.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    private void initi_list() {
        // Without a network only the no-wifi panel is shown, and no request or scroll listener is
        // set up; its try-again button calls back into this method.
        if (!Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.VISIBLE);
        } else {
            // Resets paging state so a retry starts again from page 1 with an empty list.
            current_paging = 1;
            listinfo.clear();
            mHaveMoreDataToLoad = false;
            first_loading = true;

            learning.Get_Education_List(current_paging , 0);

            // Clearing first keeps repeated retries from stacking scroll listeners, each of which
            // would increment current_paging.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // current_paging is incremented on every load-more callback, and a request is
                    // sent only when the last page came back full.
                    current_paging++;
                    if (mHaveMoreDataToLoad )
                        learning.Get_Education_List(current_paging,0);
                }
            });

        }
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }

    @Override
    public void onFailure(String t) {
        Toast.makeText(continst , R.string.errorserver , Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Products body) {
        // Each page is appended, so listinfo holds every page loaded since the last initi_list.
        listinfo.addAll(body.getData());
        adapter.setData(listinfo);

        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText("آموزشی یافت نشد");
        } else
            tvNoitem.setVisibility(View.GONE);

        // mHaveMoreDataToLoad still reflects the previous page here. After the first page it is
        // false (reset in initi_list), so the adapter is attached. For example, with perPage 10,
        // page 1 returns 10 items, so the adapter is attached and the flag becomes true. Page 2
        // then returns 4 items, so only notifyDataSetChanged runs and the flag becomes false.
        if (!mHaveMoreDataToLoad)
            rvList.setAdapter(adapter);
        else {
            adapter.notifyDataSetChanged();
        }

        // A page whose size equals the meta perPage is taken to mean more pages exist; a short or
        // empty page stops further requests.
        if (body.getData().size() == body.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else
            mHaveMoreDataToLoad = false;
    }

    @Override
    public void onServerFailure(Ser_Products body) {
        Toast.makeText(continst , R.string.error_server_Failure , Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_logout(String message) {
        sharedPreference.logoutUser();
        // NEW_TASK with CLEAR_TASK removes this activity and the rest of the back stack, so Splash
        // becomes the only screen.
        Intent intent = new Intent(continst, Splash.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // Called by the presenter on a 401 from the list request; the result arrives in one of the
        // three logout callbacks above, and each of them logs out locally.
        learning.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(),
                Global.getMacAddr(), 0);
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // On page 1 the whole list area is hidden behind the full-screen loader; on later pages
        // the list stays visible and only the bottom progress bar shows.
        if (current_paging==1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        }
        else {
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        // Hides every loading and error panel and shows the list, whichever page was requested.
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }
}
