/*
 * Robolectric tests for the basket screen, whose contents are stored on the device. They cover
 * changing a line's count, deleting a line, the running total, and the server's check_packet call
 * made when pay is pressed. Each test starts from Shops.fresh with a logged-in user and fills the
 * basket through Shops.inBasket before opening the screen. Passing the check starts
 * Act_CompeleteInfo with the lines as JSON. A line the server refuses is marked in its row and
 * removed from both the stored basket and its count.
 */
package garvidor.companyapp.training.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity.Act_CompeleteInfo;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The local basket: quantities, delete, total, and the server's check before checkout. */
@RunWith(RobolectricTestRunner.class)
public class BasketTest {

    private final StubServer server = AppDriver.server();
    /**
     * The logged-in user's preferences, from which the basket's line count is read.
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

    @Test
    public void editTheBasketAndGoToCheckout() throws Exception {
        Shops.inBasket("p-book", "کتاب عادت های اتمی", "40500", 1);
        Shops.inBasket("p-planner", "دفتر برنامه ریزی", "60000", 1, "[{\"attribute_uuid\":\"pa-blue\"},{\"attribute_uuid\":\"pa-a5\"}]");
        Act_List_Buy_Packet basket = Shops.open(Act_List_Buy_Packet.class).get();
        // 40,500 plus 60,000 gives 100,500, shown in Persian digits with a thousands comma.
        assertEquals("۱۰۰,۵۰۰ تومان", basket.tv_price_all.getText().toString());
        assertFalse(Shops.texts(basket).contains("سوابق سفارش")); // order history is offered with an empty basket only
        assertEquals(2, pref.getcount_paket());

        // Plus on the first line raises its count to 2. That gives 2 × 40,500 = 81,000 for the
        // line and 81,000 + 60,000 = 141,000 in all.
        Shops.clickItem(basket.rvList, 0, R.id.iv_plus_count);
        assertEquals("2", Shops.itemText(basket.rvList, 0, R.id.tv_count));
        assertEquals("۸۱,۰۰۰ تومان", Shops.itemText(basket.rvList, 0, R.id.tv_total_price));
        assertEquals("۱۴۱,۰۰۰ تومان", basket.tv_price_all.getText().toString());

        Shops.clickItem(basket.rvList, 1, R.id.iv_delete);
        // Deleting asks first, and only the Dialog_Custom OK removes the planner. That leaves the
        // books' 81,000.
        Shops.tap(((Dialog_Custom) ShadowDialog.getLatestDialog()).btnOk);
        assertEquals("۸۱,۰۰۰ تومان", basket.tv_price_all.getText().toString());
        assertEquals(1, Shops.basket().size());
        assertEquals(1, pref.getcount_paket());

        Shops.tap(basket.findViewById(R.id.tv_pay));
        Intent next = AppDriver.nextStarted(basket);
        assertEquals(Act_CompeleteInfo.class.getName(), next.getComponent().getClassName());
        // The checkout extra lists only the remaining line, with its raised count and an empty
        // attribute list.
        assertEquals("[{\"shopProduct_uuid\":\"p-book\",\"attributes_uuid\":[],\"count\":2}]", next.getStringExtra("packetList_data"));
    }

    @Test
    public void thePayControlStaysOnScreenUnderALongBasket() throws Exception {
        // Twelve lines make the list longer than the screen, so the pay control sits under a long,
        // scrolling basket.
        for (int i = 0; i < 12; i++) Shops.inBasket("p-book" + i, "کتاب عادت های اتمی", "40500", 1);
        Act_List_Buy_Packet basket = Shops.open(Act_List_Buy_Packet.class).get();
        // touch is used here instead of tap. Success is shown only by the server logging a POST
        // check_packet request.
        AppDriver.touch(basket.findViewById(R.id.tv_pay));
        AppDriver.waitFor(() -> server.requests().stream().anyMatch(r -> r.equals("POST check_packet")));
    }

    @Test
    public void aLineTheServerRejectsIsMarkedAndDropped() throws Exception {
        Shops.inBasket("p-book", "کتاب عادت های اتمی", "40500", 1);
        Shops.inBasket("p-mug", "ماگ آکادمی", "35000", 1); // out of stock
        Act_List_Buy_Packet basket = Shops.open(Act_List_Buy_Packet.class).get();
        Shops.tap(basket.findViewById(R.id.tv_pay));
        // The refusal is awaited on the row's price text, which shows the out-of-stock message in
        // place of a price.
        AppDriver.waitFor(() -> "موجود نمی باشد".equals(Shops.itemText(basket.rvList, 1, R.id.tv_total_price)));
        assertEquals("۴۰,۵۰۰ تومان", Shops.itemText(basket.rvList, 0, R.id.tv_total_price));
        // No checkout screen starts while a line is refused.
        assertNull(shadowOf(basket).getNextStartedActivity());
        assertEquals(1, Shops.basket().size());
        assertEquals("p-book", Shops.basket().get(0).getUuid());
        assertEquals(1, pref.getcount_paket());
    }

    @Test
    public void aRejectedLineLeavesTheTotal() throws Exception {
        Shops.inBasket("p-book", "کتاب عادت های اتمی", "40500", 1);
        Shops.inBasket("p-mug", "ماگ آکادمی", "35000", 1); // out of stock
        Act_List_Buy_Packet basket = Shops.open(Act_List_Buy_Packet.class).get();
        // Before the check both lines count: 40,500 + 35,000 = 75,500. After it, only the book's
        // 40,500 remains.
        assertEquals("۷۵,۵۰۰ تومان", basket.tv_price_all.getText().toString());
        Shops.tap(basket.findViewById(R.id.tv_pay));
        AppDriver.waitFor(() -> "۴۰,۵۰۰ تومان".equals(basket.tv_price_all.getText().toString()));
    }

    /** Back on an empty basket after adding a book on another screen: the book can be paid for. */
    @Test
    public void aBasketFilledElsewhereOffersPayment() throws Exception {
        ActivityController<Act_List_Buy_Packet> page = Shops.open(Act_List_Buy_Packet.class);
        Act_List_Buy_Packet basket = page.get();
        assertEquals(View.GONE, basket.findViewById(R.id.rl_pay).getVisibility());
        Shops.inBasket("p-book", "کتاب عادت های اتمی", "40500", 1);
        // Pausing and resuming reloads the stored basket, so the pay bar appears and the
        // empty-basket message goes.
        page.pause().resume();
        assertEquals(View.VISIBLE, basket.findViewById(R.id.rl_pay).getVisibility());
        assertEquals(View.GONE, basket.findViewById(R.id.tvNoitem).getVisibility());
        assertFalse(Shops.texts(basket).contains("سوابق سفارش"));
    }
}
