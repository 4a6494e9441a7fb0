/*
 * Lists webinar categories. On creation it builds a vertical list, checks connectivity and asks
 * WebinarCategoryPresenter for the data. The presenter's callbacks then switch between the
 * loading, list, empty, retry and no-network panels. Results are appended to listinfo and handed
 * to an Adapter_Category, which is attached to the RecyclerView only once data arrives. A 401
 * leads to SetLogOut, which sends a logout request and restarts at Splash, and the loggedOut flag
 * stops the later logout reply from restarting again.
 */
package webinar.category;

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
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Category;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class WebinarCategoryActivity extends ActBase implements TView, UnauthorizedView {

    public Context continst;
    public LinearLayoutManager mLayoutManager;
    public Adapter_Category adapter;
    public List<Obj_Category> listinfo;
    public WebinarCategoryPresenter webinarPresenter;
    public ClsSharedPreference sharedPreference;
    /**
     * Set only in SetLogOut; the three logout reply handlers return early once it is true.
     */
    private boolean loggedOut;
    @Inject
    public RetrofitApiInterface retrofitInterface;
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
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is added inside the base activity's frame and the base screen view becomes
        // the content, so the views bound below live inside ActBase's layout.
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_list, null);
        frameLayoutBase.addView(contentView);
        setContentView(screenViewBase);
        continst = this;
        // Binding must follow setContentView because ButterKnife finds the annotated views in the
        // window's view tree.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(continst);
        ((Global) getApplication()).getGitHubComponent().inject_webinarCategoryActivity(this);
        webinarPresenter = new WebinarCategoryPresenter(retrofitInterface, this, this);
        tv_title.setText(R.string.catWebinar);

        create_adapter();

        initi_list();
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    private void initi_list() {
        if (Global.NetworkConnection()) {
            // The presenter calls showWait right away and one of the response or failure callbacks
            // later.
            webinarPresenter.Get_List(0);
        } else {
            // Offline, no request is sent, so nothing else changes until a retry button calls this
            // method again.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }

    @SuppressLint("WrongConstant")
    private void create_adapter() {
        adapter = new Adapter_Category(continst, "webinar", 1);
        listinfo = new ArrayList<>();
        // Orientation 1 is LinearLayoutManager.VERTICAL passed as a raw int, which is why
        // WrongConstant lint is suppressed above.
        mLayoutManager = new LinearLayoutManager(continst, 1, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    @Override
    public void Response(Object data) {
        // The presenter passes Ser_Category bodies here; any other type would throw
        // ClassCastException.
        Response((Ser_Category) data);
    }

    public void Response(Ser_Category ser_category) {
        // Items are appended, so listinfo keeps earlier results. Example: a first response with 4
        // items shows the list and hides tvNoitem, while an empty list leaves the size at 0 and
        // shows the no-webinar text.
        listinfo.addAll(ser_category.getData());
        adapter.setData(listinfo);
        if (listinfo.size() == 0) {

            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_webinar);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }

        // Attaching here rather than in create_adapter keeps the list blank until the first
        // successful response.
        rvList.setAdapter(adapter);
    }

    @Override
    public void Response201(Object data) {
        ResponseHandler.handle(this, data);
    }

    @Override
    public void Responce_logout(Ser_Status_Change data) {
        // Once SetLogOut has run, the logout reply that arrives later is ignored, so the user is
        // not sent to Splash twice.
        if (loggedOut) return;
        sharedPreference.logoutUser();
        Intent i = new Intent(continst, Splash.class);
        // NEW_TASK with CLEAR_TASK starts Splash as the root of a fresh task, finishing this
        // activity and the rest of its task.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Object data) {
        onServerFailure((Ser_Category) data);
    }

    /**
     * The argument is unused; for non-2xx responses Retrofit's body() is null, so this handler
     * must not read it.
     */
    public void onServerFailure(Ser_Category ser_category) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change data) {
        if (loggedOut) return;
        sharedPreference.logoutUser();
        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String failure) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_logout(String failure) {
        if (loggedOut) return;
        sharedPreference.logoutUser();
        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        pv_loadingbt.setVisibility(View.GONE);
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
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void SetLogOut() {
        // Called by the presenter on a 401. The logout request is sent first, but its callbacks
        // run later on the main thread, when loggedOut is already true, so only the restart below
        // takes effect.
        webinarPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        loggedOut = true;
        AppUtils.logoutAndRestart(sharedPreference, this, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
    }
}
