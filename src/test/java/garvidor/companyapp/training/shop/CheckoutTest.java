/*
 * Robolectric tests for checkout, from a basket the server has checked through to the list of
 * orders. They cover choosing an address and a delivery way, the invoice with shipping, tax and
 * discount, and paying online or from the wallet. Helpers chain the screens: checkout() goes from
 * the basket to Act_CompeleteInfo, and order() places an order of two books and opens
 * Act_CreateFactor. pay() then opens the payment sheet and picks a way to pay. Each test logs in
 * on a fresh server and tearDown resets it, so orders placed in one test never reach the next.
 */
package garvidor.companyapp.training.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity.Act_add_new_address;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity.Act_CompeleteInfo;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity.Act_CreateFactor;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Act_OrderList;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.Act_Single_order;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Checkout: address and delivery way, the order, its invoice and payment, and my orders. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    private final StubServer server = AppDriver.server();
    /**
     * The logged-in user's preferences, read for the wallet balance after a payment.
     */
    private ClsSharedPreference pref;

    @After
    public void tearDown() {
        server.reset(); // later tests find the seed, not this test's orders and payments
    }

    @Before
    public void setUp() throws Exception {
        Shops.fresh(server);
        pref = Shops.login();
    }

    /** From a basket of these lines, through the server's check, to the checkout screen (loaded). */
    private static ActivityController<Act_CompeleteInfo> checkout() throws Exception {
        // The basket must already hold lines. Pressing pay sends them for the server's check, and
        // the checkout intent that then starts is built into the page returned.
        Act_List_Buy_Packet basket = Shops.open(Act_List_Buy_Packet.class).get();
        Shops.tap(basket.findViewById(R.id.tv_pay));
        ActivityController<Act_CompeleteInfo> page = Shops.open(Act_CompeleteInfo.class, AppDriver.nextStarted(basket));
        // adapter_sendType is set once the delivery ways have loaded, so callers can click their
        // rows right away.
        AppDriver.waitFor(() -> page.get().adapter_sendType != null);
        return page;
    }

    /** Places the order of two books with the delivery way at this row and opens its invoice. */
    private static Act_CreateFactor order(int way) throws Exception {
        // Two books at 40,500 make 81,000 of goods in every order placed through this helper.
        Shops.inBasket("p-book", "کتاب عادت های اتمی", "40500", 2);
        Act_CompeleteInfo info = checkout().get();
        // Row 0 is the delivery that costs 20,000 and row 1 is the free pick-up, as the first test
        // shows.
        Shops.clickItem(info.rv_sendtype, way, R.id.rb_check);
        Shops.tap(info.tv_payment);
        Act_CreateFactor invoice = Shops.follow(AppDriver.nextStarted(info));
        // listinfo holding its one line means the invoice has loaded.
        AppDriver.waitFor(() -> invoice.listinfo.size() == 1);
        return invoice;
    }

    private static void pay(Act_CreateFactor invoice, int how) throws Exception {
        // The dialog showing beforehand is kept, so the wait below accepts only a newly shown
        // sheet and not an older BottomSheetDialog.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        Shops.tap(invoice.tv_payment);
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        // how is the id of the payment row to press in the sheet, such as llPayOnline or llWallet.
        Shops.tap(ShadowDialog.getLatestDialog().findViewById(how));
    }

    @Test
    public void chooseAddressAndDeliveryAndPlaceTheOrder() throws Exception {
        Shops.inBasket("p-book", "کتاب عادت های اتمی", "40500", 2);
        Act_CompeleteInfo info = checkout().get();
        assertEquals("تهران، خیابان آزادی، پلاک ۱۰", Shops.itemText(info.rv_adress, 0, R.id.tv_title));
        assertEquals("(هزینه ارسال 20,000 تومان)", Shops.itemText(info.rv_sendtype, 0, R.id.tv_price));
        assertEquals("رایگان", Shops.itemText(info.rv_sendtype, 1, R.id.tv_price));

        Shops.clickItem(info.rv_sendtype, 1, R.id.rb_check); // pick-up: no shipping cost
        Shops.tap(info.tv_payment);
        Intent invoiceIntent = AppDriver.nextStarted(info);
        Act_CreateFactor invoice = Shops.follow(invoiceIntent);
        AppDriver.waitFor(() -> invoice.listinfo.size() == 1);
        // Pick-up gives 81,000 of goods, 0 shipping and 7,290 tax, which is 9% of 81,000, so
        // 88,290 is to be paid.
        assertEquals("۸۱,۰۰۰", invoice.tv_total_price.getText().toString());
        assertEquals("۰", invoice.tv_sendprice.getText().toString());
        assertEquals("۷,۲۹۰", invoice.tv_taxprice.getText().toString());
        assertEquals("۸۸,۲۹۰", invoice.tv_payment_price.getText().toString());
        // The invoice shows the address selected at checkout, here the first address from the
        // seed.
        assertEquals("تهران، خیابان آزادی، پلاک ۱۰", invoice.tv_address.getText().toString());
    }

    @Test
    public void addAndEditAnAddressWithProvinceAndCity() throws Exception {
        Shops.inBasket("p-book", "کتاب عادت های اتمی", "40500", 1);
        ActivityController<Act_CompeleteInfo> page = checkout();
        Shops.tap(page.get().findViewById(R.id.tv_add_address));
        Act_add_new_address add = Shops.follow(AppDriver.nextStarted(page.get()));
        // The state list has two entries, and on load the first state's first city, id 301, is
        // chosen.
        AppDriver.waitFor(() -> add.state_selector.getAdapter().getCount() == 2 && add.cityId == 301); // تهران's cities first
        add.state_selector.setSelection(1); // اصفهان
        // Choosing the second state reloads the city list. Its first city has id 201 and its
        // second city, chosen next, has id 202.
        AppDriver.waitFor(() -> add.city_selector.getAdapter().getCount() == 2 && add.cityId == 201);
        add.city_selector.setSelection(1); // کاشان
        AppDriver.waitFor(() -> add.cityId == 202);
        add.et_address.setText("کاشان، خیابان امیرکبیر، کوچه ۵");
        add.et_postcode.setText("12345");
        // The five-digit postal code is refused with a message on the page and the screen stays
        // open. The ten-digit code then goes through.
        Shops.tap(add.tv_submit);
        assertTrue(Shops.texts(add).contains("کد پستی را بررسی نمایید"));
        add.et_postcode.setText("8715678901");
        Shops.tap(add.tv_submit);
        AppDriver.waitFor(add::isFinishing);
        assertEquals("آدرس جدید اضافه شد", Shops.toast());

        page.pause().resume(); // back on checkout: the list reloads
        Act_CompeleteInfo info = page.get();
        AppDriver.waitFor(() -> info.adapter_address != null && info.adapter_address.getItemCount() == 2);
        assertEquals("کاشان، خیابان امیرکبیر، کوچه ۵", Shops.itemText(info.rv_adress, 1, R.id.tv_title));

        Shops.clickItem(info.rv_adress, 1, R.id.iv_edit);
        Intent editIntent = AppDriver.nextStarted(info);
        // The edit intent carries the saved postal code as a string, and parsing it shows that all
        // ten digits came back.
        assertEquals(8715678901L, Long.parseLong(editIntent.getStringExtra("postal_code")));
        Act_add_new_address edit = Shops.follow(editIntent);
        // The edit screen opens on the address's own state at position 1. The test waits for that,
        // and for changeCity to turn false, before picking a city.
        AppDriver.waitFor(() -> !edit.changeCity && edit.state_selector.getSelectedItemPosition() == 1);
        edit.city_selector.setSelection(1); // کاشان
        AppDriver.waitFor(() -> edit.cityId == 202);
        edit.et_address.setText("کاشان، خیابان امیرکبیر، کوچه ۷");
        Shops.tap(edit.tv_submit);
        AppDriver.waitFor(edit::isFinishing);
        assertEquals("آدرس ویرایش شد", Shops.toast());
        page.pause().resume();
        AppDriver.waitFor(() -> info.adapter_address.getItemCount() == 2
                && "کاشان، خیابان امیرکبیر، کوچه ۷".equals(Shops.itemText(info.rv_adress, 1, R.id.tv_title)));
    }

    @Test
    public void discountCodeThenOnlinePaymentLeavesTheOrderUnpaid() throws Exception {
        Act_CreateFactor invoice = order(0);
        // With the paid delivery: 81,000 + 20,000 + 7,290 = 108,290.
        assertEquals("۱۰۸,۲۹۰", invoice.tv_payment_price.getText().toString());
        invoice.et_offcode.setText("WRONG");
        Shops.tap(invoice.tv_submit_code);
        AppDriver.waitFor(() -> "کد تخفیف معتبر نیست".equals(Shops.toast()));
        // SHOP10 takes 8,100, which is 10% of 81,000, off the goods. That leaves 72,900, plus
        // 6,561 tax (9%), plus 20,000 shipping, for 99,461 in all.
        invoice.et_offcode.setText("SHOP10");
        Shops.tap(invoice.tv_submit_code);
        AppDriver.waitFor(() -> "۹۹,۴۶۱".equals(invoice.tv_payment_price.getText().toString()));
        assertEquals("۸,۱۰۰", invoice.tv_offprice.getText().toString());

        pay(invoice, R.id.llPayOnline);
        Intent gateway = AppDriver.nextStarted(invoice);
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        // The gateway link points at the server on localhost that the tests run against.
        assertTrue(gateway.getDataString().startsWith("http://localhost:8765/gateway?authority="));

        // the gateway never confirms: the order stays unpaid and opens its payment again
        Act_OrderList orders = Shops.open(Act_OrderList.class).get();
        RecyclerView list = orders.findViewById(R.id.rvList);
        // Two orders are listed: the seeded one and the one just placed, which comes first.
        AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("پرداخت نشده", Shops.itemText(list, 0, R.id.tv_status_my_order_item));
        // The order list shows the amount as plain digits, unlike the invoice's grouped Persian
        // digits.
        assertEquals("99461 تومان", Shops.itemText(list, 0, R.id.tv_price));
        Shops.clickItem(list, 0, R.id.cl_main);
        Intent again = AppDriver.nextStarted(orders);
        assertEquals(Act_CreateFactor.class.getName(), again.getComponent().getClassName());
        // Reopening an unpaid order from the list passes dont_remove_basket as 1.
        assertEquals(1, again.getIntExtra("dont_remove_basket", 0));
    }

    @Test
    public void walletPaysWhenItHoldsEnough() throws Exception {
        Act_CreateFactor invoice = order(0); // 108,290 of the wallet's 150,000
        pay(invoice, R.id.llWallet);
        AppDriver.waitFor(invoice::isFinishing);
        assertEquals("پرداخت از کیف پول انجام شد", Shops.toast());
        // 150,000 - 108,290 = 41,710 stays in the wallet, and the paid order empties the basket.
        assertEquals("41710", pref.getwallet());
        assertTrue(Shops.basket().isEmpty());

        // The wallet's 41,710 is less than the new order's 108,290, so the wallet payment is
        // refused and the invoice stays open.
        Act_CreateFactor second = order(0); // the wallet now holds too little
        pay(second, R.id.llWallet);
        AppDriver.waitFor(() -> "موجودی کیف پول کافی نیست".equals(Shops.toast()));
        assertTrue(!second.isFinishing());
        Act_OrderList orders = Shops.open(Act_OrderList.class).get();
        RecyclerView list = orders.findViewById(R.id.rvList);
        // Three orders now: the unpaid second order first, then the wallet-paid order under
        // review, then the seeded order.
        AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("پرداخت نشده", Shops.itemText(list, 0, R.id.tv_status_my_order_item));
        assertEquals("در حال بررسی", Shops.itemText(list, 1, R.id.tv_status_my_order_item));
    }

    /** Sara, who ordered nothing, goes from her empty basket to her orders: the list says there are none. */
    @Test
    public void noOrdersSaysSo() throws Exception {
        // Logs out the user from setUp and logs in with the second number. The activation code is
        // read from the server's last SMS to that number.
        pref.logoutUser();
        Act_Login login = Shops.open(Act_Login.class).get();
        login.et_mobile.setText("09120000002");
        Shops.tap(login.tv_submit);
        Act_Activation activation = Shops.follow(AppDriver.nextStarted(login));
        activation.et_code.setText(server.lastSmsCode("09120000002"));
        Shops.tap(activation.tv_submit);
        // The intent started after activation is taken only as the sign that login has finished;
        // the basket is then opened directly.
        AppDriver.nextStarted(activation);
        Act_List_Buy_Packet basket = Shops.open(Act_List_Buy_Packet.class).get();
        // An empty basket offers the order history through tvOrderConsist.
        Shops.tap(basket.findViewById(R.id.tvOrderConsist));
        Act_OrderList orders = Shops.follow(AppDriver.nextStarted(basket));
        AppDriver.waitFor(() -> orders.tvNoitem.getVisibility() == View.VISIBLE);
        assertEquals("سفارشی یافت نشد", orders.tvNoitem.getText().toString());
    }

    @Test
    public void myOrdersAndOneOrder() throws Exception {
        Act_OrderList orders = Shops.open(Act_OrderList.class).get();
        RecyclerView list = orders.findViewById(R.id.rvList);
        AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // For this user, the seeded order 1001 is the only one listed.
        assertEquals("1001", Shops.itemText(list, 0, R.id.ordercode));
        assertEquals("تایید شده", Shops.itemText(list, 0, R.id.tv_status_my_order_item));
        assertEquals("11:20,2023-05-05", Shops.itemText(list, 0, R.id.tv_date));
        Shops.clickItem(list, 0, R.id.cl_main);
        Act_Single_order order = Shops.follow(AppDriver.nextStarted(orders));
        AppDriver.waitFor(() -> order.listinfo.size() == 1);
        assertEquals("تایید شده", order.tv_condition.getText().toString());
        assertEquals("۱۰۰۱", order.tv_code.getText().toString());
        // Its 108,290 fits 81,000 of goods, 20,000 shipping and 7,290 tax.
        assertEquals("۱۰۸,۲۹۰", order.tv_payment_price.getText().toString());
        assertEquals("۸۱,۰۰۰", order.tv_TotalPrice.getText().toString());
        assertEquals("کتاب عادت های اتمی", Shops.itemText(order.rv_list_factor, 0, R.id.tv_productName_orderSingle));
    }
}
