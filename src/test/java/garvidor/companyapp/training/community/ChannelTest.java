/*
 * Robolectric tests of the channel screens against the stub server. They cover unread counts on
 * the channel list, guest access, reading posts and liking them, opening a post's comments, and
 * posts with voting off. They also cover downloading and playing a channel video, the finished
 * download's notification, and reading and adding comments. Screens are opened and rows read
 * through the statically imported CommunityDriver helpers. The download service is built and run
 * by hand, because Robolectric only records a started service without running it.
 */
package garvidor.companyapp.training.community;

import static garvidor.companyapp.training.community.CommunityDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.Channel.Adapter.Adapter_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Dialog.Dialog_Downloading;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag.Act_Single_post_Hashtag;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.DlResumService_Chat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {
    private final StubServer server = server();

    /**
     * A hidden badge yields an empty string rather than whatever text it still holds, so a read
     * channel compares equal to "".
     */
    private static String count(RecyclerView list, int i) {
        View badge = row(list, i).findViewById(R.id.tv_count);
        return badge.getVisibility() == View.VISIBLE ? text(row(list, i), R.id.tv_count).getText().toString() : "";
    }

    @Test
    public void channelListCountsNewPostsUntilTheChannelIsRead() throws Exception {
        login();
        Act_List_All_Channel channels = open(Act_List_All_Channel.class);
        RecyclerView list = rows(channels.findViewById(R.id.rvList), 2);
        assertEquals("۳", count(list, 0)); // Persian digits
        assertEquals("۱", count(list, 1));
        // Opening the first channel marks it read, which the reopened list below must reflect.
        click(row(list, 0).findViewById(R.id.rl_item));
        Act_ChannelSingle news = (Act_ChannelSingle) started(channels);
        rows(news.findViewById(R.id.rvList), 3);
        // The visible texts serve as the failure message, so a failure shows what the screen held.
        assertTrue(texts(news), texts(news).contains("تعداد اعضا: 120 نفر"));

        // A fresh list instance loads the counts again; only the opened channel's badge is gone,
        // the other keeps its count.
        Act_List_All_Channel again = open(Act_List_All_Channel.class);
        RecyclerView list2 = rows(again.findViewById(R.id.rvList), 2);
        assertEquals("", count(list2, 0));
        assertEquals("۱", count(list2, 1));
    }

    @Test
    public void aGuestOpeningTheChannelsIsAskedToSignIn() throws Exception {
        // Without login() the user is a guest, so opening the list asks to sign in.
        Act_List_All_Channel channels = open(Act_List_All_Channel.class);
        Dialog_Custom ask = (Dialog_Custom) ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("برای استفاده ابتدا وارد حساب کاربری شوید"));
        assertFalse(channels.isFinishing()); // the question waits for the answer
        click(ask.btnOk);
        assertEquals(Act_Login.class.getName(), AppDriver.nextStarted(channels).getComponent().getClassName());
        // Confirming starts Act_Login and finishes the channel list, so going back does not return
        // to it.
        assertTrue(channels.isFinishing());
    }

    @Test
    public void readAChannelItsBioAndLikeAPost() throws Exception {
        login();
        Act_ChannelSingle news = open(Act_ChannelSingle.class, "uuid", "ch-news");
        RecyclerView posts = rows(news.findViewById(R.id.rvList), 3);
        AppDriver.touch(news.findViewById(R.id.cl_bio_clickable));
        // Touching the bio area must bring the channel's description into fl_channel_single.
        waitText(news.findViewById(R.id.fl_channel_single), "تازه های دوره ها");
        View picture = row(posts, 1); // cp-2: likes only
        assertEquals(View.GONE, picture.findViewById(R.id.rl_dislike).getVisibility());
        assertEquals("5", text(picture, R.id.tv_like).getText().toString());
        // The like count must go from 5 to 6.
        click(picture.findViewById(R.id.rl_like));
        // The row is looked up again inside the wait, so a rebound row is still found.
        AppDriver.waitFor(() -> "6".equals(text(row(posts, 1), R.id.tv_like).getText().toString()));
    }

    @Test
    public void aPostsCommentsOpenFromItsCommentsControl() throws Exception {
        login();
        Act_ChannelSingle news = open(Act_ChannelSingle.class, "uuid", "ch-news");
        RecyclerView posts = news.findViewById(R.id.rvList);
        // Only position 0 is needed, so this waits for its holder alone.
        AppDriver.waitFor(() -> posts.findViewHolderForAdapterPosition(0) != null);
        View post = posts.findViewHolderForAdapterPosition(0).itemView; // cp-4, the newest
        assertEquals(posts.getHeight(), post.getBottom()); // the newest post ends where the list ends
        View comments = post.findViewById(R.id.rl_show_comment);
        comments.requestRectangleOnScreen(new Rect(0, 0, comments.getWidth(), comments.getHeight()), true); // scrolled to, as a person does
        AppDriver.touch(comments);
        // The comment screen must receive the tapped post's uuid as messageTitle_uuid.
        assertEquals("cp-4", AppDriver.nextStarted(news, Act_ChannelComment.class).getStringExtra("messageTitle_uuid"));
    }

    @Test
    public void aPostWithVotingOffShowsNoVoteButtons() throws Exception {
        login();
        Act_ChannelSingle tips = open(Act_ChannelSingle.class, "uuid", "ch-tips");
        View voice = row(rows(tips.findViewById(R.id.rvList), 1), 0); // cp-3: voting off
        // isShown is false when the view or any ancestor is not visible, so the check holds
        // however the buttons are hidden.
        assertFalse(voice.findViewById(R.id.rl_like).isShown());
        assertFalse(voice.findViewById(R.id.rl_dislike).isShown());

        RecyclerView list = tips.findViewById(R.id.rvList); // the same row reused for a post with voting on
        ((Adapter_Single_Channel) list.getAdapter()).listinfo.get(0).getDetail().setVote_status(2);
        // Rebinding the same holder after the data is set to vote_status 2 checks that the bind
        // shows the buttons again instead of keeping them hidden from the earlier bind.
        list.getAdapter().onBindViewHolder(list.getChildViewHolder(voice), 0);
        assertTrue(voice.findViewById(R.id.rl_like).isShown());
    }

    @Test
    public void downloadAChannelVideo() throws Exception {
        login();
        Act_ChannelSingle news = open(Act_ChannelSingle.class, "uuid", "ch-news");
        RecyclerView posts = rows(news.findViewById(R.id.rvList), 3);
        click(row(posts, 0).findViewById(R.id.iv_download)); // cp-4, the newest
        Intent ask = AppDriver.nextStarted(news);
        // The media link is handed to Dialog_Downloading in the link extra.
        assertEquals("media/cp-4.mp4", ask.getStringExtra("link"));
        Dialog_Downloading dialog = (Dialog_Downloading) AppDriver.start(ask);
        // The service the dialog started is only recorded, so the test takes its intent from
        // there.
        Intent service = Shadows.shadowOf(dialog).getNextStartedService();
        // onHandleIntent runs the whole download on the test thread before the next line.
        Robolectric.buildIntentService(DlResumService_Chat.class, service).create().get().onHandleIntent(service);
        // The dialog finishes once the download is complete.
        AppDriver.waitFor(dialog::isFinishing);
        // The file is stored in the channel directory under the name namefileEncrtput makes from
        // the link.
        File file = new File(Global.DIRECTORY_FILE_CHANNEL, Global.namefileEncrtput("media/cp-4.mp4"));
        // The whole file arrived: 128000 bytes, the length expected for this media.
        assertEquals(128000, file.length());
        android.app.NotificationManager nm = dialog.getSystemService(android.app.NotificationManager.class);
        assertNotNull(nm.getNotificationChannel("دانلود " + dialog.getString(R.string.app_name))); // one channel, the same each run

        // Opened after the download, the post must offer play instead of download.
        Act_Single_post_Hashtag post = open(Act_Single_post_Hashtag.class, "message_uuid", "cp-4");
        // tv_play exists only once the post's view is built, so this waits for it.
        AppDriver.waitFor(() -> post.findViewById(R.id.tv_play) != null);
        assertEquals(View.VISIBLE, post.findViewById(R.id.tv_play).getVisibility());
        assertEquals(View.GONE, post.findViewById(R.id.tv_download).getVisibility());
        click(post.findViewById(R.id.tv_play));
        // Playback from the saved file must reach a ready player.
        AppDriver.untilReady(((Act_VideoPlayer) AppDriver.start(AppDriver.nextStarted(post))).player);
    }

    @Test
    public void aChannelVideoStaysOpenWhenTheUserComesBack() throws Exception {
        login();
        Intent service = new Intent(ctx(), DlResumService_Chat.class).putExtra("link", "media/cp-4.mp4")
                .putExtra("name_file", Global.namefileEncrtput("media/cp-4.mp4"));
        // Here the controller's handleIntent does the download, so the file exists before the post
        // is opened.
        Robolectric.buildIntentService(DlResumService_Chat.class, service).create().handleIntent();
        Act_Single_post_Hashtag post = open(Act_Single_post_Hashtag.class, "message_uuid", "cp-4");
        AppDriver.waitFor(() -> post.findViewById(R.id.tv_play) != null);
        click(post.findViewById(R.id.tv_play));
        // A controller is kept so the video screen can be paused and resumed.
        ActivityController<Act_VideoPlayer> video = Robolectric.buildActivity(Act_VideoPlayer.class, AppDriver.nextStarted(post)).setup();
        AppDriver.untilReady(video.get().player);
        video.pause().resume(); // the user leaves the app and comes back
        // The player screen must not finish itself on resume.
        assertFalse(video.get().isFinishing());
    }

    @Test
    public void aFinishedChannelDownloadLeavesItsNotification() throws Exception {
        login();
        Intent service = new Intent(ctx(), DlResumService_Chat.class).putExtra("link", "media/cp-3.mp3")
                .putExtra("name_file", Global.namefileEncrtput("media/cp-3.mp3"));
        Robolectric.buildIntentService(DlResumService_Chat.class, service).create().handleIntent().destroy(); // as Android ends it
        // After the service is destroyed, the notification it posted must remain and carry the
        // completion text.
        Notification done = Shadows.shadowOf(ctx().getSystemService(NotificationManager.class)).getNotification(0);
        assertEquals("تکمیل دانلود فایل", done.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void readAndAddCommentsOnAPost() throws Exception {
        login();
        // The post starts with one comment, which must be visible.
        Act_ChannelComment comments = open(Act_ChannelComment.class, "messageTitle_uuid", "cp-1");
        rows(comments.findViewById(R.id.rvList), 1);
        assertTrue(texts(comments).contains("منتظرش بودیم"));
        click(comments.fabsubmit);
        // The floating button opens Act_Forum_Create to write the comment.
        Act_Forum_Create create = (Act_Forum_Create) started(comments);
        create.et_body.setText("عالی بود");
        click(create.tv_submit);
        // A successful submission starts Dialog_Ok, whose after text must be the review message.
        Dialog_Ok ok = (Dialog_Ok) started(create);
        assertEquals(ok.getString(R.string.review_ok), ok.after.getText().toString());
        // Reopening loads the list again: two rows now, the new comment among them.
        Act_ChannelComment again = open(Act_ChannelComment.class, "messageTitle_uuid", "cp-1");
        rows(again.findViewById(R.id.rvList), 2);
        assertTrue(texts(again).contains("عالی بود"));
    }
}
