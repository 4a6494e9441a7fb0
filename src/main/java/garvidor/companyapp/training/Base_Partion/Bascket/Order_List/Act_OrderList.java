/*
 * Android screen that shows the user's orders in a paged RecyclerView. onCreate inflates the
 * shared base layout, binds views, injects the Retrofit interface, builds an OrderListPresenter
 * and calls initiList, which resets paging and requests page 1. The presenter reports back through
 * OrderListView callbacks: showWait and removeWait swap the loading and content panels,
 * Get_OrderList_List appends each page and decides whether more pages exist, and the failure
 * callbacks show a toast and the retry panel. An endless scroll listener asks for further pages,
 * and the logout callbacks clear the session and restart at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List;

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

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Adapter.Adapter_OrderList;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models.Obj_DatumOrderList;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models.Ser_AllOrderList;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_OrderList extends ActBase implements OrderListView, UnauthorizedView {

    public static Act_OrderList act_orderList;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    public Context contInst;
    public List<Obj_DatumOrderList> listinfo;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public ClsSharedPreference sharedPreference;

    public OrderListPresenter orderListPresenter;
    public Adapter_OrderList adapter_orderList;
    public LinearLayoutManager mLayoutManager;
    /**
     * Number of the page to request; initiList sets it to 1 and each load-more callback raises it
     * by one.
     */
    public int current_paging = 1;
    /**
     * True when the last received page was full, meaning another page may exist;
     * Get_OrderList_List also reads it to choose between setAdapter and notifyDataSetChanged.
     */
    public boolean mHaveMoreDataToLoad = false;
    public boolean first_loading = true;

    /**
     * Prepares an empty list, adapter and layout manager before the first fetch; when the network
     * is up, initiList replaces all three right after, so the adapter shown is the one created
     * there.
     */
    private void createadapter() {

        rvList.setPadding(0, 0, 0, 0);
        listinfo = new ArrayList<>();
        adapter_orderList = new Adapter_OrderList(contInst);
        mLayoutManager = new LinearLayoutManager(contInst);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(true);

    }

    @Override
    public void onServerFailure(Ser_AllOrderList body) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Appends a page to listinfo, hands the whole accumulated list to the adapter, and shows the
     * empty label only when nothing has been collected.
     */
    @Override
    public void Get_OrderList_List(Ser_AllOrderList body) {

        listinfo.addAll(body.getData());
        adapter_orderList.setData(listinfo);

        if (listinfo.size() == 0) {
            tvNoitem.setText("سفارشی یافت نشد");
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);

        }

        // The flag still holds the previous page's result here: for page 1 it is false, so the
        // adapter is attached; after a full page it is true and a refresh is enough. It is updated
        // only below.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter_orderList);
        } else {
            adapter_orderList.notifyDataSetChanged();
        }

        // Example: with perPage 10, a page of 10 items sets the flag so the next scroll sends a
        // request; a page of 7 clears it, so later scrolls send nothing.
        if (body.getData().size() == body.getMeta().getPerPage()) {


            mHaveMoreDataToLoad = true;


        } else {


            mHaveMoreDataToLoad = false;


        }
    }

    public static Act_OrderList getInstance() {


        return act_orderList;
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initiList();
    }

    /**
     * Without network it only reveals the no-Wi-Fi panel and keeps the current list. With network
     * it resets paging and flags, builds a fresh list, adapter and vertical layout manager,
     * requests page 1 with the stored token and uuid, and registers a scroll listener bound to
     * that layout manager.
     */
    public void initiList() {
        if (Global.NetworkConnection()) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;

            listinfo = new ArrayList<>();
            adapter_orderList = new Adapter_OrderList(contInst);
            mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
            rvList.setHasFixedSize(true);
            rvList.setNestedScrollingEnabled(false);
            rvList.setLayoutManager(mLayoutManager);
            orderListPresenter.getInfo(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1, 0);
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {


                    // The counter advances before the check, so it rises on every load-more
                    // callback even when no request follows; when a request does go out,
                    // getCurrentPaging returns the raised value, e.g. 2 after page 1.
                    getAndIncrementPaging(Act_OrderList.this);
                    if (hasMoreDataToLoad(Act_OrderList.this)) {
                        getOrderListPresenter(Act_OrderList.this).getInfo(getSharedPreference(Act_OrderList.this).get_api_token(), getSharedPreference(Act_OrderList.this).get_uuid(), getCurrentPaging(Act_OrderList.this), 0);

                    }

                }
            });

        } else
            rlNoWifi.setVisibility(View.VISIBLE);
    }



    public static int getCurrentPaging(Act_OrderList act_orderList) {
        return act_orderList.current_paging;
    }


    /**
     * Post-increment: returns the old page and leaves the field one higher, e.g. returns 1 and
     * stores 2.
     */
    public static int getAndIncrementPaging(Act_OrderList act_orderList) {
        return act_orderList.current_paging++;
    }


    public static boolean hasMoreDataToLoad(Act_OrderList act_orderList) {
        return act_orderList.mHaveMoreDataToLoad;
    }


    public static ClsSharedPreference getSharedPreference(Act_OrderList act_orderList) {
        return act_orderList.sharedPreference;
    }


    public static OrderListPresenter getOrderListPresenter(Act_OrderList act_orderList) {
        return act_orderList.orderListPresenter;
    }



    /**
     * Shows only the loading panel while a request runs, hiding content, no-network and retry
     * panels.
     */
    @Override
    public void showWait() {
        rlMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * The message argument is not displayed; a fixed toast and the retry panel are used instead.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        this.finish();
    }


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Order matters: the layout must be added and ButterKnife bound before tv_title is used, and
     * injection must run before the presenter is built so retrofitApiInterface is already set when
     * passed in.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater activityInflater = LayoutInflater.from(this);
        View body = activityInflater.inflate(R.layout.activity_list, null);
        frameLayoutBase.addView(body);
        setContentView(screenViewBase);
        ButterKnife.bind(this);
        contInst=this;
        tv_title.setText(R.string.order);
        sharedPreference = new ClsSharedPreference(contInst);
        Act_OrderList.act_orderList = this;
        ((Global) Act_OrderList.this.getApplication()).getGitHubComponent().inject_Order_list(this);
        orderListPresenter = new OrderListPresenter(this,retrofitApiInterface,this,this);
        createadapter();
        initiList();
    }

    /**
     * When the order-expired flag is set, the list reloads from page 1 and the flag is cleared so
     * the reload happens once.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (sharedPreference.is_order_expire()) {
            initiList();
            sharedPreference.set_order_expire(false);
        }
    }

    @Override
    public void onDestroy() {
        if (Act_OrderList.act_orderList == this) {
            Act_OrderList.act_orderList = null;
        }
        super.onDestroy();
    }

    /**
     * Clears the stored session and starts Splash as the root of a new task, dropping this
     * activity's back stack, then shows a fixed toast; the two handlers below do the same.
     */
    @Override
    public void onFailure_logout(String string) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent in = new Intent(contInst, Splash.class);
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(in);

        Toast.makeText(contInst,"\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent in = new Intent(contInst, Splash.class);
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(in);

        Toast.makeText(contInst,"\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent in = new Intent(contInst, Splash.class);
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(in);

        Toast.makeText(contInst,"\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the logout request through the presenter with the uuid, token, device id and MAC
     * address, then at once clears the session and restarts at Splash through AppUtils without
     * waiting for the reply.
     */
    @Override
    public void SetLogOut() {
        orderListPresenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(), Global.getDeviceId_2(),Global.getMacAddr(),0);
        AppUtils.logoutAndRestart(sharedPreference,this, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }
}
