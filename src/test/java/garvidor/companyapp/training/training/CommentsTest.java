/*
 * Covers a training's comments in two places: the full comments screen opened from the training
 * page, and the comments tab inside the page's pager. Both tests sign in and open t-time through
 * TrainingPageTest.open. The first reads the one comment, likes it and checks the form intent. The
 * second switches to the tab and taps its add bar. Each test ends by checking that adding a
 * comment starts Dialog_SelectType.
 */
package garvidor.companyapp.training.training;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Dialog_SelectType;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.UserComment.Act_UserComments;
import garvidor.companyapp.training.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J7 all comments of a training: read, like, and go on to write one. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    @After
    public void tearDown() throws Exception {
        TrainingRun.done();
    }

    @Test
    public void readLikeAndAddComments() throws Exception {
        TrainingRun.start(true);
        Act_Training_Single page = TrainingPageTest.open("t-time");
        AppDriver.tap(page.findViewById(R.id.tvMoreDetailsComment));
        Act_UserComments comments = (Act_UserComments) AppDriver.start(TrainingRun.next(page));
        // t-time has exactly one comment on the server.
        AppDriver.waitFor(() -> comments.data.size() == 1);
        TrainingRun.waitForText(comments, "دوره بسیار مفیدی بود");
        // Row 0 is laid out, because the wait on its text above has passed.
        TextView likes = comments.rvComments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvFav);
        assertEquals("2", likes.getText().toString());
        // Clicking like must raise the count in the model from 2 to 3, and the shown text must
        // follow it.
        likes.performClick();
        AppDriver.waitFor(() -> comments.data.get(0).getLikes_count() == 3);
        TrainingRun.waitForText(comments, "3");

        AppDriver.tap(comments.findViewById(R.id.tvSendQuestion));
        Intent write = TrainingRun.next(comments);
        assertEquals(Dialog_SelectType.class.getName(), write.getComponent().getClassName());
        assertEquals("t-time", write.getStringExtra("product_uuid"));
        // 0 is the default here, so a missing type_product extra makes this assertion fail instead
        // of passing by chance.
        assertEquals(1, write.getIntExtra("type_product", 0));
    }

    /** The comments tab lists the comments even after the page has loaded its own preview of them; its bar opens the comment form. */
    @Test
    public void commentsTabAfterThePagePreview() throws Exception {
        TrainingRun.start(true);
        Act_Training_Single page = TrainingPageTest.open("t-time"); // its preview of the comments shown
        // Switches the pager to the comments tab, whose fragment loads its own list separately
        // from the page's preview.
        AppDriver.tap(page.tv_comment);
        RecyclerView list = page.commentsFragment.getView().findViewById(R.id.rvList);
        AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Advancing the main looper's clock by a second runs the tasks posted with delays within
        // that time, such as the tab's scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.pager.computeScroll(); // a frame drawn once the tab's scroll has run: its page has come in
        TextView add = page.commentsFragment.getView().findViewById(R.id.tv_add_conversation);
        assertEquals("ثبت نظر", add.getText().toString());
        AppDriver.touch(add);
        assertEquals(Dialog_SelectType.class.getName(), TrainingRun.next(page).getComponent().getClassName());
    }
}
