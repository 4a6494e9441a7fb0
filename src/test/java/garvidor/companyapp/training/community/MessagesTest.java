/*
 * Drives the private message inbox and a single message under Robolectric against a stub server.
 * The main test seeds one unread message, checks the unread marker on each row, and opens the
 * unread one. It then checks that the stored unread count drops to zero, that the message's inline
 * picture loads and is drawn, that tapping the second picture opens a viewer, and that the inbox
 * row shows as read. Two more tests cover a rejected token sending the user back to the splash
 * screen and a server error showing a retry button that loads the list again.
 */
package garvidor.companyapp.training.community;

import static garvidor.companyapp.training.community.CommunityDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private final StubServer server = server();

    @Test
    public void inboxMarksUnreadAndOpeningAMessageReadsIt() throws Exception {
        ClsSharedPreference pref = login();
        // One unread message is seeded so the inbox has a row to mark and a count to clear.
        pref.setMessageCount(1);
        Act_Message inbox = open(Act_Message.class);
        RecyclerView list = rows(inbox.findViewById(R.id.rvList), 2);
        assertEquals("خوش آمدید", text(row(list, 1), R.id.tv_title).getText().toString());
        // The unread row at position 1 shows its marker, while row 0 hides its marker with
        // INVISIBLE and so keeps its space.
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.tvCountProduct).getVisibility());
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.tvCountProduct).getVisibility());

        click(row(list, 1).findViewById(R.id.cvItem));
        Intent next = AppDriver.nextStarted(inbox);
        assertEquals("m-1", next.getStringExtra("messageTitle_uuid"));
        // The intent is started here, since nextStarted only reports what the inbox asked to
        // start.
        Activity single = AppDriver.start(next);
        waitText(single.getWindow().getDecorView(), "به آکادمی خوش آمدید");
        // Displaying the message is what resets the stored unread count from 1 to 0.
        assertEquals(0, pref.getMessageCount());
        android.text.Spanned html = (android.text.Spanned) ((Act_Message_Single) single).rtContent.getText();
        android.text.style.ImageSpan picture = html.getSpans(0, html.length(), android.text.style.ImageSpan.class)[0];
        // The image span's drawable only has non-empty bounds once the picture has loaded, so
        // drawing before that would show nothing.
        AppDriver.waitFor(() -> !picture.getDrawable().getBounds().isEmpty()); // the picture has loaded
        boolean[] drawn = {false};
        ((Act_Message_Single) single).rtContent.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
                drawn[0] = true;
            }

            @Override
            public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                drawn[0] = true;
            }
        });
        assertTrue("the message's picture is drawn", drawn[0]);
        android.text.style.ClickableSpan[] images = html.getSpans(0, html.length(), android.text.style.ClickableSpan.class);
        // The clickable spans follow the pictures in order, so index 1 is the second picture, and
        // the viewer gets position 1 of the message's two image URLs.
        images[1].onClick(((Act_Message_Single) single).rtContent); // the second picture
        Intent viewer = AppDriver.nextStarted(single);
        assertEquals(1, viewer.getIntExtra("img_position", -1));
        assertEquals(2, viewer.getStringArrayListExtra("img_url").size());
        // Back in the inbox, the list is read again with its two rows, and the opened message no
        // longer carries an unread marker.
        rows(list, 2);
        assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.tvCountProduct).getVisibility());
    }

    @Test
    public void deadTokenLogsOutToSplash() throws Exception {
        ClsSharedPreference pref = login();
        // The session is replaced with a token the stub server rejects, so the first inbox request
        // fails authentication.
        pref.createLoginSession("u-ali", "dead-token", "09120000001");
        Act_Message inbox = open(Act_Message.class);
        assertEquals(Splash.class.getName(), AppDriver.nextStarted(inbox).getComponent().getClassName());
        assertFalse(pref.isLoggedIn());
    }

    @Test
    public void serverErrorShowsRetryThatReloads() throws Exception {
        login();
        // Every "get_question" request now answers 500, so the inbox shows its retry box instead
        // of rows.
        server.failPath("get_question", 500);
        Act_Message inbox = open(Act_Message.class);
        AppDriver.waitFor(() -> inbox.findViewById(R.id.rlRetry).getVisibility() == View.VISIBLE);
        // With the failure set to 0, the retry is expected to load the two rows.
        server.failPath("get_question", 0);
        click(inbox.findViewById(R.id.tvRetry));
        rows(inbox.findViewById(R.id.rvList), 2);
    }
}
