/*
 * Drives a product's comments screens in Robolectric against the stub server, starting from the
 * book's product page. Each test resets the server to its seed and signs in as the seed user. The
 * comments helper then opens the product, follows its details link and waits until the list holds
 * the expected number of rows. One test checks the order of the comments and that a like raises a
 * counter. The other rejects an empty comment, posts a real one and reopens the list to find it.
 */
package garvidor.companyapp.training.shop;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** A product's comments: read them from the product page, like one, write one. */
@RunWith(RobolectricTestRunner.class)
public class ProductCommentsTest {

    /**
     * One stub server shared through AppDriver. Every test reads seed data from it, and the reset
     * after each test undoes what that test wrote.
     */
    private final StubServer server = AppDriver.server();

    @After
    public void tearDown() {
        server.reset(); // later tests find the seed, not this test's orders and payments
    }

    @Before
    public void setUp() throws Exception {
        // The reset runs before the sign-in, so every test starts from seed data with a live
        // session.
        Shops.fresh(server);
        Shops.login();
    }

    /**
     * Waiting on an exact row count matters: the first check passes as soon as the adapter is
     * filled, but after a comment is written the caller passes 3 (two seed comments plus the new
     * one). That makes the wait last until the reloaded list includes it.
     */
    private static Act_CommentProduct comments(int expected) throws Exception {
        Act_ShopProductSingle product = Shops.open(Act_ShopProductSingle.class, "product_uuid", "p-book").get();
        // The details link is tapped only after the product's data has arrived.
        AppDriver.waitFor(() -> product.responce != null);
        Shops.tap(product.findViewById(R.id.tvMoreDetailsComment));
        // nextStarted gives the intent the product page started, and follow launches that screen
        // as Android would.
        Act_CommentProduct comments = Shops.follow(AppDriver.nextStarted(product));
        RecyclerView list = comments.findViewById(R.id.rvList);
        // The adapter can still be null before the server replies, so it is checked before its
        // count.
        AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == expected);
        return comments;
    }

    @Test
    public void readCommentsAndLikeOne() throws Exception {
        Act_CommentProduct comments = comments(2);
        RecyclerView list = comments.findViewById(R.id.rvList);
        assertEquals("ترجمه روانی دارد", Shops.itemText(list, 0, R.id.tvText)); // newest first
        assertEquals("کتاب بسیار مفیدی بود", Shops.itemText(list, 1, R.id.tvText));
        // The older comment starts with one like. Tapping its like view should bring it to 2, and
        // the wait covers the asynchronous reply.
        assertEquals("1", Shops.itemText(list, 1, R.id.tvFav));
        Shops.clickItem(list, 1, R.id.tvFav);
        AppDriver.waitFor(() -> "2".equals(Shops.itemText(list, 1, R.id.tvFav)));
    }

    @Test
    public void writeACommentThatAwaitsReview() throws Exception {
        Act_CommentProduct comments = comments(2);
        Shops.tap(comments.findViewById(R.id.fabsubmit));
        Act_AddComment add = Shops.follow(AppDriver.nextStarted(comments));
        // Submitting with no text shows a toast and starts no screen, so the next started intent
        // below belongs to the second submit.
        Shops.tap(add.tv_submit);
        assertEquals("لطفا متن پیام خود را وارد نمایید", Shops.toast());

        add.et_description_upload_question.setText("جلد محکمی دارد");
        Shops.tap(add.tv_submit);
        // The confirmation dialog is itself started as an activity, so it is reached through its
        // intent.
        Dialog_Ok ok = Shops.follow(AppDriver.nextStarted(add));
        assertEquals("نظر شما ثبت شد و پس از بررسی نمایش داده می‌شود", ok.after.getText().toString());
        // under review: its author already sees it among the product's comments
        Act_CommentProduct mine = comments(3);
        AppDriver.waitFor(() -> Shops.texts(mine).contains("جلد محکمی دارد"));
    }
}
