/*
 * One Robolectric test taps the home screen's inbox, forum and channel buttons in turn. Three
 * parallel arrays pair each button id with the activity it must start and a text that screen must
 * show once loaded.
 */
package garvidor.companyapp.training.community;

import static garvidor.companyapp.training.community.CommunityDriver.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The home page's buttons lead into the community: inbox, forum, channels. */
@RunWith(RobolectricTestRunner.class)
public class EntryTest {
    private final StubServer server = server();

    @Test
    public void homeOpensInboxForumAndChannels() throws Exception {
        login();
        Act_Main home = AppDriver.home();
        int[] buttons = {R.id.ivProfile, R.id.tv_forum, R.id.tv_channel_main};
        Class<?>[] screens = {Act_Message.class, Act_Forum.class, Act_List_All_Channel.class};
        String[] shows = {"خوش آمدید", "بهترین اپ برنامه ریزی؟", "اخبار آکادمی"};
        // Each pass taps a button on the same home activity; started(home) launches the next
        // intent recorded from it.
        for (int i = 0; i < buttons.length; i++) {
            click(home.findViewById(buttons[i]));
            Activity screen = started(home);
            assertEquals(screens[i], screen.getClass());
            // Each screen loads its content asynchronously, so the expected text is polled for.
            waitText(screen.getWindow().getDecorView(), shows[i]);
        }
    }
}
