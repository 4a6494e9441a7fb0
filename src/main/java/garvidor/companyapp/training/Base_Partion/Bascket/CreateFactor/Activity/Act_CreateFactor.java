/*
 * Loads one order by the uuid passed in the intent. It lists the basket items with a locally
 * summed total beside the server's shipping, tax, discount and total, and keeps the amount to pay
 * in payable. A discount code is checked by the server; when it is accepted, it replaces payable
 * and locks the code field. Paying first asks the server whether every item is still available,
 * then offers a bottom sheet with the online gateway or the wallet. Each successful payment runs
 * orderDone to clear the local basket and closes the screen, while the paid flag blocks payment
 * for orders that are already settled.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Adapter.Adapter_Factor_List;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Model.Ser_Create_factor;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Obj_Basket_List;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Obj_check_bascket;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Ser_Check_BascketList;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models.Obj_DatumOrderList;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

// Invoice of an order: items, costs, discount code, then pay online (gateway) or from the wallet.
public class Act_CreateFactor extends ActBase implements CreateFactorView, UnauthorizedView {
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.nestedScrollView)
    public NestedScrollView nestedScrollView;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_phone)
    public TextView tv_phone;
    @BindView(R.id.tv_postcode)
    public TextView tv_postcode;
    @BindView(R.id.tv_address)
    public TextView tv_address;
    @BindView(R.id.et_offcode)
    public EditText et_offcode;
    @BindView(R.id.tv_payment_price)
    public TextView tv_payment_price;
    @BindView(R.id.tv_payment_toman)
    public TextView tv_payment_toman;
    @BindView(R.id.tv_payment)
    public TextView tv_payment;
    @BindView(R.id.tv_total_price)
    public TextView tv_total_price;
    @BindView(R.id.tv_sendprice)
    public TextView tv_sendprice;
    @BindView(R.id.tv_offprice)
    public TextView tv_offprice;
    @BindView(R.id.tv_taxprice)
    public TextView tv_taxprice;
    @BindView(R.id.tv_submit_code)
    public TextView tv_submit_code;
    @BindView(R.id.progresscode)
    public AVLoadingIndicatorView progresscode;
    @BindView(R.id.progressPayment)
    public AVLoadingIndicatorView progressPayment;
    @BindView(R.id.tv_title)
    public TextView tv_title_toolbar;
    @BindView(R.id.rv_list_factor)
    public RecyclerView rv_list_factor;

    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public CreateFactorPresenter presenter;
    public Adapter_Factor_List adapter;
    /**
     * Reused for every load: Get_Responce clears and refills it, and the adapter is given this
     * same list.
     */
    public List<Obj_Basket_List> listinfo = new ArrayList<>();
    public Number_Formater_Aln number_formater_aln;
    public BottomSheetDialog mBottomSheetDialog;
    /**
     * Intent extras: the order to show, and the name of the screen that opened this one, which
     * orderDone checks.
     */
    public String order_uuid, lastpage_type;
    /**
     * A value of 1 keeps the local basket after payment. Any other value, including the default 0
     * when the extra is absent, lets orderDone delete it.
     */
    public int dont_remove_basket;
    // accepted discount code and the amount to pay
    public String discount_code = "";
    public int payable = 0;
    /**
     * Set from the order status in Get_Responce. When true, payment is ignored and the payment and
     * code buttons are disabled.
     */
    public boolean paid = false;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_create_factor, null);
        frameLayoutBase.addView(view);
        setContentView(screenViewBase);
        ButterKnife.bind(this);

        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        number_formater_aln = new Number_Formater_Aln();
        ((Global) getApplication()).getGitHubComponent().inject_create_factor(this);
        presenter = new CreateFactorPresenter(contInst, retrofitApiInterface, this, this);

        order_uuid = getIntent().getStringExtra("order_uuid");
        lastpage_type = getIntent().getStringExtra("lastpage_type");
        dont_remove_basket = getIntent().getIntExtra("dont_remove_basket", 0);

        // Built once here. Each load gives it the same listinfo list and sets it on the
        // RecyclerView again.
        adapter = new Adapter_Factor_List(contInst);
        rv_list_factor.setLayoutManager(new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false));
        rv_list_factor.setNestedScrollingEnabled(false);
        initi();
    }

    public void initi() {
        if (Global.NetworkConnection()) {
            presenter.getInfo(sharedPreference.get_api_token(), sharedPreference.get_uuid(), order_uuid, 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    public String money(String value) {
        // A null amount is shown as zero. The formatted string then has its digits passed through
        // replaceEngToArb for display.
        return number_formater_aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(value == null ? "0" : value));
    }

    public static int toInt(String value) {
        try {
            // Any parse failure yields 0, including null, a decimal such as "12.5" or a value
            // beyond int range, while "1500" gives 1500.
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }

    public void showPayable() {
        // A zero amount shows a free label and hides the currency label; any other amount is
        // formatted and shown with the label.
        if (payable == 0) {
            tv_payment_price.setText("رایگان");
            tv_payment_toman.setVisibility(View.INVISIBLE);
        } else {
            tv_payment_price.setText(money(payable + ""));
            tv_payment_toman.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void Get_Responce(Ser_Create_factor responcecreateFactor) {
        Obj_DatumOrderList data = responcecreateFactor.getData();
        // An order response without data is handled like a server failure, so the retry panel
        // appears.
        if (data == null) {
            onServerFailure(responcecreateFactor);
            return;
        }
        listinfo.clear();
        if (data.getBaskets() != null) listinfo.addAll(data.getBaskets());
        adapter.setData(listinfo);
        rv_list_factor.setAdapter(adapter);
        // The empty-list text shows only when the order has no items.
        tvNotItem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);

        if (data.getUser() != null) {
            // Missing name or phone parts become empty text, so null never reaches the screen.
            tv_name.setText((data.getUser().getName() == null ? "" : data.getUser().getName()) + " "
                    + (data.getUser().getFamily() == null ? "" : data.getUser().getFamily()));
            tv_phone.setText(data.getUser().getTel() == null ? "" : number_formater_aln.replaceEngToArb(data.getUser().getTel()));
        }
        if (data.getAddress() != null) {
            tv_address.setText(data.getAddress().getAddress());
            tv_postcode.setText(data.getAddress().getPostalCode() == null ? "" : number_formater_aln.replaceEngToArb(data.getAddress().getPostalCode()));
        }
        // The items total is summed here from the basket, not taken from the server. A product
        // with a non-zero discount percent uses its discount price, and otherwise its price, times
        // the count, with a null count counting as 0. For example, price "1000", 20 percent,
        // discount price "800" and count 3 add 2400.
        int total_price = 0;
        for (Obj_Basket_List item : listinfo) {
            Integer percent = item.getShopProduct().getDiscountPercent();
            int price = percent != null && percent != 0
                    ? toInt(item.getShopProduct().getDiscountPrice()) : toInt(item.getShopProduct().getPrice());
            total_price += price * (item.getCount() == null ? 0 : item.getCount());
        }
        tv_total_price.setText(money(total_price + ""));
        tv_sendprice.setText(money(data.getShippingCost()));
        tv_taxprice.setText(money(data.getTax()));
        tv_offprice.setText(money(data.getDiscount()));
        // The amount to pay comes from the server total, not from the local sum above.
        payable = toInt(data.getTotal());
        showPayable();

        // only an unpaid order (status -2) can be paid here
        paid = data.getStatus() != null && data.getStatus() != -2;
        // A null status leaves the order payable, just as -2 does. Any other status locks the
        // payment and code buttons.
        if (paid) {
            tv_payment.setText("پرداخت شده");
            tv_payment.setEnabled(false);
            tv_submit_code.setEnabled(false);
        }
    }

    @OnClick(R.id.tv_submit_code)
    public void tv_submit_code() {
        String code = et_offcode.getText().toString().trim();
        // The code is trimmed, so whitespace alone counts as empty and nothing is sent.
        if (code.equals("")) {
            Toast.makeText(contInst, "کد تخفیف نباید خالی باشد", Toast.LENGTH_SHORT).show();
        } else if (Global.NetworkConnection()) {
            presenter.get_code(sharedPreference.get_api_token(), sharedPreference.get_uuid(), code, order_uuid, 0);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void Get_Responcecode(Ser_Status_Change body) {
        if (body != null && body.isStatus()) {
            // The accepted code is read back from the field and is later sent with either payment
            // method.
            discount_code = et_offcode.getText().toString().trim();
            if (body.getSumDiscount() != null) tv_offprice.setText(money(body.getSumDiscount()));
            // The new amount prefers priceNew, then total. When both are missing, payable keeps
            // its old value.
            if (body.getPriceNew() != null) payable = toInt(body.getPriceNew());
            else if (body.getTotal() != null) payable = toInt(body.getTotal());
            showPayable();
            // Locking the field marks the code as accepted. The failure branch relies on this to
            // keep discount_code.
            et_offcode.setEnabled(false);
            Toast.makeText(contInst, body.getMessage() != null ? body.getMessage() : "کد تخفیف اعمال شد", Toast.LENGTH_SHORT).show();
        } else {
            // a code already accepted (field locked) keeps its reduced amount
            if (et_offcode.isEnabled()) discount_code = "";
            Toast.makeText(contInst, body != null && body.getMessage() != null ? body.getMessage() : "کد تخفیف معتبر نیست", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tv_payment)
    public void payment() {
        // A settled order ignores the tap, although Get_Responce also disables the button.
        if (paid) return;
        if (Global.NetworkConnection()) {
            // Availability is checked before any payment choice is offered.
            presenter.check_order(sharedPreference.get_api_token(), sharedPreference.get_uuid(), order_uuid, 0);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void Check_Order(Ser_Check_BascketList sub_exit_response) {
        // Any item with status 0 stops the flow with an availability message. A missing list, or
        // items with null status, let payment go on.
        if (sub_exit_response != null && sub_exit_response.getData() != null) {
            for (Obj_check_bascket item : sub_exit_response.getData()) {
                if (item.getStatus() != null && item.getStatus() == 0) {
                    Toast.makeText(contInst, "برخی از محصولات سفارش موجود نمی باشد", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        // The click handlers are set before mBottomSheetDialog is assigned. This works because
        // they can only run after show below.
        View sheetView = getLayoutInflater().inflate(R.layout.bottomsheet_payment, null);
        sheetView.findViewById(R.id.llPayOnline).setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            // Online payment sends payable both as text and as a number, plus the accepted code,
            // or empty text when none was accepted.
            presenter.go_payment(sharedPreference.get_api_token(), sharedPreference.get_uuid(), order_uuid,
                    "order", 1, payable + "", discount_code, payable);
        });
        sheetView.findViewById(R.id.llWallet).setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            presenter.submit_payment_wallet(sharedPreference.get_api_token(), sharedPreference.get_uuid(), order_uuid,
                    "", discount_code, 0);
        });
        // A new dialog is built for each check, replacing the reference that the handlers dismiss.
        mBottomSheetDialog = new BottomSheetDialog(contInst, 0);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
    }

    // the order became an order on the server: the local basket is no longer needed
    public void orderDone() {
        // the order list this was opened from reloads when it shows again
        if ("order_list".equals(lastpage_type)) sharedPreference.set_order_expire(true);
        // When opened from checkout the extra is 0, so the basket table is emptied and the stored
        // item count is set to 0. A caller passing 1 keeps both.
        if (dont_remove_basket != 1) {
            DbAdapter dbAdapter = new DbAdapter(contInst);
            dbAdapter.open();
            dbAdapter.DELETE_ALL_DATA_TABLE("bascket_list");
            dbAdapter.close();
            sharedPreference.setcount_paket(0);
        }
    }

    @Override
    public void Go_Payment(Ser_Submit_Payment respcetpayment) {
        // Success needs a true status and a gateway address; anything else goes to the payment
        // failure message.
        if (respcetpayment != null && respcetpayment.isStatus() && respcetpayment.getUrl() != null) {
            // The basket is cleared as soon as the gateway address arrives, before the browser
            // opens.
            orderDone();
            String url = respcetpayment.getUrl();
            if (!url.startsWith("http://") && !url.startsWith("https://")) url = "https://" + url;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
            finish();
        } else {
            onServerFailurePayment(respcetpayment);
        }
    }

    @Override
    public void Go_Payment_code(Ser_Submit_Payment respcetpayment) {
        // This reply carries no gateway address. A true status alone clears the basket and closes
        // the screen.
        if (respcetpayment != null && respcetpayment.isStatus()) {
            orderDone();
            Toast.makeText(contInst, respcetpayment.getMessage() != null ? respcetpayment.getMessage() : "پرداخت انجام شد", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            onServerFailurePayment(respcetpayment);
        }
    }

    @Override
    public void Go_Wllet_Buy(Ser_Submit_Payment payWalletResponseResponce) {
        if (payWalletResponseResponce != null && payWalletResponseResponce.isStatus()) {
            // The wallet balance is stored only when the reply includes one; otherwise the saved
            // value stays.
            if (payWalletResponseResponce.getWallet() != null)
                sharedPreference.setWallet(payWalletResponseResponce.getWallet());
            orderDone();
            Toast.makeText(contInst, payWalletResponseResponce.getMessage() != null ? payWalletResponseResponce.getMessage() : "پرداخت انجام شد", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            onServerFailureWllet(payWalletResponseResponce);
        }
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Used for the order load: the loader replaces the whole scroll view.
        rlLoading.setVisibility(View.VISIBLE);
        nestedScrollView.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        nestedScrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Create_factor responcecreateFactor) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // Both failures of the order load show the retry panel, whose buttons call initi again.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String t) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWaitcode() {
        progresscode.setVisibility(View.VISIBLE);
        // Only the code button is swapped for its spinner, so the rest of the invoice stays
        // usable.
        tv_submit_code.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitcode() {
        progresscode.setVisibility(View.GONE);
        tv_submit_code.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailurecode(Ser_Status_Change responceBaseModel) {
        // The server's own message is preferred, with the generic error text as a fallback.
        Toast.makeText(contInst, responceBaseModel != null && responceBaseModel.getMessage() != null
                ? responceBaseModel.getMessage() : getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailurecode(String t) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    /**
     * One spinner on the payment button is shared by the availability check, the gateway request
     * and the wallet payment.
     */
    public void showWaitPay() {
        progressPayment.setVisibility(View.VISIBLE);
        tv_payment.setVisibility(View.INVISIBLE);
    }

    public void removeWaitPay() {
        progressPayment.setVisibility(View.GONE);
        tv_payment.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWaitCheckOrder() {
        showWaitPay();
    }

    @Override
    public void removeWaitCheckOrder() {
        removeWaitPay();
    }

    @Override
    public void onServerFailureCheckOrder(Ser_Check_BascketList sub_exit_response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureCheckOrder(String t) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWaitCheckPay() {
        showWaitPay();
    }

    @Override
    public void removeWaitCheckPay() {
        removeWaitPay();
    }

    @Override
    public void onServerFailurePayment(Ser_Submit_Payment respcetpayment) {
        Toast.makeText(contInst, respcetpayment != null && respcetpayment.getMessage() != null
                ? respcetpayment.getMessage() : getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWaitWallet() {
        showWaitPay();
    }

    @Override
    public void removeWaitWallet() {
        removeWaitPay();
    }

    @Override
    public void onServerFailureWllet(Ser_Submit_Payment payWalletResponseResponce) {
        // Wallet failures reuse the payment failure message, which prefers the server text.
        onServerFailurePayment(payWalletResponseResponce);
    }

    @Override
    public void onFailureWallet(String t) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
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
        // started twice.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // The server logout is sent, but the session is cleared and Splash opened without waiting
        // for its reply; the task flags drop every screen of the old session.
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
