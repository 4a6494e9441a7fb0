/*
 * Checks that a paid lesson file is refused to a user who has not bought it and served once it is
 * bought. The file's link token comes from the course screen's decryption of the lesson path.
 * After the purchase through the wallet, the course is reopened, the lesson is downloaded through
 * the started download service, and the decrypted file must begin with a WAV header.
 */
package garvidor.companyapp.training.files;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.net.HttpURLConnection;
import java.net.URL;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AccessTest {

    /** A lesson file that is not free is refused to a user who has not bought it; bought, it downloads. */
    @Test
    public void unboughtFileIsRefused() throws Exception {
        Lessons.signedIn();
        Act_Course_Single_New course = Lessons.course("co-leader-1");
        String token = course.decrypte_link(course.listinfo.get(1).getFile().getPath()); // f-leader-1, 50000
        URL link = new URL(new ClsSharedPreference(course).get_file_url() + token);
        // Before purchase, fetching the file from the file server answers 403.
        assertEquals(403, ((HttpURLConnection) link.openConnection()).getResponseCode());

        // The purchase path runs: buy the lesson, choose the wallet in the dialog, open the wallet
        // screen and confirm.
        Lessons.tap(Lessons.row(course.rvList, 1).findViewById(R.id.tvBuy));
        ShadowDialog.getLatestDialog().findViewById(R.id.llWallet).performClick();
        Activity wallet = Lessons.open(Lessons.nextScreen(course));
        Lessons.tap(wallet.findViewById(R.id.tvNext));
        Lessons.nextScreen(wallet);
        // The course is reopened so its lessons reflect the completed purchase.
        Act_Course_Single_New owned = Lessons.course("co-leader-1");
        Lessons.row(owned.rvList, 1).findViewById(R.id.tv_download).performClick();
        Lessons.open(Lessons.nextScreen(owned));
        // The download only happens when the started service is run.
        Lessons.runStartedService();
        // The stored file is encrypted, so it is decrypted first; "RIFF" at its start means a WAV
        // file came through whole.
        assertEquals("RIFF", new String(Lessons.decrypted(Global.DIRECTORY_FILE_VOICE, token), 0, 4));
    }
}
