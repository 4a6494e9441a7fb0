/*
 * Covers sending questions and comments through the upload screen, against a stub server. Each
 * path fills the description, sometimes attaches a voice recording or a picked video through an
 * activity result, and submits. It then checks the type code passed to the confirmation dialog (1
 * for a question, 3 for a comment), and reads the stored record back through a direct
 * "get_question" call. The last test checks that an empty text makes no submit request and that a
 * rejected token logs the user out to the splash screen.
 */
package garvidor.companyapp.training.community;

import static garvidor.companyapp.training.community.CommunityDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_Record_Voice_New;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Act_Discuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    private final StubServer server = server();

    @Test
    public void askATextQuestionFromTheCoursesQuestions() throws Exception {
        login();
        Act_Discuss discuss = open(Act_Discuss.class, "product_uuid", "co-time-1");
        // Tab 1 of the discussion screen holds the course's questions; its two rows must show
        // before its add button is used.
        rows(discuss.adapter.getItem(1).getView().findViewById(R.id.rvList), 2);
        click(discuss.adapter.getItem(1).getView().findViewById(R.id.tv_add_conversation));
        // The add button opens a screen for choosing the message kind; here the text kind leads on
        // to the upload screen.
        Activity select = started(discuss);
        click(select.findViewById(R.id.tvTypeText));
        Act_UploadMessage upload = (Act_UploadMessage) started(select);
        upload.et_description.setText("test");
        click(upload.tv_submit);
        Intent ok = AppDriver.nextStarted(upload);
        // Type 1 tells the confirmation dialog that a question was sent, so it shows the
        // question_ok text.
        assertEquals(1, ok.getIntExtra("type", 0));
        Dialog_Ok dialog = (Dialog_Ok) AppDriver.start(ok);
        assertEquals(upload.getString(R.string.question_ok), dialog.after.getText().toString());
        // Returning from the dialog closes both the upload screen and the kind chooser.
        click(dialog.findViewById(R.id.tv_return));
        assertTrue(upload.isFinishing() && select.isFinishing());

        // Type 3 asks for the user's own questions on the course, where the new description must
        // appear.
        String mine = call("get_question", "uuid", "u-ali", "api_token", "seed-token-ali", "product_uuid", "co-time-1", "type", "3");
        assertTrue(mine, mine.contains("\"description\":\"test\""));
    }

    @Test
    public void commentOnACourseWithARecordedVoice() throws Exception {
        login();
        // A voice comment on a training product: type_product 1 goes with a product uuid, while
        // the webinar test below uses 2 with a webinar uuid.
        Act_UploadMessage comment = (Act_UploadMessage) AppDriver.start(new Intent(ctx(), Act_UploadMessage.class)
                .putExtra("type", "voice").putExtra("product_uuid", "t-time").putExtra("type_product", 1));
        click(comment.cl_file);
        Intent record = shadowOf(comment).getNextStartedActivity();
        assertEquals(Act_Record_Voice_New.class.getName(), record.getComponent().getClassName());
        // A 3000-byte temporary file stands in for a recording, handed back with the same
        // "myUriVoice" and "size" extras the recorder returns.
        File voice = File.createTempFile("tiket_voice", ".mp3");
        Files.write(voice.toPath(), new byte[3000]);
        shadowOf(comment).receiveResult(record, Activity.RESULT_OK,
                new Intent().putExtra("myUriVoice", voice.getAbsolutePath()).putExtra("size", voice.length()));
        // Receiving the recording makes the screen show the file's size.
        assertTrue(comment.tv_size_file.getText().toString().contains("حجم فایل"));
        comment.et_description.setText("نظر صوتی");
        click(comment.tv_submit);
        Intent ok = AppDriver.nextStarted(comment);
        // Type 3 marks a comment, unlike the type 1 used for questions.
        assertEquals(3, ok.getIntExtra("type", 0));

        // Type 1 lists the product's comments, and "type":2 on the record marks it as a voice
        // upload.
        String comments = call("get_question", "uuid", "u-ali", "api_token", "seed-token-ali", "product_uuid", "t-time", "type", "1");
        assertTrue(comments, comments.contains("نظر صوتی") && comments.contains("\"type\":2"));
    }

    @Test
    public void askAWebinarQuestionWithAPickedVideo() throws Exception {
        login();
        Act_UploadMessage upload = (Act_UploadMessage) AppDriver.start(new Intent(ctx(), Act_UploadMessage.class)
                .putExtra("type", "video").putExtra("webinar_uuid", "w-1").putExtra("type_product", 2));
        click(upload.cl_file);
        // A video attachment is chosen through the system content picker rather than the recorder.
        Intent pick = shadowOf(upload).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File video = File.createTempFile("clip", ".mp4");
        Files.write(video.toPath(), new byte[5000]);
        // The picked video comes back as a file Uri on the result intent.
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(video)));
        upload.et_description.setText("ویدئو را ببینید");
        click(upload.tv_submit);
        assertEquals(1, AppDriver.nextStarted(upload).getIntExtra("type", 0));

        String mine = call("get_question", "uuid", "u-ali", "api_token", "seed-token-ali", "webinar_uuid", "w-1", "type", "3");
        // Stored, the webinar question carries "type":1 for its video.
        assertTrue(mine, mine.contains("ویدئو را ببینید") && mine.contains("\"type\":1"));
    }

    @Test
    public void emptyTextIsNotSentAndADeadTokenLogsOut() throws Exception {
        ClsSharedPreference pref = login();
        Act_UploadMessage upload = open(Act_UploadMessage.class, "type", "text", "product_uuid", "co-time-1");
        click(upload.tv_submit);
        // An empty description must stop before any request whose path ends in "Submit" reaches
        // the server.
        assertEquals(0, server.requests().stream().filter(r -> r.endsWith("Submit")).count());

        // The same screen is reused with a token the server rejects, so a real submit should end
        // the session.
        pref.createLoginSession("u-ali", "dead-token", "09120000001");
        upload.et_description.setText("سوال");
        click(upload.tv_submit);
        assertEquals(Splash.class.getName(), AppDriver.nextStarted(upload).getComponent().getClassName());
        assertTrue(!pref.isLoggedIn());
    }
}
