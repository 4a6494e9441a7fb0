/*
 * Shows the signed-in user's payment history as a paged list and handles an expired session.
 * InitList resets paging, asks MyPaymentsPresenter for page 1, and then installs a scroll listener
 * that requests each later page while the last response was full. The presenter reports back
 * through MyPaymentsView, which switches between the full-screen loader, the bottom spinner, the
 * retry panel and the no-network panel. It also reports through UnauthorizedView, whose callbacks
 * clear the stored session and restart at Splash. GetPayments and the scroll listener both read
 * and write the paging state in current_paging and mHaveMoreDataToLoad.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Adapter.Adapter_History_Payment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Obj_History_Wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Frg_MyPayments extends Fragment implements MyPaymentsView, UnauthorizedView {
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;

    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    @BindView(R.id.ll_title_table)
    public LinearLayout ll_title_table;
    @BindView(R.id.rv_mypayment)
    public RecyclerView rv_mypayment;

    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    /**
     * Static, so the configuration list loaded from shared preferences is shared by every instance
     * of this fragment and outlives any one of them.
     */
    public static List<Obj_Configs> configs;
    @BindView(R.id.rl_list)
    public RelativeLayout rl_list;
    public Context context;
    public ClsSharedPreference sharedPreference;
    public LinearLayoutManager linearLayoutManager;
    public MyPaymentsPresenter myPaymentsPresenter;
    public Adapter_History_Payment adapter_history_payment;
    public List<Obj_History_Wallet> listInfo;


    /**
     * Page number of the last request; 1 means the list is being rebuilt, which GetPayments and
     * showWait both test.
     */
    public int current_paging;
    /**
     * True when the last page came back full, so another page may exist; GetPayments also uses it
     * to tell whether the adapter is already attached.
     */
    public boolean mHaveMoreDataToLoad = false;
    public boolean first_loading = true;
    @Override
    public void onResume() {
        super.onResume();
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frg_mypayments, container, false);
        // Views must be bound before CreateAdapter configures rv_mypayment below.
        ButterKnife.bind(this,v);
        context = getActivity();
        sharedPreference = new ClsSharedPreference(context);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_myPayments(this);
        myPaymentsPresenter = new MyPaymentsPresenter(retrofitApiInterface, this,this);
        CreateAdapter();
        setConfigs();
        return v;
    }

    private void setConfigs() {
        // Any exception while reading the stored configs is printed and ignored, leaving configs
        // at whatever it held before.
        try {
            configs = sharedPreference.getListConfigs();

        } catch (Exception exp){
            exp.printStackTrace();
        }
    }

    /**
     * Prepares the adapter, the backing list and the layout manager; the adapter is attached to
     * the RecyclerView later, by the first GetPayments call.
     */
    public void CreateAdapter() {
        adapter_history_payment = new Adapter_History_Payment(context);
        listInfo = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(context);
     rv_mypayment.setLayoutManager(linearLayoutManager);
        rv_mypayment.setHasFixedSize(true);

    }

    @Override
    public void GetPayments(Ser_History_Wallet ser_history_wallet) {
        sharedPreference.set_frg_mypayment(true);

        // A page-1 response replaces the earlier rows instead of appending to them, so a retry
        // does not duplicate them.
        if (current_paging == 1 && !listInfo.isEmpty()) {
            listInfo.clear();
        }
        listInfo.addAll(ser_history_wallet.getData());
        adapter_history_payment.setData(listInfo);

        // An empty result shows the no-item text and hides the table header that removeWait just
        // made visible.
        if (listInfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
            ll_title_table.setVisibility(View.GONE);
        }
        else {
            tvNotItem.setVisibility(View.GONE);
        }
        // mHaveMoreDataToLoad still holds the previous page's verdict here: false for page 1, so
        // the adapter is attached, and true for later pages, so a refresh is enough.
        if (!mHaveMoreDataToLoad) {
            rv_mypayment.setAdapter(adapter_history_payment);
        } else {
            adapter_history_payment.notifyDataSetChanged();
        }
        // A full page means more may follow: with perPage 10, a page of 10 rows enables the next
        // request, while a page of 7 stops paging.
        if (ser_history_wallet.getData().size() == ser_history_wallet.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;

        } else
            mHaveMoreDataToLoad = false;
    }

    /**
     * Restarts the list from page 1 when the network is up; otherwise it only shows the no-network
     * panel.
     */
    public void InitList() {
        if (Global.NetworkConnection()) {
            if (!listInfo.isEmpty()) {
                listInfo.clear();
            }
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            myPaymentsPresenter.GetMyPayments(sharedPreference.get_api_token(),sharedPreference.get_uuid(),1,0);

            // Removing the old listeners first keeps a retry from stacking a second scroll
            // listener that would request each page twice.
            rv_mypayment.clearOnScrollListeners();
            rv_mypayment.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The counter advances on every load-more event, but a request goes out only
                    // if the last page was full.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        myPaymentsPresenter.GetMyPayments(sharedPreference.get_api_token(),sharedPreference.get_uuid(),current_paging,0);
                    }
                }
            });

        } else
            rlNoWifi.setVisibility(View.VISIBLE);

    }


    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

        if (current_paging == 1) {
            ll_title_table.setVisibility(View.GONE);
            rl_list.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        }else {
            ll_title_table.setVisibility(View.VISIBLE);
            rl_list.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        ll_title_table.setVisibility(View.VISIBLE);
        rl_list.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @OnClick({R.id.tvAll_tryconnection,R.id.tvRetry})
    public void tvAll_tryconnection(View v) {
        InitList();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_History_Wallet response) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        myPaymentsPresenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(), Global.getDeviceId_2(),Global.getMacAddr(),0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);

        ((Act_Profile_with_fragment)context).finish();
    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait_logout() {

    }
}
