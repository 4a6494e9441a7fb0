/*
 * Shows special offers in a two-column grid placed inside the frame that ActBase provides.
 * onCreate binds views, injects the Retrofit interface, builds SpecialPresenter, starts the
 * request and then creates the adapter. The response later appends to listinfo, attaches or
 * refreshes the adapter and toggles the empty text. The SpecialView callbacks switch between the
 * loading, list, retry and no-network panels, using current_paging to choose the full-screen or
 * bottom loader. As UnauthorizedView it logs out by clearing the stored session and restarting the
 * app at Splash.
 */
package garvidor.companyapp.training.Base_Partion.special;

import CustomView.RtlGridLayoutManager;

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

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Special_offerAct extends ActBase implements SpecialView , UnauthorizedView {
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;

    public Adapter_Special adapter;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    public List<Obj_Configs> configs;
    public ClsSharedPreference sharedPreference;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    public int current_paging = 1;
    /**
     * In Responce_special_offer this chooses between attaching the adapter (false) and notifying
     * it (true), and it gates the request in onLoadMore.
     */
    public boolean mHaveMoreDataToLoad = false;
    public boolean first_loading = true;
    public Context context;
    public DbAdapter dbAdapter;

    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public SpecialPresenter specialPresenter;

    public LinearLayoutManager mLayoutManager;
    public List<Obj_Slider> listinfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.activity_list, null);
        // frameLayoutBase and screenViewBase come from ActBase: the list layout goes into the
        // frame, and the enclosing base screen becomes the content view.
        frameLayoutBase.addView(view);
        setContentView(screenViewBase);

        // Must follow setContentView, since Butter Knife finds the ids in the activity's attached
        // view tree.
        ButterKnife.bind(this);
        tv_title.setText(R.string.specialOffer);
        context = this;
        sharedPreference = new ClsSharedPreference(context);

        ((Global) getApplication()).getGitHubComponent().inject_Special_Offer(Special_offerAct.this);

        // The injection just above fills retrofitApiInterface, so it has to run before the
        // presenter takes that field.
        specialPresenter = new SpecialPresenter(retrofitApiInterface, this, this);

        // Starting the request before create_adapter works because results are posted to the main
        // thread and run only after onCreate returns; showWait_special_offer runs now but touches
        // only views already bound.
        specialPresenter.getSpecialOffer();
        create_adapter();
    }

    private void create_adapter() {
        adapter = new Adapter_Special(this);
        listinfo = new ArrayList<>();
        // Span count 2 with vertical orientation gives two columns; the type must extend
        // LinearLayoutManager because it is stored in mLayoutManager, which
        // EndlessRecyclerOnScrollListener takes.
        mLayoutManager = new RtlGridLayoutManager(context, 2, RecyclerView.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    private void initi_list() {
        // Called from the retry buttons: with a connection it resets paging to page 1 and requests
        // again, and without one it only shows the no-network panel.
        if (Global.NetworkConnection()) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            specialPresenter.getSpecialOffer();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    getAndIncrementPage();
                    if (hasMoreDataToLoad()) {
                        specialPresenter.getSpecialOffer();
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Post-increment: with current_paging at 1 it returns 1 and leaves 2, so the next
     * showWait_special_offer keeps the list visible and shows the bottom loader.
     */
    private int getAndIncrementPage() {
        return this.current_paging++;
    }

    private boolean hasMoreDataToLoad() {
        return mHaveMoreDataToLoad;
    }

    @OnClick(R.id.ivBack)
    public void back() {
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on the views this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void showWait_special_offer() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the list behind the full-screen loader; later pages keep the list visible
        // and show only the bottom progress view.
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
    public void removeWait_special_offer() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);

    }

    @Override
    public void onFailure_special_offer(String msg) {
        // Shows a fixed error string and the retry panel, whose buttons lead to initi_list.
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onServerFailure_special_offer(Ser_Sliders ser_special_offer) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void blockDevice() {

    }

    @Override
    public void blockUser() {

    }

    @Override
    public void Responce_special_offer(Ser_Sliders ser_special_offer) {
        // Appends rather than replaces, so each response grows listinfo, and a null data list
        // would throw here. The adapter holds this same list, so a change notification is enough
        // to refresh it.
        listinfo.addAll(ser_special_offer.getData());
        adapter.setData(listinfo);
        if (listinfo.size()==0){
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_train);
        }else {
            tvNoitem.setVisibility(View.GONE);
        }
        // Setting the adapter makes RecyclerView rebind all rows; when more data is expected, only
        // a change notification is sent.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.tvAll_trains_retry_item_tryconnection, R.id.tvAll_tryconnection})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }

    /////////////Logout/////////////////////
    @Override
    public void SetLogOut() {
        // Local session data is cleared and Splash is started right after the request is sent,
        // without waiting for its answer; CLEAR_TASK with NEW_TASK drops the existing back stack.
        specialPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2()
                , Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String msg) {
        // When Logout came from SetLogOut, the activity is already finishing when this runs, so
        // these callbacks return here and Splash is not started twice; the same check guards the
        // other two outcomes.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change status_change) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change status_change) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }
}
