/*
 * Screen for topping up the wallet: it shows the balance and the limits, checks the entered
 * amount, asks the presenter for a payment URL and opens it in a browser. It also lists past
 * wallet transactions page by page. It is both the WalletView and the UnauthorizedView of one
 * WalletPresenter, so every result comes back as a callback on this object. Paging is driven by
 * current_paging and mHaveMoreDataToLoad: the scroll listener advances the page, and each response
 * decides whether another page may be requested. A 401 lands in SetLogOut, which restarts the app
 * at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Adapter.Adapter_History_Wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Obj_History_Wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_WalletCharge extends ActBase implements WalletView, UnauthorizedView {

    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    @BindView(R.id.AVLLoading)
    public AVLoadingIndicatorView AVLLoading;
    @BindView(R.id.tv_min_wallet)
    public TextView tv_min_wallet;
    @BindView(R.id.tvValueBag)
    public TextView tvValueBag;
    @BindView(R.id.edt_price)
    public EditText edt_price;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.sv_main)
    public NestedScrollView sv_main;
    @BindView(R.id.ll_title_table)
    public LinearLayout ll_title_table;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.ivList)
    public ImageView ivList;
    @BindView(R.id.tvHistory)
    public TextView tvHistory;
    @BindView(R.id.rlList)
    public RelativeLayout rlList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView((R.id.rlRetry))
    public RelativeLayout rlRetry;
    @BindView((R.id.rlNoWifi))
    public RelativeLayout rlNoWifi;

    public WalletPresenter walletPresenter;
    public ClsSharedPreference clsSharedPreference;
    public Context contInst;
    public String price;
    public Adapter_History_Wallet adapter_history_wallet;
    public ArrayList<Obj_History_Wallet> listinfo;
    public LinearLayoutManager mLayoutManager;
    /**
     * Page number of the history list. The value 1 means the first page, which showwaitList marks
     * with the full-screen loader instead of the bottom progress view.
     */
    public int current_paging;
    /**
     * True only while the last page received was full, so another page may exist. It also tells
     * RessponseListHistoryWallet whether to attach the adapter or only notify it.
     */
    public boolean mHaveMoreDataToLoad = false;
    public boolean first_loading = true;
    public Number_Formater_Aln number_aln;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated into the frame from ActBase, and the base screen becomes the
        // content view. ButterKnife.bind has to follow setContentView so that the bound views
        // exist.
        View activityView = LayoutInflater.from(this).inflate(R.layout.activity_wallet, null);
        frameLayoutBase.addView(activityView);
        setContentView(screenViewBase);
        ButterKnife.bind(this);

        contInst = this;
        clsSharedPreference = new ClsSharedPreference(contInst);
        number_aln = new Number_Formater_Aln();
        ((Global) getApplication()).getGitHubComponent().inject_walletcharge(this);
        walletPresenter = new WalletPresenter(retrofitApiInterface, this, this);
        tvValueBag.setText("" + number_aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(clsSharedPreference.getwallet())));
        tv_min_wallet.setText("\u062d\u062f\u0627\u0642\u0644 \u0645\u0628\u0644\u063a \u0627\u0641\u0632\u0627\u06cc\u0634 \u0634\u0627\u0631\u0698 " + Number_Formater_Aln.GetMoneyFormat(clsSharedPreference.getwalletmin()) + " \u062a\u0648\u0645\u0627\u0646 \u0645\u06cc \u0628\u0627\u0634\u062f");
        tv_title.setText(R.string.wallet_charge);
        createAdapter();
        initialList();
    }

    @SuppressLint("WrongConstant")
    private void createAdapter() {

        adapter_history_wallet = new Adapter_History_Wallet(contInst);
        listinfo = new ArrayList<>();
        // Orientation 1 is vertical and reverseLayout is false. Passing the constant as a literal
        // is why WrongConstant is suppressed.
        mLayoutManager = new LinearLayoutManager(contInst, 1, false);
        rv_list.setLayoutManager(mLayoutManager);

    }

    private void initialList() {
        listinfo = new ArrayList<>();
        // When offline, no request is made and only the no-connection panel is shown.
        if (Global.NetworkConnection()) {
            // Resetting to page 1 with mHaveMoreDataToLoad false makes the first response replace
            // the list and attach the adapter. It also makes showwaitList use the full-screen
            // loader.
            current_paging = 1;
            mHaveMoreDataToLoad = false;

            if (!listinfo.isEmpty())
            {
                listinfo.clear();
                adapter_history_wallet.notifyDataSetChanged();
            } walletPresenter.GetListHistoryWallet(clsSharedPreference.get_api_token(), clsSharedPreference.get_uuid(), 1, 0);

            // current_paging is advanced on every onLoadMore call, but the listener's page is only
            // requested while the last page was full.
            rv_list.clearOnScrollListeners();
            rv_list.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page) {
                    current_paging++;
                    if (mHaveMoreDataToLoad)
                        walletPresenter.GetListHistoryWallet(clsSharedPreference.get_api_token(), clsSharedPreference.get_uuid(), page, 0);
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    public void getData(String price) {
        if (Global.NetworkConnection()) {
            // The amount is sent as typed, and the other arguments are fixed for this charge call.
            walletPresenter.Charge(clsSharedPreference.get_api_token(), clsSharedPreference.get_uuid(), "", "", 2, price, "", 0);

        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(String error) {
        Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFailure_logout(String error) {
        if (isFinishing()) return;
        // Even when the logout request fails, the user is sent to Splash with the task cleared, so
        // no screen of the session stays on the back stack.
        clsSharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Submit_Payment error) {
        Toast.makeText(contInst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change error) {
        if (isFinishing()) return;
        // A logout rejected by the server still clears the stored session before the app restarts
        // at Splash.
        clsSharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent
                .FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showWait() {
        // Hiding the submit button while the loader shows stops a second charge request from being
        // sent before the first one answers.
        AVLLoading.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait() {
        AVLLoading.setVisibility(View.GONE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        if (isFinishing()) return;
        clsSharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        price = edt_price.getText().toString();
        if (price.length() != 0){
            // Both limits are inclusive. With a minimum of 1000 and a maximum of 500000, both 1000
            // and 500000 pass, while 999 or 500001 fall through to the message below.
            if (Float.parseFloat(price) >= Float.parseFloat(clsSharedPreference.getwalletmin()) && Float.parseFloat(price) <= Float.valueOf(clsSharedPreference.getwalletMax())) {
                getData(price);
            } else {

                // The message is picked by comparing against the minimum: an amount above the
                // minimum can only have failed the upper limit, so the maximum is shown. With the
                // limits above, 600000 shows the maximum and 500 shows the minimum.
                Toast.makeText(contInst, Float.parseFloat(price) > Float.parseFloat(clsSharedPreference.getwalletmin()) ?
                        "\u062d\u062f\u0627\u06a9\u062b\u0631 \u0645\u0628\u0644\u063a \u0627\u0641\u0632\u0627\u064a\u0634 \u0634\u0627\u0631\u0698 " + Number_Formater_Aln.GetMoneyFormat(clsSharedPreference.getwalletMax()) + " \u062a\u0648\u0645\u0627\u0646 \u0645\u06cc \u0628\u0627\u0634\u062f" :
                        "\u062d\u062f\u0627\u0642\u0644 \u0645\u0628\u0644\u063a \u0627\u0641\u0632\u0627\u064a\u0634 \u0634\u0627\u0631\u0698 " + Number_Formater_Aln.GetMoneyFormat(clsSharedPreference.getwalletmin()) + " \u062a\u0648\u0645\u0627\u0646 \u0645\u06cc \u0628\u0627\u0634\u062f",
                        Toast.LENGTH_SHORT).show();
            }
        }else
        {
            Toast.makeText(contInst
                    ,"\u0644\u0637\u0641\u0627 \u0645\u0628\u0644\u063a \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f."
                    ,Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.tvAll, R.id.ivRetry})
    public void tvAll_tryconnection(View v) {
        initialList();
    }

    @OnClick(R.id.ivBack)
    public void Back() {
        finish();
    }

    @Override
    public void Response(Ser_Submit_Payment response) {
        String url = response.getUrl();
        String vv = "www.";
        if (!url.startsWith("www.") && !url.startsWith("http://") && !url.startsWith("https://")) {
            url = vv + url;
        }
        String st = "https://";
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = st + url;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
        // The screen closes once the browser is launched, so returning from payment does not land
        // back on this form.
        finish();

    }

    @Override
    public void showwaitList() {
        sv_main.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The first page shows rlLoading over the whole screen; later pages show only
        // pv_loadingbt.
        if (current_paging == 1) {
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rlLoading.setVisibility(View.GONE);
            pv_loadingbt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void RemoveWaitList() {
        sv_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);

    }

    @Override
    public void OnFailureList(String error) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnServerFailureList(Ser_History_Wallet error) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }


    @Override
    public void RessponseListHistoryWallet(Ser_History_Wallet response) {
        // A first page, or any response that arrives while no more data was expected, replaces the
        // list instead of extending it.
        if (current_paging == 1 || !mHaveMoreDataToLoad) {
            if (!listinfo.isEmpty())
                listinfo.clear();
        }
        listinfo.addAll(response.getData());
        adapter_history_wallet.setData(listinfo);
        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }
        // mHaveMoreDataToLoad still holds the previous page's verdict at this point. False means a
        // fresh list, so the adapter is attached. True means the page was appended, so a notify is
        // enough.
        if (!mHaveMoreDataToLoad) {
            rv_list.setAdapter(adapter_history_wallet);
        } else {
            adapter_history_wallet.notifyDataSetChanged();
        }
        // A full page means more may follow. With perPage 10, a page of 10 items allows the next
        // load, and a page of 7 stops paging.
        if (response.getData().size() == response.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }

        // When there are no items at all, the history icon, header and list container are hidden;
        // tvNotItem was already made visible above.
        if (listinfo.size() == 0) {
            ivList.setVisibility(View.GONE);
            tvHistory.setVisibility(View.GONE);
            ll_title_table.setVisibility(View.GONE);
            rlList.setVisibility(View.GONE);
        }
    }

    @Override
    public void SetLogOut() {
        // The logout request is sent but not waited for: the stored session is cleared, Splash
        // starts at once with the task cleared, and this screen finishes.
        walletPresenter.Logout(clsSharedPreference.get_uuid(),clsSharedPreference.get_api_token(), Global.getDeviceId_2(),Global.getMacAddr(),0);
        clsSharedPreference.logoutUser();
        Intent i = new Intent(this, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_FROM_BACKGROUND);
        startActivity(i);
        this.finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
