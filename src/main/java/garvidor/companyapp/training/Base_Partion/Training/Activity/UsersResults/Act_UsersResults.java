/*
 * Shows a two-column grid of user results for one product and loads it page by page through
 * UsersResultsPresenter. onCreate builds the base screen, binds the views, injects the API
 * interface, creates the presenter and reads the intent extras. initi_list then requests page 1
 * and registers an endless-scroll listener that asks for later pages. The presenter reports back
 * through showWait, removeWait, Response and the failure callbacks, which switch between loading,
 * list, retry and no-network panels. Fields such as current_paging, mHaveMoreDataToLoad and
 * listinfo hold the paging state shared by these callbacks. The logout callbacks clear the stored
 * session and restart at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.UsersResults;

import CustomView.RtlGridLayoutManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_UsersResults extends ActBase implements UserResultsView, UnauthorizedView {

    /**
     * Filled in by the Dagger component in onCreate, which must happen before the presenter is
     * constructed with it.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    public String product_uuid;
    public String fromIntent;

    /**
     * A 1-based page counter. showWait also reads it to choose between the full-screen loader and
     * the bottom spinner.
     */
    public int current_paging = 1;
    /**
     * True only when the last page came back full. Response also reads its old value to decide
     * whether to attach the adapter or just refresh it.
     */
    public boolean mHaveMoreDataToLoad = false;
    public boolean first_loading = true;

    public Context context;
    /**
     * Accumulates items from every page received; initi_list starts it afresh.
     */
    public List<Obj_Data> listinfo;
    public List<Obj_Configs> configs;
    public UsersResultsPresenter usersResultsPresenter;
    public LinearLayoutManager mLayoutManager;

    public Adapter_UsersResults adapter;
    public ClsSharedPreference sharedPreference;
    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is wrapped with ViewPump so its inflation interceptors apply to every
        // view this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The list layout is added inside the base frame and screenViewBase becomes the content.
        // ButterKnife.bind must come after setContentView or the ids would not be found.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_list, null);
        frameLayoutBase.addView(view);
        setContentView(screenViewBase);
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(context);
        ((Global) getApplication()).getGitHubComponent().inject_resultsUsers_list(this);
        usersResultsPresenter = new UsersResultsPresenter(retrofitApiInterface, this, this);
        tv_title.setText(R.string.resultUsers);

        product_uuid=getIntent().getStringExtra("product_uuid");
        fromIntent=getIntent().getStringExtra("fromIntent");

        // A missing extra is replaced with an empty string, so the presenter never receives null
        // for fromIntent.
        if (fromIntent != null) {
        } else {
            fromIntent = "";
        }

        create_adapter();
        initi_list();
    }
    private void create_adapter() {
        // The adapter is created here but attached to the RecyclerView only in Response.
        adapter = new Adapter_UsersResults(context, 1);
        listinfo = new ArrayList<>();
        // A vertical grid with a span count of 2. It can be held as a LinearLayoutManager because
        // GridLayoutManager extends that class.
        mLayoutManager = new RtlGridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }
    private void initi_list() {
        // Without a connection, nothing is requested and only the no-network panel is shown. The
        // retry controls call back into this method.
        if (Global.NetworkConnection()) {
            // Paging state and the list are reset so that a retry starts again from page 1 and
            // showWait shows the full-screen loader.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            listinfo = new ArrayList<>();

            usersResultsPresenter.getUsersResutls
                    (sharedPreference.get_api_token(),
                     sharedPreference.get_uuid(),
                     fromIntent,
                     product_uuid,
                    1, 0);
            // The scroll listener calls onLoadMore when the list nears its end and passes its own
            // page count, which this code ignores in favour of current_paging.
            rvList.clearOnScrollListeners(); // one listener, also after a retry
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int currentPage) {
                    // The counter advances on every load-more callback, but a request is sent only
                    // when the previous page was full.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        usersResultsPresenter.getUsersResutls
                                (sharedPreference.get_api_token(),
                                 sharedPreference.get_uuid(),
                                 fromIntent,
                                 product_uuid,
                                current_paging, 0);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }
    //-------------------------------------------GetData
    @Override
    public void Response(Ser_Products ser) {
        // The new page is appended to the existing list, and the adapter is given the full
        // accumulated list.
        listinfo.addAll(ser.getData());
        adapter.setData(listinfo);

        // The empty message depends on the total collected so far, not on this page alone.
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_result);
        }
        else {  tvNoitem.setVisibility(View.GONE);  }

        // While no full page has been seen, the adapter is (re)attached; after that, only a
        // refresh is needed. For example, with 10 items per page, page 1 returns 10 items, so the
        // adapter is attached and the flag becomes true; page 2 returns 4 items, so it is only
        // refreshed and the flag becomes false.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // A full page (size equal to perPage) suggests more may follow. For example, 10 of 10
        // allows another request, while 7 stops further loading.
        if (ser.getData().size() == ser.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }

    }
    @Override
    public void onServerFailure(Ser_Products ser) {
        // Both failure paths show a toast and the retry panel, whose controls rerun initi_list.
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }
    @Override
    public void onFailure(String failure) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }
    //-------------------------------------------LogOut
    @Override
    public void SetLogOut() {
        // The logout request is sent, the session is cleared, and the activity moves to Splash and
        // finishes at once without waiting for the presenter's reply.
        usersResultsPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        // These flags clear the existing task, so Back cannot return to this screen after logout.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
    @Override
    public void Responce_logout(Ser_Status_Change ser) {
        // All three logout outcomes (success, server failure and network failure) clear the local
        // session and go to Splash in the same way, unless SetLogOut has already done so.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent1 = new Intent(context, Splash.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent1);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onServerFailure_logout(Ser_Status_Change ser) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent1 = new Intent(context, Splash.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent1);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String failure) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent1 = new Intent(context, Splash.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent1);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

        // Page 1 hides the list behind the full-screen loader. Later pages keep the list visible
        // and show the bottom spinner instead.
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
        // Every wait and error panel is hidden and the list is shown, whichever page was loading.
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }
    @Override
    public void showWait_logout() {
    }
    @Override
    public void removeWait_logout() {
    }

    /**
     * Both retry views call initi_list, which resets the paging state and requests page 1 again.
     */
    @OnClick({R.id.tvAll_tryconnection,R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
            initi_list();
    }

    @OnClick({R.id.iv_back})
    public void back() {
        finish();
    }
}
