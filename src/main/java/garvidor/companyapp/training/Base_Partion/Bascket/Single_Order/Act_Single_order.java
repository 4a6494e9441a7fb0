/*
 * Shows the details of one order. On creation it reads the order id from the launching intent and
 * asks SingleOrderPresenter for page 1. The reply is rendered in get_OrderSingle, which fills the
 * item list, the cost fields and the status label, and recomputes the item total. Paging state
 * (current_paging, mHaveMoreDataToLoad) is shared between the scroll listener set up in initiList
 * and that render step. The loading, no-network and retry overlays are switched by showWait,
 * removeWait and the failure callbacks, and either retry view reruns initiList. A 401 leads to
 * SetLogOut, which logs out and restarts the app at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Single_Order;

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
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Obj_Basket_List;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.Adapter.Adapter_OrderSingle;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.models.Obj_OrderSingle;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Single_order extends ActBase implements SingleOrderView, UnauthorizedView {
    /**
     * Filled by the Dagger component in onCreate, and it must be set before the presenter is
     * built, because the presenter takes it as a constructor argument.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    /**
     * Order id read from the intent extra "uuid" and sent with every page request.
     */
    public String order_uuid;
    public ClsSharedPreference sharedPreference;
    public Context contInst;
    public Adapter_OrderSingle adapter_orderSingle;
    /**
     * Collects baskets across pages: get_OrderSingle appends to it, and initiList replaces it with
     * an empty list so a retry starts from nothing.
     */
    public List<Obj_Basket_List> listinfo;
    public LinearLayoutManager layoutManager;
    public SingleOrderPresenter presenter;
    public Number_Formater_Aln number_formater_aln;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    /**
     * Page counter for the scroll listener; initiList resets it to 1 and every onLoadMore call
     * increments it, whether or not a request is sent.
     */
    public int current_paging = 1;
    /**
     * Controls both further page requests and whether get_OrderSingle attaches the adapter (false)
     * or only notifies it (true); in this class it is only ever assigned false.
     */
    public boolean mHaveMoreDataToLoad = false;
    public boolean first_loading = true;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rv_list_factor)
    public RecyclerView rv_list_factor;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.tv_total_price)
    public TextView tv_TotalPrice;
    @BindView(R.id.tv_sendprice)
    public TextView tv_sendprice;
    @BindView(R.id.tv_offprice)
    public TextView tv_offprice;
    @BindView(R.id.tv_taxprice)
    public TextView tv_taxprice;
    @BindView(R.id.tv_condition)
    public TextView tv_condition;
    @BindView(R.id.tv_code)
    public TextView tv_code;
    @BindView(R.id.tv_address)
    public TextView tv_address;
    @BindView(R.id.tv_payment_price)
    public TextView tv_payment_price;
    @BindView(R.id.tv_payment_toman)
    public TextView tv_payment_toman;

    /**
     * Creates the first list, adapter and vertical layout manager and attaches the manager;
     * initiList, which runs right after this in onCreate, builds fresh ones again.
     */
    private void createadapter() {
        listinfo = new ArrayList<>();
        adapter_orderSingle = new Adapter_OrderSingle(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_list_factor.setLayoutManager(layoutManager);
        rv_list_factor.setNestedScrollingEnabled(true);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The screen layout goes into the frame supplied by ActBase and the base container becomes
        // the content view, so ButterKnife.bind below must come after setContentView to find these
        // views.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_single_order, null);
        frameLayoutBase.addView(view);
        setContentView(screenViewBase);

        ButterKnife.bind(this);

        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        number_formater_aln = new Number_Formater_Aln();
        tv_title.setText(R.string.screenorder);
        ((Global) getApplication()).getGitHubComponent().inject_Order_list(this);
        presenter = new SingleOrderPresenter(this, retrofitApi, this, this);

        order_uuid = getIntent().getStringExtra("uuid");

        createadapter();
        initiList();
    }

    /**
     * Reloads from the first page when the device is online: it resets paging state, builds a
     * fresh list, adapter and layout manager, requests page 1 and installs the endless scroll
     * listener. When offline it only shows the no-network overlay.
     */
    public void initiList() {
        if (Global.NetworkConnection()) {

            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;

            listinfo = new ArrayList<>();
            adapter_orderSingle = new Adapter_OrderSingle(contInst);
            layoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
            rv_list_factor.setHasFixedSize(true);
            rv_list_factor.setNestedScrollingEnabled(false);
            rv_list_factor.setLayoutManager(layoutManager);
            // The reply to this page-1 request reaches get_OrderSingle on success or one of the
            // failure callbacks otherwise.
            presenter.getInfo(sharedPreference.get_api_token(), sharedPreference.get_uuid(), order_uuid, 1);

            // Old listeners are removed first so a retry does not stack a second listener, which
            // would send extra page requests at each scroll end.
            rv_list_factor.clearOnScrollListeners();
            rv_list_factor.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The counter advances even when no request is sent: two calls with
                    // mHaveMoreDataToLoad false take it from 1 to 3 with no fetch.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        presenter.getInfo(sharedPreference.get_api_token(), sharedPreference.get_uuid(), order_uuid, current_paging);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_back})
    public void iv_back() {
        finish();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initiList();
    }

    @Override
    public void get_OrderSingle(Obj_OrderSingle result) {
        listinfo.addAll(result.getData().getBaskets());
        adapter_orderSingle.setListInfo(listinfo);

        // Each money value goes through GetMoneyFormat and then replaceEngToArb before display;
        // the invoice number below gets only the second step.
        tv_sendprice.setText(number_formater_aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(result.getData().getShippingCost())));
        tv_taxprice.setText(number_formater_aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(result.getData().getTax())));
        tv_offprice.setText(number_formater_aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(result.getData().getDiscount())));
        tv_code.setText(number_formater_aln.replaceEngToArb(result.getData().getFactorNumber()));
        tv_address.setText(result.getData().getAddress().getAddress());
        // Only the exact string "0" counts as free: it shows a fixed label and hides the currency
        // view, which the other branch makes visible again on a later reply. getTotal() must not
        // be null here.
        if (result.getData().getTotal().equals("0")) {
            tv_payment_price.setText("رایگان");
            tv_payment_toman.setVisibility(View.INVISIBLE);
        } else {
            tv_payment_price.setText(number_formater_aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(result.getData().getTotal())));
            tv_payment_toman.setVisibility(View.VISIBLE);
        }

        // Statuses -1, 0, 1 and 2 each map to a fixed label; any other value leaves tv_condition
        // with its previous text.
        int Sc_condition = result.getData().getStatus();
        switch (Sc_condition) {
            case -1:
                tv_condition.setText("رد شده");
                break;
            case 0:
                tv_condition.setText("در حال بررسی");
                break;
            case 1:
                tv_condition.setText("تایید شده");
                break;
            case 2:
                tv_condition.setText("در حال ارسال");
                break;
        }

        // The item total is recomputed locally from this reply's baskets, using discountPrice when
        // discountPercent is non-zero and price otherwise, multiplied by count. Example: 900
        // discounted × 2 plus 500 × 1 gives 2300. Prices must parse as plain integers, or
        // Integer.valueOf throws NumberFormatException.
        int total_price = 0;
        int Price;
        for (int i = 0; i < result.getData().getBaskets().size(); i++) {
            if (result.getData().getBaskets().get(i).getShopProduct().getDiscountPercent() != 0) {
                Price = Integer.valueOf(result.getData().getBaskets().get(i).getShopProduct().getDiscountPrice());
            } else {
                Price = Integer.valueOf(result.getData().getBaskets().get(i).getShopProduct().getPrice());
            }
            total_price = total_price + (Price * result.getData().getBaskets().get(i).getCount());
        }

        // Appending "" turns the int sum into the string that GetMoneyFormat takes.
        tv_TotalPrice.setText(number_formater_aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(total_price + "")));
        // The empty message checks the whole accumulated list, not only this page.
        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }

        // While mHaveMoreDataToLoad is false the adapter is attached to the RecyclerView again;
        // otherwise the existing adapter is only notified of the appended rows.
        if (!mHaveMoreDataToLoad) {
            rv_list_factor.setAdapter(adapter_orderSingle);
        } else {
            adapter_orderSingle.notifyDataSetChanged();
        }

    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Obj_OrderSingle response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait() {
        rlLoading.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void Responce_logout(Ser_Status_Change result) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void SetLogOut() {
        presenter.Logout(
                sharedPreference.get_uuid(),
                sharedPreference.get_api_token(),
                Global.getDeviceId_2(),
                Global.getMacAddr(),
                0
        );

        AppUtils.logoutAndRestart(sharedPreference, this, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
    }
}
