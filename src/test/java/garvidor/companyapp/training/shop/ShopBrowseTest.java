/*
 * Browses the shop through Robolectric against the stub server. It covers the category list and
 * filtering, a product page and its out-of-stock state, and special offers with their discounted
 * price. It also covers a failing request that shows a retry panel, and an expired session that
 * logs out. Each screen loads asynchronously, so every test waits on list sizes, response fields
 * or visible texts before asserting. Setup only resets the server, and the session test writes its
 * own login.
 */
package garvidor.companyapp.training.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.special.Special_offerAct;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Browsing the shop: categories, a product page, special offers, and the errors they rest on. */
@RunWith(RobolectricTestRunner.class)
public class ShopBrowseTest {

    /**
     * Shared stub server, reset after each test.
     */
    private final StubServer server = AppDriver.server();

    @After
    public void tearDown() {
        server.reset(); // later tests find the seed, not this test's orders and payments
    }

    @Before
    public void setUp() throws Exception {
        // No sign-in: browsing works as a guest, and the expired-session test sets up its own
        // session.
        Shops.fresh(server);
    }

    @Test
    public void browseByCategoryAndOpenAProduct() throws Exception {
        Act_List_All_Shop shop = Shops.open(Act_List_All_Shop.class).get();
        // The seed holds four products under the all-products view and four categories.
        AppDriver.waitFor(() -> shop.products.size() == 4);
        assertEquals(4, shop.recyclerCategories.getAdapter().getItemCount());
        AppDriver.waitFor(() -> Shops.texts(shop).containsAll(java.util.Arrays.asList("همه محصولات", "کتاب عادت های اتمی")));
        // Only laid-out rows show in the visible texts, so the list is scrolled before looking for
        // the mug.
        shop.recyclerProduct.scrollToPosition(2); // the mug, further down the list
        AppDriver.waitFor(() -> Shops.texts(shop).contains("ماگ آکادمی"));

        Shops.clickItem(shop.recyclerCategories, 3, R.id.llItem); // هدیه
        // That category holds a single product.
        AppDriver.waitFor(() -> shop.products.size() == 1);
        assertEquals("ماگ آکادمی", shop.products.get(0).getTitle());

        // Position 0 is the only product left after filtering.
        Shops.clickItem(shop.recyclerProduct, 0, R.id.llClick);
        Act_ShopProductSingle product = Shops.follow(AppDriver.nextStarted(shop));
        AppDriver.waitFor(() -> product.responce != null);
        assertEquals("ماگ آکادمی", product.tv_name.getText().toString());
        assertEquals("۳۵,۰۰۰ تومان", product.tv_price.getText().toString());
        // out of stock: the "not available" panel and the bell show, adding is disabled
        assertEquals(View.VISIBLE, product.rlNotExist.getVisibility());
        assertEquals(View.VISIBLE, product.rlNotif.getVisibility());
        // The add area is not clickable when stock is zero.
        assertFalse(product.llOnClickPayment.isClickable());
    }

    @Test
    public void specialOffersOpenTheDiscountedProduct() throws Exception {
        Special_offerAct offers = Shops.open(Special_offerAct.class).get();
        // The seed offers two products, and position 1 is the book.
        AppDriver.waitFor(() -> offers.listinfo.size() == 2);
        AppDriver.waitFor(() -> Shops.texts(offers).contains("کتاب عادت های اتمی - 10٪ تخفیف"));

        Shops.clickItem(offers.rvList, 1, R.id.cl_item);
        Intent next = AppDriver.nextStarted(offers);
        assertEquals("p-book", next.getStringExtra("product_uuid"));
        Act_ShopProductSingle product = Shops.follow(next);
        AppDriver.waitFor(() -> product.responce != null);
        // The 45,000 list price minus 10% gives 45,000 − 4,500 = 40,500 as the price shown. The
        // list price moves to the offer field and is struck through.
        assertEquals("۴۰,۵۰۰ تومان", product.tv_price.getText().toString());
        assertEquals("۴۵,۰۰۰ تومان", product.tvOfferPrice.getText().toString());
        assertTrue((product.tvOfferPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("10%", product.tvOfferPercent.getText().toString());
        // A discounted product in stock can be added.
        assertTrue(product.llOnClickPayment.isClickable());
    }

    @Test
    public void serverErrorShowsRetryAndRetryLoads() throws Exception {
        // Every request to this path now gets a 500, so the page shows its retry panel instead of
        // data.
        server.failPath("shopProduct_single", 500);
        Act_ShopProductSingle product = Shops.open(Act_ShopProductSingle.class, "product_uuid", "p-book").get();
        AppDriver.waitFor(() -> product.rlRetry.getVisibility() == View.VISIBLE);
        // The path is set to 0 here so that the retry below succeeds.
        server.failPath("shopProduct_single", 0);
        Shops.tap(product.findViewById(R.id.tvRetry));
        AppDriver.waitFor(() -> product.responce != null);
        assertEquals("کتاب عادت های اتمی", product.tv_name.getText().toString());
    }

    @Test
    public void expiredSessionLogsOutToSplash() throws Exception {
        ClsSharedPreference pref = new ClsSharedPreference(RuntimeEnvironment.getApplication());
        // The session is written before the shop opens, with a token the stub does not accept.
        pref.createLoginSession("u-ali", "expired-token", "09120000001");
        Act_List_All_Shop shop = Shops.open(Act_List_All_Shop.class).get();
        // The rejected token sends the app to the splash screen.
        assertEquals(Splash.class.getName(), AppDriver.nextStarted(shop).getComponent().getClassName());
        // The login is cleared after the redirect, so the test waits for it.
        AppDriver.waitFor(() -> !pref.isLoggedIn());
    }
}
