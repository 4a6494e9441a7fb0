/*
 * Shows the user's trainings as a paged list that grows as the user scrolls. onCreate inflates the
 * layout into the base frame, gets the Retrofit interface injected, builds the presenter with this
 * activity as both list view and unauthorized view, then requests page 1. Each page arrives in
 * Response, is appended to listinfo and decides whether another page may be requested; the scroll
 * listener only sends a request then. A 401 leads to SetLogOut, which clears the session and
 * restarts at Splash; the three logout callbacks do the same unless the activity is already
 * finishing.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians;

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
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_My_Train;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_MyTrains extends ActBase implements MyTrainsView, UnauthorizedView {


    public Context context;
    public ClsSharedPreference sharedPreference;
    public List<Obj_Configs> configs;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public Adapter_My_Train adapter;
    public List<Obj_Data> listinfo;
    public DbAdapter dbAdapter;
    public LinearLayoutManager mLayoutManager;
    public MyTrainsPresenter myTrainsPresenter;
    /**
     * Page counter starting at 1; showWait reads it to choose the full-screen loader for page 1
     * and the bottom spinner for later pages.
     */
    public int current_paging = 1;
    /**
     * True only when the last page came back full, e.g. perPage 10 and 10 items. It is also false
     * before the first page arrives, which Response uses to attach the adapter.
     */
    public boolean mHaveMoreDataToLoad = false;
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
    public boolean first_loading = true;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The view is inflated without a parent and added to the base frame, then screenViewBase
        // becomes the content; ButterKnife.bind must follow setContentView to find the views.
        View vi = LayoutInflater.from(this).inflate(R.layout.activity_list, null);
        frameLayoutBase.addView(vi);
        setContentView(screenViewBase);
        ButterKnife.bind(this);
        context=this;
        sharedPreference=new ClsSharedPreference(context);
        configs = new ArrayList<>();
        dbAdapter = new DbAdapter(context);
        configs.addAll(sharedPreference.getListConfigs());
        Global global = (Global) getApplication();
        // Injection must come before the presenter is built, because the presenter keeps the
        // retrofitApiInterface reference it is handed.
        global.getGitHubComponent()
                .inject_mytrains_list(this);
        myTrainsPresenter=new MyTrainsPresenter(retrofitApiInterface,this,this);

        tv_title.setText(R.string.my_train);
        create_adapter();
        initi_list();
    }


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    private void create_adapter() {
        // flag_config is false when the config entry found for type 12 has status 0, and true for
        // any other status.
        boolean flag_config;
        if (sharedPreference.getListConfigs().get(Global.getPositionTypeConfig(sharedPreference.getListConfigs(),12)).getStatus()==0)
            flag_config=false;
        else
            flag_config=true;
        // The adapter is created here but attached to rvList only in Response, when the first page
        // arrives.
        adapter=new Adapter_My_Train(context,flag_config);

        listinfo=new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
       // Page 1 hides the list and shows the full-screen loader; later pages keep the list visible
       // with the small spinner.
       if (current_paging==1){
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
        // Resets every state panel, including retry; the presenter calls this before onFailure or
        // onServerFailure, which then show retry again.
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }


    @Override
    public void onFailure(String appErrorMessage) {
        // Shows a fixed string; appErrorMessage is not displayed.
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
         rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Products value) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
         rlRetry.setVisibility(View.VISIBLE);
    }

    private void initi_list() {
        // Without a connection no request is made and only the no-wifi panel shows; its try-again
        // click comes back here.
        if (Global.NetworkConnection())
        {
            // Resetting page, list and flags lets a retry start over from page 1 with an empty
            // list and makes Response attach the adapter anew.
            current_paging=1;
            listinfo.clear();
            mHaveMoreDataToLoad=false;
            first_loading=true;
            myTrainsPresenter.Get_mytrains_list(sharedPreference.get_api_token(),sharedPreference.get_uuid(), current_paging, 0);
            rvList.clearOnScrollListeners(); // one listener, also after a retry
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The counter advances on every load-more event, even when no request is sent
                    // because the last page was short.
                    current_paging++;
                    if (mHaveMoreDataToLoad)
                        myTrainsPresenter.Get_mytrains_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging, 0);
                }
            });}
        else
            rlNoWifi.setVisibility(View.VISIBLE);
    }


    @Override
    public void Response(Ser_Products ser_products) {
        // Pages are appended, so listinfo holds every loaded page in order.
        listinfo.addAll(ser_products.getData());
        adapter.setData(listinfo);
        // The empty message shows only when no page so far has yielded any item.
        if (listinfo.size()==0){
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_train);
        }else
            tvNoitem.setVisibility(View.GONE);

        // mHaveMoreDataToLoad still holds the previous page's verdict here: false means this is
        // the first page after a reset, so the adapter is attached; true means rows were added to
        // an already attached adapter.
        if (!mHaveMoreDataToLoad){
            rvList.setAdapter(adapter);
        }else
            adapter.notifyDataSetChanged();

        // A full page, e.g. 10 items with perPage 10, allows another request, while 7 of 10 ends
        // paging. An exactly full last page still leads to one more request.
        if (ser_products.getData().size() == ser_products.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
            else
            mHaveMoreDataToLoad = false;
    }



    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // After SetLogOut has called finish, a logout response lands here with isFinishing true
        // and returns, so the session clear and Splash redirect are not repeated; the other two
        // logout callbacks follow the same rule.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context,"\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context,"\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context,"\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // The logout request is fired without waiting for it; the session is cleared and Splash
        // started at once, and finish makes the later logout callbacks return early.
        myTrainsPresenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        // NEW_TASK with CLEAR_TASK removes the current task, so back cannot return to this list.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }


    /**
     * The no-connection and retry panels both reload from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }


    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }
}
