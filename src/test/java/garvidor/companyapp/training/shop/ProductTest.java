/*
 * Exercises one product's page in Robolectric against the stub server. It covers picking attribute
 * values, adding to the local basket and reading the basket screen, suggested products, the guest
 * prompt and a config that hides comments. It also covers bookmarking through the favourites
 * screen, the stock alert and rating, and sharing. The product helper opens a page by uuid and
 * waits for its data before anything is tapped. Setup does not sign in, so each test that needs a
 * user calls Shops.login itself, while the guest test depends on there being no session.
 */
package garvidor.companyapp.training.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import garvidor.companyapp.training.Base_Partion.FavProduct.Act_FavProduct;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_BascketList_Offline;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog.Dialog_vote_product;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** One product's page: attributes and the local basket, bookmark, stock alert, rating and sharing. */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {

    /**
     * Reset after each test so seed data stays as other tests expect.
     */
    private final StubServer server = AppDriver.server();

    @After
    public void tearDown() {
        server.reset(); // later tests find the seed, not this test's orders and payments
    }

    @Before
    public void setUp() throws Exception {
        // No login here. The guest test relies on starting without a session.
        Shops.fresh(server);
    }

    /**
     * Returns only once the product's data has arrived, so its views are filled before a test
     * reads or taps them.
     */
    private static Act_ShopProductSingle product(String uuid) throws Exception {
        Act_ShopProductSingle product = Shops.open(Act_ShopProductSingle.class, "product_uuid", uuid).get();
        AppDriver.waitFor(() -> product.responce != null);
        return product;
    }

    @Test
    public void pickAttributesAndAddToTheBasket() throws Exception {
        Shops.login();
        Act_ShopProductSingle product = product("p-planner");
        // Each row of rv_attributes holds one attribute's values in its own nested list. Row 0 is
        // the colours and row 1 the sizes.
        RecyclerView colours = product.rv_attributes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_attribute);
        Shops.clickItem(colours, 1, R.id.rooot); // red instead of the preselected blue
        // The tapped value's background is checked against a fixed colour, which shows it is now
        // drawn as selected.
        assertEquals(0xFFE3F2FD, ((GradientDrawable) Shops.item(colours, 1, R.id.rooot).getBackground().getCurrent()).getColor().getDefaultColor());
        RecyclerView sizes = product.rv_attributes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_attribute);
        Shops.clickItem(sizes, 0, R.id.rooot); // the preselected A5 again: it stays chosen
        Shops.tap(product.llOnClickPayment);
        assertEquals("محصول با موفقیت به سبد خرید اضافه شد", Shops.toast());
        // The basket screen's intent is taken before the second add, so it can be followed later.
        Intent basket = AppDriver.nextStarted(product);
        assertEquals(Act_List_Buy_Packet.class.getName(), basket.getComponent().getClassName());
        Shops.tap(product.llOnClickPayment); // the same choice again: the same line, one more
        // Two adds with the same attributes merge into one row with count 2. The row keeps the
        // unit price of 60000 and both chosen attribute ids.
        List<Obj_BascketList_Offline> rows = Shops.basket();
        assertEquals(1, rows.size());
        assertEquals(2, rows.get(0).getCount());
        assertEquals("60000", rows.get(0).getPrice());
        assertTrue(rows.get(0).getAttributes().contains("pa-red") && rows.get(0).getAttributes().contains("pa-a5"));

        Act_List_Buy_Packet list = Shops.follow(basket);
        // The total is count × price: 2 × 60,000 = 120,000, shown in Persian digits with the
        // currency.
        assertEquals("۱۲۰,۰۰۰ تومان", list.tv_price_all.getText().toString());
        assertEquals("۱۲۰,۰۰۰ تومان", Shops.itemText(list.rvList, 0, R.id.tv_total_price)); // a fresh line reads as available
    }

    /** An attribute's values stand side by side, each as wide as it is: more than one shows across the list. */
    @Test
    public void attributeValuesStandSideBySide() throws Exception {
        Act_ShopProductSingle product = product("p-planner");
        RecyclerView colours = product.rv_attributes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_attribute);
        // item() forces a measure and layout at 1080 pixels wide. After that the child count shows
        // how many values fit in one row.
        Shops.item(colours, 0, R.id.rooot); // the list laid out at a phone's width
        assertTrue(colours.getChildCount() > 1);
    }

    @Test
    public void aSuggestedProductOpensOnATapOnItsTile() throws Exception {
        Act_ShopProductSingle product = product("p-book");
        // Suggestions load after the page's data, so the test waits for exactly one tile.
        AppDriver.waitFor(() -> product.rv_suggested.getChildCount() == 1);
        View tile = product.rv_suggested.getChildAt(0);
        tile.requestRectangleOnScreen(new Rect(0, 0, tile.getWidth(), tile.getHeight()), true); // scrolled to, as a person does
        // The tile's inner view is touched. Which product opened is read from the product_uuid
        // extra of the started intent.
        AppDriver.touch(tile.findViewById(R.id.view));
        assertEquals("p-novel", AppDriver.nextStarted(product).getStringExtra("product_uuid"));
    }

    @Test
    public void guestIsAskedToLogInBeforeAdding() throws Exception {
        Act_ShopProductSingle product = product("p-book");
        Shops.tap(product.llOnClickPayment);
        // A guest's add opens a custom dialog instead of adding.
        Dialog_Custom dialog = (Dialog_Custom) ShadowDialog.getLatestDialog();
        assertEquals("برای استفاده ابتدا وارد حساب کاربری شوید", dialog.tvMessage.getText().toString());
        Shops.tap(dialog.btnOk);
        assertEquals(Act_Login.class.getName(), AppDriver.nextStarted(product).getComponent().getClassName());
        // The basket stays empty after a guest's attempt.
        assertTrue(Shops.basket().isEmpty());
    }

    @Test
    public void commentsSwitchedOffHideTheirSection() throws Exception {
        // The config list is stored before the page opens, so the page reads it on creation. With
        // it, the product name still shows but the all-comments link does not.
        Shops.login().setListConfigs(new Gson().fromJson("[{\"type\":4,\"status\":1},{\"type\":22,\"status\":0}]",
                new TypeToken<List<Obj_Configs>>() {}.getType()));
        Act_ShopProductSingle product = product("p-book");
        assertTrue(Shops.texts(product).contains("کتاب عادت های اتمی"));
        assertFalse(Shops.texts(product).contains("همه نظرات"));
    }

    @Test
    public void bookmarkShowsInFavouritesUntilRemoved() throws Exception {
        Shops.login();
        Act_ShopProductSingle product = product("p-book");
        Shops.tap(product.iv_fav);
        AppDriver.waitFor(() -> "به لیست علاقه مندی ها اضافه شد".equals(Shops.toast()));

        // Favourites open while the product page stays alive, so the same page can remove the
        // bookmark later.
        ActivityController<Act_FavProduct> favourites = Shops.open(Act_FavProduct.class);
        Act_FavProduct fav = favourites.get();
        RecyclerView tiles = fav.findViewById(R.id.rvList);
        android.widget.TextView none = fav.findViewById(R.id.tvNoitem);
        AppDriver.waitFor(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() == 1);
        AppDriver.waitFor(() -> Shops.texts(fav).contains("کتاب عادت های اتمی"));

        // Favourites is paused during the removal and resumed after it. The test expects the
        // resume to read the list again and show the empty text.
        favourites.pause();
        Shops.tap(product.iv_fav);
        AppDriver.waitFor(() -> "از لیست علاقه مندی ها حذف شد".equals(Shops.toast()));
        favourites.resume();
        AppDriver.waitFor(() -> tiles.getAdapter().getItemCount() == 0 && none.getVisibility() == View.VISIBLE);
        assertEquals("محصولی یافت نشد", none.getText().toString());
    }

    @Test
    public void alertWhenBackAndRate() throws Exception {
        Shops.login();
        // The controller is kept so the page can later be paused and resumed to reload.
        ActivityController<Act_ShopProductSingle> page = Shops.open(Act_ShopProductSingle.class, "product_uuid", "p-mug");
        Act_ShopProductSingle product = page.get();
        AppDriver.waitFor(() -> product.responce != null);
        Shops.tap(product.ivNotif);
        AppDriver.waitFor(() -> "ثبت گردید".equals(Shops.toast()));
        // A successful alert request swaps the bell to its filled drawable.
        assertEquals(R.drawable.ic_notification_full, shadowOf(product.ivNotif.getDrawable()).getCreatedFromResId());

        Shops.tap(product.findViewById(R.id.tvSubmitPoint));
        Dialog_vote_product vote = Shops.follow(AppDriver.nextStarted(product));
        // With this single rating of 3, the reloaded average reads "3.0".
        vote.rateBar.setRating(3);
        Shops.tap(vote.tvSubmit);
        AppDriver.waitFor(vote::isFinishing);
        assertEquals("نظر شما با موفقیت ثبت شد", Shops.toast());
        page.pause().resume(); // back on the product: it reloads with the new average
        // The point text is checked only after the page's get_point preference reads false.
        AppDriver.waitFor(() -> !product.sharedPreference.get_point());
        assertEquals("3.0", Act_ShopProductSingle.tv_point.getText().toString());
        // After the reload the server still reports the stock alert set earlier.
        assertTrue(product.responce.isAlert());
    }

    @Test
    public void shareSendsNamePriceAndPicture() throws Exception {
        // Storage permissions are granted up front so sharing can attach the product picture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Act_ShopProductSingle product = product("p-planner");
        Shops.tap(product.findViewById(R.id.ivShare));
        Intent chooser = AppDriver.nextStarted(product);
        // The share goes through a chooser, which carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The text is the name, then a line with the price of 60,000 in Persian digits and the
        // currency.
        assertEquals("دفتر برنامه ریزی\n قیمت : ۶۰,۰۰۰ تومان", send.getStringExtra(Intent.EXTRA_TEXT));
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
