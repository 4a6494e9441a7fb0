/*
 * Shows a paged list of categories from the server inside the ActBase frame and loads more pages
 * as the user scrolls. CategoryPresenter fetches each page and calls back showWait and removeWait,
 * then Response or a failure method. The activity appends each page to listinfo and switches
 * between the loading, empty, retry and offline panels. A 401 or a logout ends the session and
 * restarts at Splash. onCreate must inject retrofitApiInterface before building the presenter and
 * must create the adapter before the first request, because Response uses both.
 */
package garvidor.companyapp.training.Base_Partion.Category;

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
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Category;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Category extends ActBase implements CategoryView, UnauthorizedView {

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
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Collects every page received; the adapter is given this same list, so new items show up at
     * the next notify or setAdapter.
     */
    public List<Obj_Category> listinfo;
    public Adapter_Category adapter;
    /**
     * Page numbers start at 1, and showWait uses page 1 to choose the full-screen loader over the
     * bottom spinner.
     */
    public int current_paging = 1;
    /**
     * True when the last page came back full, which means another page may exist.
     */
    public boolean mHaveMoreDataToLoad = false;

    public LinearLayoutManager mLayoutManager;
    public Context continst;
    public CategoryPresenter categoryPresenter;
    public ClsSharedPreference sharedPreference;
    public boolean first_loading = true;
    private boolean logged_out_locally = false;


    @Override
    public void attachBaseContext(Context newBase) {
        // Layouts inflated by this activity then pass through ViewPump's inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final LayoutInflater inflater = LayoutInflater.from(this);
        View contentView = inflater.inflate(R.layout.activity_list, null);
        // The list layout goes inside the base frame and the base screen becomes the content, so
        // ButterKnife can find views from both.
        frameLayoutBase.addView(contentView);
        setContentView(screenViewBase);

        continst = this;
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(continst);
        tv_title.setText(R.string.handle);

        Global g = (Global) getApplication();
        // Must run before the presenter is built, or the presenter would get a null
        // retrofitApiInterface.
        g.getGitHubComponent().inject_category(this);

        categoryPresenter = new CategoryPresenter(retrofitApiInterface, this, this);

        create_adapter();
        initi_list();

    }


    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    private void create_adapter() {
        // The adapter is not attached here; Response attaches it when the first page arrives.
        adapter = new Adapter_Category(continst, "category", 1);
        listinfo = new ArrayList<>();

        mLayoutManager = new LinearLayoutManager(continst);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);

    }

    private void initi_list() {
        if (Global.NetworkConnection()) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            listinfo.clear();
            categoryPresenter.Get_List(current_paging, 0);
            // Every scroll-triggered load increases current_paging, but a request is sent only
            // when the previous page was full.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int currentPage) {
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        categoryPresenter.Get_List(current_paging, 0);
                    }

                }
            });
        } else {
            // When offline nothing is requested, and the try-connection link runs this method
            // again.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void Response(Ser_Category response) {
        listinfo.addAll(response.getData());
        adapter.setData(listinfo);

        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tv_title.setText(R.string.no_channel);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }

        // The flag still holds the previous page's result. It is false on the first page, so the
        // adapter is attached with its layout animation. Later pages are requested only when it
        // was true, so for them the adapter is just notified.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
            rvList.scheduleLayoutAnimation();
        } else adapter.notifyDataSetChanged();

        // With perPage 10, a page of 10 items means another page may exist, and a page of 7 ends
        // paging. A last page that is exactly full leads to one more request that returns nothing.
        if (response.getData().size() == response.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void SetLogOut() {
        // The server logout request is sent, and the local logout and restart run at once without
        // waiting for its reply.
        categoryPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        logged_out_locally = true;
        AppUtils.logoutAndRestart(sharedPreference, this, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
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

        // Page 1 hides the list behind the full-screen loader; later pages keep the list visible
        // and show the bottom spinner.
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
    public void onFailure(String appErrorMessage) {
        // Both failure paths leave the list as it is and show the retry panel, whose button runs
        // initi_list again from page 1.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onServerFailure(Ser_Category response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        if (logged_out_locally) return;
        sharedPreference.logoutUser();
        Intent i = new Intent(continst, Splash.class);
        // These flags clear the task, so Splash starts with no screens behind it.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (logged_out_locally) return;
        sharedPreference.logoutUser();
        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        if (logged_out_locally) return;
        sharedPreference.logoutUser();
        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    /**
     * No loading state is shown during logout.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }

}
