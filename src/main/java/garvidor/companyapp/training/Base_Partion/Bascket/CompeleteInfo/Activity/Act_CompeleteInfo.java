/*
 * Loads the user's saved addresses and the available delivery ways through the presenter and shows
 * them in two single-choice lists. On the payment tap it sends the chosen address uuid, the
 * delivery way id and the basket string to place the order. The presenter answers through the view
 * callbacks below: Get_List fills the lists, Response_final opens the invoice screen for the new
 * order, and Response_delete reloads after an address is removed. The finalRequest flag is state
 * shared by those callbacks; it tells the wait and failure handlers whether a list load or the
 * order request is running, so each request shows its own spinner. SetLogOut and the logout
 * callbacks clear the session and return to Splash.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity.Act_add_new_address;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.Adapter_Address_List;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.Adapter_SendType;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models.Ser_delivery_information;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity.Act_CreateFactor;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

// Checkout: pick a delivery address and a delivery way, then place the order (final_basket) and go to the invoice.
public class Act_CompeleteInfo extends ActBase implements CompeleteInfoView, UnauthorizedView {
    @Inject
    public RetrofitApiInterface retrofitInterface;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlMain)
    public ConstraintLayout rlMain;
    @BindView(R.id.rv_adress)
    public RecyclerView rv_adress;
    @BindView(R.id.rv_sendtype)
    public RecyclerView rv_sendtype;
    @BindView(R.id.tv_title)
    public TextView tv_title_toolbar;
    @BindView(R.id.tv_payment)
    public TextView tv_payment;
    @BindView(R.id.loading)
    public AVLoadingIndicatorView loading;

    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public CompeleteInfoPresenter presenter;
    public Adapter_Address_List adapter_address;
    public Adapter_SendType adapter_sendType;
    // basket JSON checked by Act_List_Buy_Packet; sent with the order
    public String packetList_data;
    /**
     * True only while the order request from tv_payment is the latest request. initi resets it, so
     * showWait and onFailure treat every later load as a list load.
     */
    public boolean finalRequest = false;
    /**
     * Lets onResume skip its first call, because onCreate has already started the first load.
     */
    public boolean firstResume = true;
    /**
     * Row views of the address being deleted, kept so the delete wait callbacks can swap that
     * row's icon for its spinner. Each new delete overwrites them.
     */
    public ImageView iv_deleting;
    public AVLoadingIndicatorView progress_deleting;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen layout goes inside the frame supplied by ActBase, and screenViewBase becomes
        // the content view. ButterKnife.bind must come after setContentView so it can find the
        // bound views.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_compelete_info, null);
        frameLayoutBase.addView(view);
        setContentView(screenViewBase);
        ButterKnife.bind(this);

        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getApplication()).getGitHubComponent().inject_compelete_info(this);
        presenter = new CompeleteInfoPresenter(contInst, retrofitInterface, this, this);

        packetList_data = getIntent().getStringExtra("packetList_data");
        // An absent extra becomes empty text, so the order request never gets a null basket.
        if (packetList_data == null) packetList_data = "";

        rv_adress.setLayoutManager(new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false));
        rv_adress.setNestedScrollingEnabled(false);
        rv_sendtype.setLayoutManager(new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false));
        rv_sendtype.setNestedScrollingEnabled(false);
        initi();
    }

    @Override
    public void onResume() {
        super.onResume();
        // back from adding or editing an address: reload the list
        if (!firstResume) initi();
        firstResume = false;
    }

    public void initi() {
        if (Global.NetworkConnection()) {
            // Clearing the flag makes showWait cover the whole screen and lets a failed load show
            // the retry panel.
            finalRequest = false;
            presenter.getInfo(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0);
        } else {
            // Nothing is requested offline. The retry buttons bound to clicktvAll_tryconnection
            // call initi again.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi();
    }

    @OnClick(R.id.tv_add_address)
    public void tv_add_address() {
        Intent intent = new Intent(contInst, Act_add_new_address.class);
        intent.putExtra("type", "add");
        startActivity(intent);
    }

    @OnClick(R.id.tv_payment)
    public void tv_payment() {
        // Both adapters exist only after Get_List has run, so taps before the first successful
        // load do nothing.
        if (adapter_address == null || adapter_sendType == null) return;
        String address_uuid = adapter_address.return_address_uuid();
        int deliveryType = adapter_sendType.return_address_id();
        // An empty uuid from the address adapter and an id of -1 from the delivery adapter stand
        // for no selection. These messages appear when nothing is selected, for example when a
        // list came back empty and Get_List had no row to preselect.
        if (address_uuid.equals("")) {
            Toast.makeText(contInst, "لطفا آدرس را انتخاب کنید", Toast.LENGTH_SHORT).show();
        } else if (deliveryType == -1) {
            Toast.makeText(contInst, "لطفا نحوه ارسال را انتخاب کنید", Toast.LENGTH_SHORT).show();
        } else if (Global.NetworkConnection()) {
            // Set before the call so showWait puts the small spinner on the payment button instead
            // of hiding the form. A failure then leaves the form visible without the retry panel.
            finalRequest = true;
            presenter.final_bascket(sharedPreference.get_api_token(), sharedPreference.get_uuid(), address_uuid, packetList_data, deliveryType, 1);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    // called by Adapter_Address_List after the user confirms
    public void delete(int position, String address_uuid, ImageView iv_delete, AVLoadingIndicatorView progress_delete) {
        if (Global.NetworkConnection()) {
            iv_deleting = iv_delete;
            progress_deleting = progress_delete;
            presenter.delete_address(sharedPreference.get_api_token(), sharedPreference.get_uuid(), address_uuid, 0);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void Get_List(Ser_delivery_information body) {
        // Each load builds fresh adapters, so after a reload (on resume or after a delete) the
        // selection returns to the first row of each list.
        adapter_address = new Adapter_Address_List(contInst);
        // A missing list is treated as empty. Otherwise the first row is marked checked and
        // checkedPos is set to match, which gives a default choice.
        adapter_address.setData(body.getCommunications() != null ? body.getCommunications() : new java.util.ArrayList<>());
        if (!adapter_address.getData().isEmpty()) {
            adapter_address.getData().get(0).setChecked(true);
            adapter_address.checkedPos = 0;
        }
        rv_adress.setAdapter(adapter_address);

        adapter_sendType = new Adapter_SendType(contInst);
        adapter_sendType.setData(body.getDeliveryWays() != null ? body.getDeliveryWays() : new java.util.ArrayList<>());
        if (!adapter_sendType.getData().isEmpty()) {
            adapter_sendType.getData().get(0).setChecked(true);
            adapter_sendType.checkedPos = 0;
        }
        rv_sendtype.setAdapter(adapter_sendType);
    }

    @Override
    public void Response_final(Ser_Status_Change body) {
        if (body != null && body.isStatus()) {
            // The new order's uuid is passed on. dont_remove_basket 0 makes Act_CreateFactor's
            // orderDone delete the local basket after a successful payment, and lastpage_type
            // tells it which screen opened it.
            Intent intent = new Intent(contInst, Act_CreateFactor.class);
            intent.putExtra("order_uuid", body.getOrder_uuid());
            intent.putExtra("lastpage_type", "compelete_info");
            intent.putExtra("dont_remove_basket", 0);
            startActivity(intent);
            // Finishing takes checkout out of the back stack, so back from the invoice does not
            // return to it.
            finish();
        } else if (body != null && body.getMessage() != null) {
            Toast.makeText(contInst, body.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void Response_delete(Ser_Status_Change body) {
        if (body != null && body.isStatus()) {
            // A successful delete reloads both lists through initi, which also resets the
            // selections to the first rows.
            initi();
        } else {
            Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The same callback serves both requests. finalRequest picks the button spinner for the
        // order, or the full-screen loader for the list.
        if (finalRequest) {
            loading.setVisibility(View.VISIBLE);
            tv_payment.setVisibility(View.INVISIBLE);
        } else {
            rlLoading.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        // Resets both kinds of wait state at once, so it does not need to know which request
        // ended.
        loading.setVisibility(View.GONE);
        tv_payment.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // A failed order request keeps the form usable for another tap instead of covering it with
        // the retry panel.
        if (!finalRequest) rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_delivery_information response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // The retry panel appears whatever request was running.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_delete() {
        // The row fields are null until the first delete, so a callback with no stored row changes
        // nothing.
        if (iv_deleting != null) iv_deleting.setVisibility(View.INVISIBLE);
        if (progress_deleting != null) progress_deleting.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_delete() {
        if (iv_deleting != null) iv_deleting.setVisibility(View.VISIBLE);
        if (progress_deleting != null) progress_deleting.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_delete(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_delete(Ser_Status_Change response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_final() {
    }

    @Override
    public void removeWait_final() {
    }

    @Override
    public void onFailure_final(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_final(Ser_Status_Change response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        goSplash();
    }

    @Override
    public void Responce_logout(Ser_Status_Change obj) {
        goSplash();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change obj) {
        goSplash();
    }

    public void goSplash() {
        // After SetLogOut has called finish, a late logout callback stops here, so Splash is not
        // started a second time.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        // Clearing the task drops every screen below Splash, so back cannot return to pages of the
        // old session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // The server logout is sent, but the session is cleared and Splash opened at once, without
        // waiting for its reply.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
