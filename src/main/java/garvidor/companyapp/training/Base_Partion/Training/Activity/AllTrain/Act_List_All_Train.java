/*
 * Shows a paged vertical list of training items fetched page by page from the server. onCreate
 * inflates the layout into the base screen, binds views, injects the Retrofit interface and builds
 * All_TrainPresenter, then initi_list asks for page 1 and installs a scroll listener that asks for
 * later pages. The presenter answers through callbacks: showWait and removeWait toggle loading
 * overlays, Get_List_Files appends each page to trains, and failures show a retry panel. Logout
 * callbacks clear the stored session and restart at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Train;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListenerNew;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_List_All_Train extends ActBase implements All_TrainView, UnauthorizedView {

    /**
     * True while the last received page was full, meaning another page may exist; it also tells
     * Get_List_Files whether to attach the adapter or only notify it.
     */
    public boolean mHaveMoreDataToLoadTrain = false;
    public LinearLayoutManager layoutManagerTrains;
    public Adapter_Train adapterTrains;
    public All_TrainPresenter all_trainPresenter;
    /**
     * Page number sent with each list request, starting at 1; showWait reads it to choose between
     * the full-screen and the bottom loading indicator.
     */
    public int current_pagingTrains = 1;
  public ClsSharedPreference sharedPreference;
    public Context context;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.ll_main)
    public LinearLayout ll_main;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.recycler_Train_Product)
    public RecyclerView recyclerTrains;
    @BindView(R.id.tvNoitemTrains)
    public TextView tvNoitemTrains;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    public List<Obj_Data> trains;

    @Inject
    public RetrofitApiInterface retrofitApi;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity layout goes inside frameLayoutBase from ActBase and screenViewBase becomes
        // the content view; ButterKnife.bind has to come after setContentView so the ids can be
        // found.
        LayoutInflater inflater = LayoutInflater.from(this);
        View contentView = inflater.inflate(R.layout.activity_list_category_product, null);
        frameLayoutBase.addView(contentView);
        setContentView(screenViewBase);

        context = this;
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(context);
        tv_title.setText(R.string.trains);
        ((Global) getApplication()).getGitHubComponent().inject_alltrain_list(this);
        all_trainPresenter = new All_TrainPresenter(retrofitApi, this, this, this);

        // create_adapter must run first: initi_list reads trains and the scroll listener reads
        // adapterTrains, which would otherwise still be null.
        create_adapter();
        initi_list();

    }

    private void create_adapter() {
        trains = new ArrayList<>();
        adapterTrains = new Adapter_Train(context, "train");
        layoutManagerTrains = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerTrains.setHasFixedSize(true);
        recyclerTrains.setNestedScrollingEnabled(false);
        recyclerTrains.setLayoutManager(layoutManagerTrains);

    }

    /**
     * Starts a fresh load: clears earlier results and resets paging so the next response is
     * handled as a first page. Without a network connection only the no-wifi panel is shown and no
     * request is sent.
     */
    private void initi_list() {
        if (Global.NetworkConnection()) {

            if (trains.size() > 0) {
                trains.clear();
            }
            current_pagingTrains = 1;
            mHaveMoreDataToLoadTrain = false;

            // The fourth argument is the page number; this first call always asks for page 1.
            all_trainPresenter.Get_List(sharedPreference.get_api_token(),sharedPreference.get_uuid(),0,1,0);


            // Load the next page once the last item is fully visible
            recyclerTrains.clearOnScrollListeners(); // one listener, also after a retry
            recyclerTrains.addOnScrollListener(new EndlessRecyclerOnScrollListenerNew((LinearLayoutManager) recyclerTrains.getLayoutManager()) {
                @Override
                public void onLoadMore(final LinearLayoutManager lm) {
                    if (lm != null) {
                        // Fires only when the last adapter item is fully visible; with 10 items,
                        // position 9 must be completely on screen before the counter is bumped and
                        // page 2 is requested.
                        if (lm.findLastCompletelyVisibleItemPosition() == adapterTrains.getItemCount() - 1) {

                            if (mHaveMoreDataToLoadTrain) {
                                current_pagingTrains++;
                                all_trainPresenter.Get_List(sharedPreference.get_api_token(),sharedPreference.get_uuid(),0,current_pagingTrains,0);
                            }
                        }
                    }
                }
            });

        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }


    @Override
    public void onFailure(String msg) {
        // Both failure paths keep what was already loaded and show the retry panel, whose tvRetry
        // button calls initi_list and reloads from page 1.
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Get_List_Files(Ser_Products files) {
        ll_main.setVisibility(View.VISIBLE);
        trains.addAll(files.getData());

        adapterTrains.setData(trains);
        if (trains.size() == 0) {
            tvNoitemTrains.setVisibility(View.VISIBLE);
        } else {
            tvNoitemTrains.setVisibility(View.GONE);
        }
        // The flag still holds the previous page's state here: false means this is the first page,
        // so the adapter is attached and the layout animation plays; true means a later page, so a
        // refresh is enough.
        if (!mHaveMoreDataToLoadTrain) {
            recyclerTrains.setAdapter(adapterTrains);
            recyclerTrains.scheduleLayoutAnimation();
        } else {
            adapterTrains.notifyDataSetChanged();
        }

        // A page as long as the server's per-page size means more may follow: with per-page 10, a
        // page of 10 sets the flag, while a page of 7 clears it and stops further requests.
        int load = files.getMeta().getPerPage();
        mHaveMoreDataToLoadTrain = (files.getData().size() == load);
    }

    @Override
    public void onServerFailure(Ser_Products contentResponse) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_logout(String t) {
        // If the activity is already finishing, as after SetLogOut, this returns early so the
        // session is not cleared and Splash is not started a second time.
        if (isFinishing()) return;
        // The three logout callbacks behave the same: clear the stored session, start Splash in a
        // new task that replaces the back stack, and show a fixed Persian message.
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change contentResponse) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void SetLogOut() {
        // The logout request is only sent; the local session is cleared and Splash is started
        // right away without waiting for its reply, and finish ends this screen.
        all_trainPresenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(), Global.getDeviceId_2(),Global.getMacAddr(),0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 covers the screen with rlLoading; later pages show only the smaller pv_loadingbt
        // so loaded items stay visible.
        if (current_pagingTrains == 1) {
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        ll_main.setVisibility(View.VISIBLE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }
}
