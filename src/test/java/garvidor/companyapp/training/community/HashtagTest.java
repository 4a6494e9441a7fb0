/*
 * Drives the hashtag screens end to end under Robolectric against a stub server, after logging in
 * through the shared community driver. One test opens the list of all hashtags and follows one
 * into its own screen. Another fills that screen's four pager tabs and opens a post, and a third
 * opens single posts of each media kind and checks which action (download or play) each one
 * offers. The last cuts the network and expects the post and file tabs to show their no-connection
 * view.
 */
package garvidor.companyapp.training.community;

import static garvidor.companyapp.training.community.CommunityDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Channel.Dialog.Dialog_Downloading;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag.Act_Single_post_Hashtag;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag.Act_List_All_Caters;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Single_Hashtag.Act_List_hashtag;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HashtagTest {
    /**
     * JUnit makes a new instance for each test, so each test gets the stub server returned by the
     * driver's server().
     */
    private final StubServer server = server();

    /**
     * Returns the list inside pager page i once it holds the given number of rows.
     */
    private static RecyclerView tab(Act_List_hashtag hashtag, int i, int rows) throws Exception {
        // The page is made current before its fragment's view is read, so the tab under test is
        // the one on screen when its list loads.
        hashtag.viewPager.setCurrentItem(i);
        return CommunityDriver.rows(hashtag.adapter.getItem(i).getView().findViewById(R.id.rvList), rows);
    }

    @Test
    public void allHashtagsOpenOne() throws Exception {
        login();
        Act_List_All_Caters all = open(Act_List_All_Caters.class);
        // The rows helper is given the number of hashtags the stub data should yield for this
        // list.
        RecyclerView grid = rows(all.findViewById(R.id.rvList), 4);
        assertEquals("#مدیریت_زمان", text(row(grid, 0), R.id.tv_caret).getText().toString());
        // Tapping the card of the first hashtag must start that hashtag's screen.
        click(row(grid, 0).findViewById(R.id.cv_item));
        Intent next = AppDriver.nextStarted(all);
        // The row shows the hashtag with its leading "#", but the extra carries the bare name; the
        // second test opens the hashtag screen with this same value.
        assertEquals("مدیریت_زمان", next.getStringExtra("caret"));
    }

    @Test
    public void aHashtagsTrainingsChannelPostsTopicsAndFiles() throws Exception {
        login();
        Act_List_hashtag hashtag = open(Act_List_hashtag.class, "caret", "مدیریت_زمان");
        // Tab 3 holds the trainings and is read without selecting it; the other tabs go through
        // tab(), which selects each page first.
        RecyclerView trainings = rows(hashtag.adapter.getItem(3).getView().findViewById(R.id.rvList), 1);
        assertTrue(texts(trainings).contains("دوره مدیریت زمان"));
        // Tabs 0, 1 and 2 hold channel posts, topics and files, with 2, 1 and 3 rows expected.
        RecyclerView posts = tab(hashtag, 0, 2);
        assertTrue(texts(posts).contains("ویدئوی معرفی"));
        RecyclerView topics = tab(hashtag, 1, 1);
        assertTrue(texts(topics).contains("بهترین اپ برنامه ریزی؟"));
        RecyclerView files = tab(hashtag, 2, 3);
        assertTrue(texts(files).contains("جزوه فصل دوم"));

        // The first post row carries the id "cp-4", which the next test opens as a video post.
        click(row(posts, 0).findViewById(R.id.rlItem));
        assertEquals("cp-4", AppDriver.nextStarted(hashtag).getStringExtra("message_uuid"));
    }

    @Test
    public void singlePostsOfEachKind() throws Exception {
        login();
        Act_Single_post_Hashtag video = open(Act_Single_post_Hashtag.class, "message_uuid", "cp-4");
        // The post's views are only looked up once the loaded post has put its download control in
        // the layout.
        AppDriver.waitFor(() -> video.findViewById(R.id.tv_download) != null);
        // A video post offers download and hides play.
        assertEquals(View.VISIBLE, video.findViewById(R.id.tv_download).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.tv_play).getVisibility());
        click(video.findViewById(R.id.tv_download));
        Intent download = AppDriver.nextStarted(video);
        assertEquals(Dialog_Downloading.class.getName(), download.getComponent().getClassName());
        // The link extra is the media path relative to the file server, not a full URL.
        assertEquals("media/cp-4.mp4", download.getStringExtra("link"));

        // "cp-3" is a voice post, so the play control leads to the voice dialog in chat mode.
        Act_Single_post_Hashtag voice = open(Act_Single_post_Hashtag.class, "message_uuid", "cp-3");
        AppDriver.waitFor(() -> voice.findViewById(R.id.tv_play) != null);
        click(voice.findViewById(R.id.tv_play));
        Intent play = AppDriver.nextStarted(voice);
        assertEquals(Dialog_Play_Voice.class.getName(), play.getComponent().getClassName());
        assertEquals("chat", play.getStringExtra("type_voice"));

        // The text and picture posts have no media action to test, so only their loaded text is
        // checked.
        Act_Single_post_Hashtag text = open(Act_Single_post_Hashtag.class, "message_uuid", "cp-1");
        waitText(text.getWindow().getDecorView(), "دوره رهبری منتشر شد");
        Act_Single_post_Hashtag picture = open(Act_Single_post_Hashtag.class, "message_uuid", "cp-2");
        waitText(picture.getWindow().getDecorView(), "تخفیف تابستانه");
        // A picture post shows no download control.
        assertEquals(View.GONE, picture.findViewById(R.id.tv_download).getVisibility());
    }

    @Test
    public void offlineHashtagTabsSayNoConnection() throws Exception {
        login();
        Act_List_hashtag hashtag = open(Act_List_hashtag.class, "caret", "مدیریت_زمان");
        // The trainings tab must finish its first load before the network goes away, so only the
        // later tab loads see no connection.
        rows(hashtag.adapter.getItem(3).getView().findViewById(R.id.rvList), 1);
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) ctx().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // With no active network info, the ConnectivityManager reports the device as offline.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        // Switching tabs makes each page load again, and each one should then show its
        // no-connection box.
        hashtag.viewPager.setCurrentItem(0);
        assertEquals(View.VISIBLE, hashtag.adapter.getItem(0).getView().findViewById(R.id.rlNoWifi).getVisibility());
        hashtag.viewPager.setCurrentItem(2);
        assertEquals(View.VISIBLE, hashtag.adapter.getItem(2).getView().findViewById(R.id.rlNoWifi).getVisibility());
    }
}
