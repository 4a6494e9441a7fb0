/*
 * Checks the story viewer that opens from the strip on the home screen, against a stub server. The
 * tests step through the stories and let the last one time out, and they rate a story through the
 * vote dialog. Other tests tap the next, previous and rating areas with real touches where they
 * lie on screen, let a video story move on when playback completes, and check that the progress
 * thread of a picture story stops on pause and a new one runs after resume. openFromHome is the
 * shared entry path: home strip, first story, started viewer.
 */
package garvidor.companyapp.training.community;

import static garvidor.companyapp.training.community.CommunityDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;
import garvidor.companyapp.training.Base_Partion.Story.Activity.Act_Story;
import garvidor.companyapp.training.Base_Partion.Story.Dialog.Dialog_Vote;
import garvidor.companyapp.training.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StoryTest {
    private final StubServer server = server();

    /**
     * Opens the viewer as a user would: the home story strip must hold two stories, and the first
     * one is tapped.
     */
    private Act_Story openFromHome() throws Exception {
        Act_Main home = AppDriver.home();
        RecyclerView strip = rows(home.rv_story, 2);
        click(row(strip, 0).findViewById(R.id.clClick));
        Intent intent = AppDriver.nextStarted(home);
        assertEquals(Act_Story.class.getName(), intent.getComponent().getClassName());
        // The viewer is started from the captured intent, so its extras are the ones the home
        // screen built.
        return (Act_Story) AppDriver.start(intent);
    }

    @Test
    public void watchTheStoriesFromHomeUntilTheyEnd() throws Exception {
        login();
        Act_Story story = openFromHome();
        assertEquals("s-welcome", story.stories.get(story.currentIndex).getUuid());
        assertEquals(250, story.maxProgress); // 5 s of 20 ms ticks
        assertFalse(story.videoplay.isShown()); // a picture story shows no video player
        // A click on the next area moves the index from the first story to the second.
        click(story.findViewById(R.id.rl_next));
        assertEquals("s-tip", story.stories.get(story.currentIndex).getUuid());
        AppDriver.waitFor(story::isFinishing); // the last one runs out and the screen closes
    }

    @Test
    public void rateAStory() throws Exception {
        login();
        Act_Story story = openFromHome();
        // The rating area opens the vote dialog for the story currently shown.
        click(story.findViewById(R.id.rl_point));
        Intent vote = AppDriver.nextStarted(story);
        assertEquals("s-welcome", vote.getStringExtra("story_uuid"));
        Dialog_Vote dialog = (Dialog_Vote) AppDriver.start(vote);
        // A rating of 4 is in the range the server accepts.
        dialog.rateBar.setRating(4);
        click(dialog.tvSubmit);
        AppDriver.waitFor(dialog::isFinishing);
        assertEquals("نظر شما با موفقیت ثبت شد", ShadowToast.getTextOfLatestToast());
        // Calling the vote endpoint directly with a point of 9 is rejected, so the server itself
        // checks the range of the rating.
        String again = call("productVote", "uuid", "u-ali", "api_token", "seed-token-ali", "content", "", "voteable_uuid", "s-welcome", "point", "9");
        assertTrue(again, again.contains("امتیاز نامعتبر"));
    }

    @Test
    public void tapNextPreviousAndRatingWhereTheyStand() throws Exception {
        login();
        Act_Story story = openFromHome();
        // Unlike click, touch sends touch events at the view's place on screen, so any overlapping
        // view that takes the events would make these steps fail.
        AppDriver.touch(story.findViewById(R.id.rl_next));
        assertEquals("s-tip", story.stories.get(story.currentIndex).getUuid());
        AppDriver.touch(story.findViewById(R.id.rl_prev));
        assertEquals("s-welcome", story.stories.get(story.currentIndex).getUuid());
        assertTrue(AppDriver.findText(story.findViewById(R.id.rl_point), "امتیاز").getGlobalVisibleRect(new Rect())); // its word shows on it
        AppDriver.touch(story.findViewById(R.id.rl_point));
        Intent vote = AppDriver.nextStarted(story);
        assertEquals(Dialog_Vote.class.getName(), vote.getComponent().getClassName());
        assertEquals("s-welcome", vote.getStringExtra("story_uuid"));
    }

    /** A video story played to its end goes on to the next story. */
    @Test
    public void aVideoStoryGoesOnAtItsEnd() throws Exception {
        login();
        Obj_Story video = new Obj_Story();
        video.setUuid("s-video");
        // Type 1 makes the viewer treat the story as a video, as shown by the player being visible
        // below.
        video.setType_file(1);
        video.setLinkPath("media/r-time-1.mp4");
        Obj_Story next = new Obj_Story();
        next.setUuid("s-tip");
        next.setImgPath("images/s-tip.png");
        // The picture story gets a time of "5", and its image path is served by the stub server.
        next.setTime("5");
        ArrayList<Obj_Story> stories = new ArrayList<>();
        stories.add(video);
        stories.add(next);
        // The story list is passed in directly with show-all mode at position 0, so the video is
        // shown first without the home screen.
        Act_Story story = (Act_Story) AppDriver.start(new Intent(ctx(), Act_Story.class)
                .putExtra("type_show", "all").putExtra("pos", 0).putParcelableArrayListExtra("stories", stories));
        assertTrue(story.videoplay.isShown());
        // Calling the player's completion listener stands in for the video reaching its end, and
        // it should advance to the picture story and hide the player.
        shadowOf(story.videoplay).getOnCompletionListener().onCompletion(null);
        assertEquals("s-tip", story.stories.get(story.currentIndex).getUuid());
        assertFalse(story.videoplay.isShown());
    }

    /** A picture story's clock stops while the screen is away, and one clock runs on when it is back. */
    @Test
    public void aPictureStoryWaitsWhileTheScreenIsAway() throws Exception {
        login();
        Act_Main home = AppDriver.home();
        click(row(rows(home.rv_story, 2), 0).findViewById(R.id.clClick));
        // setup runs the screen through create, start and resume, so its progress thread is
        // already running.
        ActivityController<Act_Story> screen = Robolectric.buildActivity(Act_Story.class, AppDriver.nextStarted(home)).setup();
        Thread clock = screen.get().progressThread;
        screen.pause();
        // Waiting up to 2 s lets the thread end after pause stopped it.
        clock.join(2000);
        assertFalse(clock.isAlive());
        screen.resume();
        // resume starts a fresh thread and does not reuse the one that ended.
        Thread next = screen.get().progressThread;
        assertTrue(next.isAlive());
        // Pausing first stops the running clock, as shown above, before the screen is stopped and
        // destroyed.
        screen.pause().stop().destroy();
    }
}
