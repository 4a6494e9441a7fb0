/*
 * Robolectric tests of the question board for course "co-time-1". Act_Discuss holds a pager:
 * adapter item 0 lists Ali's own questions and item 1 lists all public ones, with a search field.
 * Act_DiscussSingle shows one question with its answer and voice files. Tests add questions
 * through the server's Submit form before opening the screen, and slow submit_vote so a like is
 * still on its way while the list changes. Rows are read after CommunityDriver lays the list out,
 * and asynchronous results are polled with AppDriver.waitFor.
 */
package garvidor.companyapp.training.community;

import static garvidor.companyapp.training.community.CommunityDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Dialog_SelectType;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Act_Discuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DiscussTest {
    private final StubServer server = server();

    /**
     * Returns the view of pager fragment i, which is null until that fragment's view exists; tab 0
     * is selected before it is read.
     */
    private static View tab(Act_Discuss discuss, int i) {
        return discuss.adapter.getItem(i).getView();
    }

    /** Ali asks n questions on the course, "پرسش 1" to "پرسش n". */
    private static void ask(int n) throws Exception {
        // Each question goes straight to the stub server as Ali, with his seeded token, as a kind
        // 2 entry on the course; ask(3) adds titles numbered 1 to 3.
        for (int i = 1; i <= n; i++) {
            call("Submit", "uuid", "u-ali", "api_token", "seed-token-ali", "title", "پرسش " + i, "kind", "2", "product_uuid", "co-time-1");
        }
    }

    @Test
    public void allQuestionsShowThePublicOnesAndSearchFilters() throws Exception {
        login();
        Act_Discuss discuss = open(Act_Discuss.class, "product_uuid", "co-time-1");
        // The all-questions tab is expected to show the two public seeded questions and not the
        // private one.
        RecyclerView list = rows(tab(discuss, 1).findViewById(R.id.rvList), 2);
        String shown = texts(list);
        assertTrue(shown, shown.contains("فایل صوتی جلسه دوم باز نمی شود") && shown.contains("تمرین فصل اول را کجا بفرستم؟"));
        assertFalse(shown.contains("سوال خصوصی"));
        assertFalse(AppDriver.visibleTexts(row(list, 0)).contains("پخش")); // no file: no play label
        // Only the second row has a file, so only it carries the play label.
        assertTrue(AppDriver.visibleTexts(row(list, 1)).contains("پخش"));

        ((EditText) tab(discuss, 1).findViewById(R.id.etSearch)).setText("صوتی");
        // Typing in the search field filters the same list down to the one question whose text
        // matches.
        rows(list, 1);
        assertTrue(texts(list).contains("فایل صوتی جلسه دوم"));
    }

    @Test
    public void theAskButtonStaysOnScreenUnderALongList() throws Exception {
        login();
        ask(3);
        Act_Discuss discuss = open(Act_Discuss.class, "product_uuid", "co-time-1");
        RecyclerView list = tab(discuss, 1).findViewById(R.id.rvList);
        // Two seeded questions plus the three asked make five; only the adapter count is awaited,
        // so the button is tested under a list longer than the seeded two.
        AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        AppDriver.touch(tab(discuss, 1).findViewById(R.id.tv_add_conversation));
        assertEquals(Dialog_SelectType.class.getName(), AppDriver.nextStarted(discuss).getComponent().getClassName());
    }

    @Test
    public void myQuestionsShowTheirReviewStatus() throws Exception {
        login();
        Act_Discuss discuss = open(Act_Discuss.class, "product_uuid", "co-time-1");
        // Tab 0 must be selected so its fragment has a view to read.
        discuss.viewPager.setCurrentItem(0);
        RecyclerView mine = rows(tab(discuss, 0).findViewById(R.id.rvList), 1);
        // Ali's own question is still unreviewed, so its row shows the pending status text.
        assertEquals("در انتظار بررسی", text(row(mine, 0), R.id.tv_status).getText().toString());
    }

    @Test
    public void likeAnotherUsersQuestionInTheListThenDislikeItOnItsPage() throws Exception {
        login();
        Act_Discuss discuss = open(Act_Discuss.class, "product_uuid", "co-time-1");
        RecyclerView list = rows(tab(discuss, 1).findViewById(R.id.rvList), 2);
        View sara = row(list, 1);
        // Row 0 is Ali's own question, so its like group is hidden; only row 1, Sara's, can be
        // liked.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.rlLike).getVisibility()); // own question
        click(sara.findViewById(R.id.tv_like));
        // The row is fetched again on each poll, because the like's answer can rebind the list.
        AppDriver.waitFor(() -> "5".equals(text(row(list, 1), R.id.tv_like).getText().toString()));

        click(row(list, 1).findViewById(R.id.cvItem));
        Act_DiscussSingle single = (Act_DiscussSingle) started(discuss);
        // The page's text is awaited first, so the counts read below come from the loaded
        // question.
        waitText(single.getWindow().getDecorView(), "برنامه را به روز کنید.");
        assertEquals("5", single.tv_like.getText().toString());
        click(single.tv_dislike);
        // A dislike on a liked question moves the vote: dislikes become 1 and likes drop from 5 to
        // 4.
        AppDriver.waitFor(() -> "1".equals(single.tv_dislike.getText().toString()));
        assertEquals("4", single.tv_like.getText().toString());
        // The vote on the question page sets the reload flag in preferences.
        assertTrue(new ClsSharedPreference(single).getReload());
    }

    @Test
    public void questionPageShowsTheAnswerAndPlaysTheVoice() throws Exception {
        ClsSharedPreference pref = login();
        Act_DiscussSingle single = open(Act_DiscussSingle.class, "message_uuid", "d-1");
        waitText(single.getWindow().getDecorView(), "پشتیبانی آکادمی");
        assertEquals(View.VISIBLE, single.llAnswers.getVisibility());
        assertEquals("فایل صوتی", single.tvTypeFile.getText().toString());
        // The file's duration is shown as minutes and seconds after the label.
        assertEquals("مدت:02:10", single.tvTimeFile.getText().toString());
        click(single.tvPlay);
        Intent play = AppDriver.nextStarted(single);
        assertEquals(Dialog_Play_Voice.class.getName(), play.getComponent().getClassName());
        // Tapping play stores the voice link in preferences as the file base URL plus
        // "media/d-1.mp3" before the player dialog starts.
        assertEquals(pref.get_file_url() + "media/d-1.mp3", pref.getLinkVoiceComment());
        click(single.tvPlayAdmin); // the teacher's voice answer, served as the question's file is
        assertEquals(Dialog_Play_Voice.class.getName(), AppDriver.nextStarted(single).getComponent().getClassName());
        assertEquals(pref.get_file_url() + "media/da-1.mp3", pref.getLinkVoiceComment());
        // The stored link must be served by the stub server, answering 200.
        assertEquals(200, ((HttpURLConnection) new URL(pref.getLinkVoiceComment()).openConnection()).getResponseCode());

        Act_DiscussSingle unanswered = open(Act_DiscussSingle.class, "message_uuid", "d-2");
        waitText(unanswered.getWindow().getDecorView(), "تمرین فصل اول");
        // d-2 has no answer, so the answer block is gone and no play label is shown.
        assertEquals(View.GONE, unanswered.llAnswers.getVisibility());
        assertFalse(texts(unanswered).contains("پخش"));
    }

    /** A search with more than a page of results: the next page joins the first as the list scrolls on. */
    @Test
    public void aLongSearchGoesOnToItsNextPage() throws Exception {
        login();
        ask(11);
        Act_Discuss discuss = open(Act_Discuss.class, "product_uuid", "co-time-1");
        // Two seeded questions and the eleven asked give thirteen rows before any search.
        RecyclerView list = rows(tab(discuss, 1).findViewById(R.id.rvList), 13);
        ((EditText) tab(discuss, 1).findViewById(R.id.etSearch)).setText("پرسش");
        rows(list, 11); // 10 a page
        assertTrue(AppDriver.visibleTexts(list).containsAll(Arrays.asList("پرسش 1", "پرسش 11"))); // the last of page 2, the first of page 1
    }

    /** The list changes (a search) while a like is on its way: the answer counts on the question liked. */
    @Test
    public void aLikeAnsweredAfterASearchCountsOnItsQuestion() throws Exception {
        login();
        Act_Discuss discuss = open(Act_Discuss.class, "product_uuid", "co-time-1");
        RecyclerView list = rows(tab(discuss, 1).findViewById(R.id.rvList), 2);
        // RxJava errors that nothing handles are collected here instead of ending the test run.
        List<Throwable> crashes = new ArrayList<>(); // what would end the app on a phone
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            server.slowPath("submit_vote", 500);
            // The progress view is kept before the search, so it can be watched after the list is
            // rebuilt.
            View waiting = row(list, 1).findViewById(R.id.progress_like);
            click(row(list, 1).findViewById(R.id.tv_like)); // Sara's question
            assertEquals(View.VISIBLE, waiting.getVisibility());
            ((EditText) tab(discuss, 1).findViewById(R.id.etSearch)).setText("صوتی");
            rows(list, 1);
            // When the progress hides, the like's answer has been handled on the filtered list.
            AppDriver.waitFor(() -> waiting.getVisibility() != View.VISIBLE); // the like's answer has come
            assertTrue(crashes.toString(), crashes.isEmpty());
            // After the search, Sara's question is the only row, and the answer must count there
            // as 5.
            assertEquals("5", text(row(list, 0), R.id.tv_like).getText().toString());
        } finally {
            // The default RxJava error handler is restored even when an assertion fails, so later
            // tests are unaffected.
            RxJavaPlugins.reset();
        }
    }
}
