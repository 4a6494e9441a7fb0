/*
 * Robolectric tests of the forum screens against the shared stub server. Act_Forum's pager holds
 * three topic lists: item 2 is a Frg_Forum_First with a category filter, item 1 the most seen and
 * item 0 the newest. Act_ForumSingle shows one thread with paged answers and votes,
 * Act_Forum_Create posts a topic or an answer, and the search screens lead to a result screen.
 * Topics and answers are added through SubmitForum and SubmitAnswer form calls before a screen
 * opens. slowPath holds back getSingleData, so a page of answers arrives after a vote.
 */
package garvidor.companyapp.training.community;

import static garvidor.companyapp.training.community.CommunityDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSearchResult.Act_ForumSearchResult;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumeSearch.Act_ForumSearch;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_First;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ForumTest {
    private final StubServer server = server();

    /**
     * Reads the title text of row i after a fresh layout.
     */
    private static String title(RecyclerView list, int i) {
        return text(row(list, i), R.id.tv_title_single).getText().toString();
    }

    @Test
    public void topicsByTabAndPagesFollowWhileFull() throws Exception {
        login();
        // Eleven added topics plus the two seeded ones make thirteen, more than one page of ten.
        for (int i = 1; i <= 11; i++) {
            call("SubmitForum", "uuid", "u-ali", "api_token", "seed-token-ali", "title", "موضوع " + i, "body", "متن", "kind", "4");
        }
        Act_Forum forum = open(Act_Forum.class);
        RecyclerView first = rows(((Frg_Forum_First) forum.adapter.getItem(2)).rvForum, 13);
        // The full first page leads to one more get_question request; the short second page stops
        // paging at two requests.
        assertEquals(2, server.requests().stream().filter(r -> r.endsWith("get_question")).count());

        forum.viewPager.setCurrentItem(1); // most seen
        RecyclerView second = rows(forum.adapter.getItem(1).getView().findViewById(R.id.rvList), 13);
        // The most seen tab puts the seeded topic first.
        assertEquals("بهترین اپ برنامه ریزی؟", title(second, 0));
        forum.viewPager.setCurrentItem(0); // newest
        RecyclerView third = rows(forum.adapter.getItem(0).getView().findViewById(R.id.rvList), 13);
        // The newest tab puts the last topic added first.
        assertEquals("موضوع 11", title(third, 0));
        // Switching tabs leaves the first list at thirteen rows, neither reloaded nor doubled.
        assertEquals(13, first.getAdapter().getItemCount());
    }

    /** The most seen (1) and newest (0) tabs: each one's ask button, not covered by its list, opens the new-question form. */
    @Test
    public void theTabsAskButtonsAreNotCoveredByTheirLists() throws Exception {
        login();
        Act_Forum forum = open(Act_Forum.class);
        // The most seen tab is tested before the newest one.
        for (int i : new int[] {1, 0}) {
            // The tab is switched without smooth scrolling, so its fragment is current at once.
            forum.viewPager.setCurrentItem(i, false);
            View tab = forum.adapter.getItem(i).getView();
            RecyclerView list = tab.findViewById(R.id.rvList);
            // Each tab shows the two seeded topics before its button is touched.
            AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
            AppDriver.touch(tab.findViewById(R.id.tv_add_conversation));
            assertEquals(Act_Forum_Create.class, started(forum).getClass());
        }
    }

    @Test
    public void filterTopicsByCategory() throws Exception {
        login();
        Act_Forum forum = open(Act_Forum.class);
        Frg_Forum_First tab = (Frg_Forum_First) forum.adapter.getItem(2);
        rows(tab.rvForum, 2);
        click(tab.ivFilter);
        // The filter is started for a result; Robolectric only records the intent, so the dialog
        // is launched from it by hand.
        ShadowActivity.IntentForResult asked = shadowOf(forum).getNextStartedActivityForResult();
        Activity dialog = AppDriver.start(asked.intent);
        RecyclerView parents = rows(dialog.findViewById(R.id.rv_category), 2); // the closed category is left out
        // The first parent category's child list is nested, so it is laid out on its own before
        // its second child is tapped.
        RecyclerView speech = layout(row(parents, 0).findViewById(R.id.rv_child));
        click(speech.getChildAt(1).findViewById(R.id.root));
        click(dialog.findViewById(R.id.tvDoFilter));
        assertEquals(1, shadowOf(dialog).getResultCode());
        // Robolectric does not deliver results by itself, so the dialog's code and data are passed
        // back to the forum.
        shadowOf(forum).receiveResult(asked.intent, 1, shadowOf(dialog).getResultIntent());
        rows(tab.rvForum, 1);
        // Only the topic in the chosen subcategory is left.
        assertEquals("استرس قبل از سخنرانی", title(tab.rvForum, 0));

        click(tab.ivFilter);
        Activity again = AppDriver.start(shadowOf(forum).getNextStartedActivityForResult().intent);
        RecyclerView subs = layout(row(rows(again.findViewById(R.id.rv_category), 2), 0).findViewById(R.id.rv_child));
        // On reopening, the chosen subcategory is still checked.
        assertTrue(((CheckBox) subs.getChildAt(1).findViewById(R.id.checkBox)).isChecked());
    }

    /** The next page of answers, read before the vote on the thread and arriving after it, leaves the vote's count shown. */
    @Test
    public void readAThreadAndVoteOnItAndOnAReply() throws Exception {
        login();
        // Answer pages are delayed by 300, so the next page is still on its way when the thread is
        // voted on.
        server.slowPath("getSingleData", 300);
        Act_ForumSingle thread = open(Act_ForumSingle.class, "message_uuid", "fp-1");
        RecyclerView answers = rows(thread.rv_list, 1);
        assertEquals("بهترین اپ برنامه ریزی؟", thread.tv_title_single.getText().toString());
        assertEquals("26", thread.tv_count_view.getText().toString());
        assertEquals("س", thread.tvTitleImage.getText().toString()); // the author's initial
        assertTrue(texts(answers).contains("من از تقویم گوگل استفاده می کنم."));

        // The vote is tapped only after the request for the second answer page has gone out.
        AppDriver.waitFor(() -> server.requests().stream().filter(r -> r.endsWith("getSingleData")).count() == 2);
        click(thread.tv_count_like);
        AppDriver.waitFor(() -> "4".equals(thread.tv_count_like.getText().toString()));
        AppDriver.waitFor(() -> thread.pv_loadingbt.getVisibility() == View.GONE); // the next page has come
        // The late page must not put back the count from before the vote.
        assertEquals("4", thread.tv_count_like.getText().toString());
        RecyclerView replies = layout(row(answers, 0).findViewById(R.id.rv_answer));
        assertTrue(texts(replies).contains("ممنون، امتحان می کنم."));
        click(replies.getChildAt(0).findViewById(R.id.cl_like));
        // The list is laid out again on each poll, because a vote can rebind the nested reply
        // rows.
        AppDriver.waitFor(() -> "1".equals(((TextView) layout(layout(thread.rv_list).getChildAt(0)
                .findViewById(R.id.rv_answer)).getChildAt(0).findViewById(R.id.tv_count_like)).getText().toString()));

        Act_ForumSingle empty = open(Act_ForumSingle.class, "message_uuid", "fp-2");
        // fp-2 has no answers yet, so the empty notice shows.
        AppDriver.waitFor(() -> empty.tvNoitem.getVisibility() == View.VISIBLE);
    }

    /** Answers past the first page follow; the topic stays first above them and the answer button, worded as such, in reach. */
    @Test
    public void answersBeyondTheFirstPageFollow() throws Exception {
        login();
        // Twelve answers on fp-2 make more than one page of ten.
        for (int i = 1; i <= 12; i++) {
            call("SubmitAnswer", "uuid", "u-ali", "api_token", "seed-token-ali", "message_uuid", "fp-2", "body", "پاسخ " + i, "kind", "0");
        }
        Act_ForumSingle thread = open(Act_ForumSingle.class, "message_uuid", "fp-2");
        AppDriver.waitFor(() -> thread.rv_list.getAdapter() != null && thread.rv_list.getAdapter().getItemCount() >= 10);
        // With the first page loaded, the topic title must still be drawn on screen above the
        // answers.
        assertTrue(thread.tv_title_single.getGlobalVisibleRect(new Rect()));
        rows(thread.rv_list, 12);
        assertTrue(texts(thread.rv_list).contains("پاسخ 12"));
        TextView answer = thread.findViewById(R.id.tv_add_conversation);
        assertEquals("ارسال پاسخ", answer.getText().toString()); // the bar says the form it opens
        AppDriver.touch(answer);
        assertEquals("ارسال پاسخ", ((Act_Forum_Create) started(thread)).tv_title.getText().toString());
    }

    @Test
    public void startATopicWithATagThenAnswerIt() throws Exception {
        login();
        Act_Forum forum = open(Act_Forum.class);
        click(forum.findViewById(R.id.tv_add_conversation));
        Act_Forum_Create create = (Act_Forum_Create) started(forum);
        create.et_title.setText("کتاب خوب درباره عادت");
        create.et_body.setText("چه کتابی پیشنهاد می کنید؟");
        // The form starts with one tag field.
        RecyclerView tags = rows(create.rv_hashtag, 1);
        ((TextView) row(tags, 0).findViewById(R.id.edt_phone)).setText("عادت");
        click(create.tv_submit);
        Intent ok = AppDriver.nextStarted(create);
        // The confirmation is started with type 1.
        assertEquals(1, ok.getIntExtra("type", 0));
        // The server's topic list is queried directly, to check the topic was stored with its tag.
        String topics = call("get_question", "uuid", "u-ali", "api_token", "seed-token-ali", "type", "4", "sort", "2");
        assertTrue(topics, topics.contains("کتاب خوب درباره عادت") && topics.contains("\"title\":\"عادت\""));

        Act_ForumSingle thread = open(Act_ForumSingle.class, "message_uuid", "fp-2");
        AppDriver.waitFor(() -> thread.tvNoitem.getVisibility() == View.VISIBLE);
        click(thread.findViewById(R.id.tv_add_conversation));
        Act_Forum_Create answer = (Act_Forum_Create) started(thread);
        answer.et_body.setText("نفس عمیق بکشید");
        click(answer.tv_submit);
        Dialog_Ok done = (Dialog_Ok) started(answer);
        assertEquals(done.getString(R.string.answer_ok), done.after.getText().toString());
        // Returning to an activity is not simulated here, so the reload the page does on resume is
        // called by hand.
        thread.initi_view(); // back on the thread (onResume)
        rows(thread.rv_list, 1);
        assertTrue(texts(thread.rv_list).contains("نفس عمیق بکشید"));
        assertEquals("پاسخ", texts(row(thread.rv_list, 0).findViewById(R.id.flAnswer))); // its reply control shows
    }

    @Test
    public void searchScreenOpensAnEmptyResultWithoutAsking() throws Exception {
        login();
        Act_ForumSearch search = open(Act_ForumSearch.class);
        assertEquals("جستجو در تالار", texts(search)); // its title, and no dead "search" words beside the field
        click(search.findViewById(R.id.ic_search));
        Activity result = started(search);
        assertEquals(Act_ForumSearchResult.class, result.getClass());
        assertEquals("نتایج جستجو", texts(result)); // the title once
        // No adapter is set, so no result list was built for the empty search.
        assertEquals(null, ((Act_ForumSearchResult) result).rvResult.getAdapter());
        // The empty search must send no get_question request.
        assertFalse(server.requests().stream().anyMatch(r -> r.endsWith("get_question")));
    }
}
