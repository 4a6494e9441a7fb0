/*
 * Shows a paged, scrollable list of webinars filtered by the category and product ids passed in
 * the launching Intent, and opens a webinar's detail screen when an item is tapped. onCreate
 * builds the screen, injects the Retrofit interface and hands it to WebinarPresenter. The
 * presenter calls back into this activity through TView for loading, results and errors, and
 * through UnauthorizedView for 401 handling and logout. Paging state lives in current_paging and
 * mHaveMoreDataToLoad: the scroll listener reads them to request the next page, and Response
 * updates them from each page's size. Every logout outcome clears the stored session and restarts
 * the app at Splash.
 */
package webinar.list;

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

import app.core.net.response.ResponseHandler;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

import webinar.adapter.WebinarAdapter;
import webinar.model.Interface_T;
import webinar.model.ObjWebinar;
import webinar.model.SerWebinar;
import webinar.single.WebinarSingleActivity;

public class WebinarActivity extends ActBase implements TView<SerWebinar>, UnauthorizedView {

    @Inject
    public RetrofitApiInterface retrofitInterface;
    /**
     * Created in onCreate only after injection, because it captures retrofitInterface when it is
     * constructed.
     */
    public WebinarPresenter webinarPresenter;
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
     * Holds this activity and serves as the Context for the adapter, Toasts and Intents.
     */
    public Context continst;
    public LinearLayoutManager mLayoutManager;
    public WebinarAdapter adapter;

    /**
     * Accumulates every loaded page in order; Response appends to it and hands this same list to
     * the adapter.
     */
    public List<ObjWebinar> listinfo ;
    public ClsSharedPreference sharedPreference;

    public String category_uuid;
    public String product_uuid;

    /**
     * Page number of the most recent request; 1 means the first page, which showWait treats as a
     * full-screen load.
     */
    public int current_paging = 1;
    /**
     * True when the last page came back full, so another page may exist; Response also reads it to
     * tell whether the adapter is already attached.
     */
    public boolean mHaveMoreDataToLoad = false;
    public boolean first_loading = true;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = LayoutInflater.from(this).inflate(R.layout.activity_list, null);
        frameLayoutBase.addView(v);
        // The layout is added to the base container before setContentView and ButterKnife.bind, so
        // the bound ids resolve inside the inflated view.
        setContentView(screenViewBase);
        continst = this;
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(continst);
        ((Global) getApplication()).getGitHubComponent().inject_webinarActivity(this);
        // Injection runs on the line just above, so retrofitInterface is set before it is handed
        // to the presenter; swapping the two lines would pass null.
        webinarPresenter = new WebinarPresenter(retrofitInterface,this,this);
        tv_title.setText(R.string.webinar);

        // Either extra is null when the caller omits it, and the value goes into the request
        // unchanged.
        category_uuid = getIntent().getStringExtra("category_uuid");
        product_uuid = getIntent().getStringExtra("product_uuid");

        create_adapter();
        initi_list();
    }

    @SuppressLint("WrongConstant")
    private void create_adapter() {
        adapter = new WebinarAdapter(continst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);

        // Tapping an item opens WebinarSingleActivity and passes that item's uuid as product_uuid;
        // the first lambda argument is not used.
        adapter.setInterfaceAdapter((Interface_T<ObjWebinar>) (postion, pos) -> {
            Intent intent = new Intent(continst, WebinarSingleActivity.class);
            intent.putExtra("product_uuid",pos.uuid);
            startActivity(intent);
        });
    }

    private void initi_list() {
        // Without a connection nothing is requested and only the no-wifi panel is shown; its
        // button calls back into this method.
        if (Global.NetworkConnection()) {
            // Resets paging so the request below asks for page 1 and showWait shows the
            // full-screen loader.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            webinarPresenter.Get_List(sharedPreference.get_uuid(),
                    sharedPreference.get_api_token(), category_uuid, product_uuid, 1, 0);

            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // Advances the page counter on each scroll-end callback; a request goes out
                    // only when the previous page came back full.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        webinarPresenter.Get_List(sharedPreference.get_uuid(),
                                sharedPreference.get_api_token(), category_uuid, product_uuid, current_paging, 0);
                    }
                }
            });

        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showWait() {

        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

        // On the first page the list is hidden and the full-screen loader is shown. On later pages
        // the list stays visible and only the small progress view appears.
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);

        }else{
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

    @Override
    public void onFailure(String msg) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry panel's button calls tvAll_tryconnection, which runs initi_list again.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(SerWebinar body) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(SerWebinar body) {
        // The new page is appended before the count is checked, so the empty message appears only
        // when no page has returned any item.
        if (current_paging == 1) listinfo.clear();
        listinfo.addAll(body.data);
        adapter.setData(listinfo);

        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_webinar);
        }else{
            tvNoitem.setVisibility(View.GONE);
        }

        // At this point the flag still holds the previous page's result. It is false for the first
        // page, so the adapter gets attached. It is true for later pages, so the attached adapter
        // is only refreshed. The flag is updated only after this check.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // A page as long as the server's page size means more pages may follow. Example: with 10
        // per page, page 1 returns 10, the flag becomes true and the next scroll end loads page 2.
        // If page 2 returns 4, the flag turns false and loading stops.
        if (body.data.size() == body.meta.getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }


    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @Override
    public void Response201(SerWebinar body) {
        ResponseHandler.handle(this, body);
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        if (isFinishing()) return;
        // Clears the stored session, then starts Splash in a new task that replaces the current
        // one, so Back cannot return to this screen.
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        if (isFinishing()) return;
        // Does the same as a successful logout: the local session is cleared whatever the server
        // answered.
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String msg) {
        if (isFinishing()) return;
        // The session is also cleared locally when the logout request never reaches the server.
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * Bound to both the no-wifi button and the retry button.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }

    @Override
    public void SetLogOut() {

        //  Called when a request is answered with status code 401

        webinarPresenter.Logout(sharedPreference.get_uuid(),
                sharedPreference.get_api_token(),
                Global.getDeviceId_2(),
                Global.getMacAddr(), 0);

        // The server logout above is only started, since it runs asynchronously; this restart runs
        // right away without waiting for its callbacks.
        AppUtils.logoutAndRestart(sharedPreference, this, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);

    }
}
