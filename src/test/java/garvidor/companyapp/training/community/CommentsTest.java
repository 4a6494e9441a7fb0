/*
 * Robolectric tests of the comments panel on a training page, run against the shared stub server.
 * Each test signs Ali in and opens Act_Training_Single for product "t-time". It then taps
 * tv_comment so the comments fragment shows its list, and reads or taps rows, buttons and the
 * presenter behind them. For a single test, failPath and slowPath make one endpoint fail or lag,
 * so the retry panel and likes in flight can be reached. Rows are read through CommunityDriver,
 * which lays the list out 1080 px wide first, so a row index is a position on screen.
 */
package garvidor.companyapp.training.community;

import static garvidor.companyapp.training.community.CommunityDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Dialog_SelectType;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    /**
     * JUnit builds a new instance for each test method, so this initializer resets the shared stub
     * server before every test.
     */
    private final StubServer server = server();

    @Test
    public void readAndLikeATrainingsCommentsThenOfferToAddOne() throws Exception {
        // The comments setting is stored on the preference object login() returns, and only then
        // is the page opened.
        login().SetStatusComments(false);
        Act_Training_Single training = open(Act_Training_Single.class, "product_uuid", "t-time");
        click(training.tv_comment);
        // rows() returns only once the adapter holds exactly one item and layout gives exactly one
        // child, so the row reads below never hit a missing child.
        RecyclerView list = rows(training.commentsFragment.getView().findViewById(R.id.rvList), 1);
        // The seeded comment starts with 2 likes, and the tap below must raise it to 3.
        assertEquals("2", text(row(list, 0), R.id.tvFav).getText().toString());
        assertFalse(AppDriver.visibleTexts(row(list, 0)).contains("پخش")); // no file: no play label
        click(row(list, 0).findViewById(R.id.tvFav));
        // The vote's answer arrives asynchronously, so the count is polled; row() lays the list
        // out again on each poll, so a rebound row is read fresh.
        AppDriver.waitFor(() -> "3".equals(text(row(list, 0), R.id.tvFav).getText().toString()));

        click(training.commentsFragment.getView().findViewById(R.id.tv_add_conversation));
        // The start of the type dialog is only recorded, so its intent is checked first and then
        // launched by hand to read its title.
        Intent select = AppDriver.nextStarted(training);
        assertEquals(Dialog_SelectType.class.getName(), select.getComponent().getClassName());
        Dialog_SelectType dialog = (Dialog_SelectType) AppDriver.start(select);
        assertEquals(dialog.getString(R.string.please_select_type_comment), dialog.tvTitle.getText().toString());
    }

    @Test
    public void commentsThatFailedToLoadLoadOnRetry() throws Exception {
        login().SetStatusComments(false);
        // With get_question failing with status 500, the first load must end on the retry panel
        // rather than the list.
        server.failPath("get_question", 500);
        Act_Training_Single training = open(Act_Training_Single.class, "product_uuid", "t-time");
        click(training.tv_comment);
        View frg = training.commentsFragment.getView();
        AppDriver.waitFor(() -> frg.findViewById(R.id.rlRetry).getVisibility() == View.VISIBLE);
        // Setting the failure status back to 0 lets the retry tap load normally.
        server.failPath("get_question", 0);
        click(frg.findViewById(R.id.tvRetry));
        rows(frg.findViewById(R.id.rvList), 1);
        assertTrue(texts(frg).contains("دوره بسیار مفیدی بود"));
    }

    /** A like tapped while another is on its way waits for it, so each answer counts on its own comment. */
    @Test
    public void aLikeWaitsForTheOneOnItsWay() throws Exception {
        login().SetStatusComments(false);
        // A second comment (kind 1) for the same product goes straight to the server before the
        // page opens, so the list holds two rows.
        call("Submit", "uuid", "u-ali", "api_token", "seed-token-ali", "title", "جمع بندی خوبی بود", "kind", "1", "product_uuid", "t-time");
        // submit_vote is slowed by 500, so the second tap lands while the first vote is still
        // unanswered.
        server.slowPath("submit_vote", 500);
        Act_Training_Single training = open(Act_Training_Single.class, "product_uuid", "t-time");
        click(training.tv_comment);
        RecyclerView list = rows(training.commentsFragment.getView().findViewById(R.id.rvList), 2);
        click(row(list, 0).findViewById(R.id.tvFav));
        click(row(list, 1).findViewById(R.id.tvFav)); // before the first answer
        // The new comment is row 0 and its count goes from 0 to 1; the seeded comment, now row 1,
        // must still show its old 2.
        AppDriver.waitFor(() -> "1".equals(text(row(list, 0), R.id.tvFav).getText().toString()));
        assertEquals("2", text(row(list, 1), R.id.tvFav).getText().toString());
        // Only one submit_vote request has reached the server when the first answer is shown.
        assertEquals(1, server.requests().stream().filter(r -> r.endsWith(" submit_vote")).count());
    }

    /** Closing the training page drops the comments' requests still on their way. */
    @Test
    public void closingThePageDropsTheCommentsRequests() throws Exception {
        login().SetStatusComments(false);
        // The page is built through a controller rather than AppDriver.start, so the test can
        // drive its lifecycle step by step.
        ActivityController<Act_Training_Single> page = Robolectric.buildActivity(Act_Training_Single.class,
                new Intent(ctx(), Act_Training_Single.class).putExtra("product_uuid", "t-time")).setup();
        click(page.get().tv_comment);
        // The lifecycle runs in its normal order through destroy; the presenter's subscription
        // must then be disposed.
        page.pause().stop().destroy();
        assertTrue(page.get().commentsFragment.commentsPresenter.disposable.isDisposed());
    }
}
