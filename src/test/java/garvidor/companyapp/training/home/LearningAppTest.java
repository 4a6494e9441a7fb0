/*
 * Opens the learning-app tutorials from home's drawer and waits for the server's two tutorials. It
 * then checks that tapping one starts the video player on its online file.
 */
package garvidor.companyapp.training.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.training.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Learning-app tutorials from the drawer (job 11). */
@RunWith(RobolectricTestRunner.class)
public class LearningAppTest {

    @Test
    public void tutorialsPlayTheirVideo() throws Exception {
        // Reset happens inline because this class has a single test and no setup method.
        AppDriver.server().reset();
        Act_Learning_App tutorials = (Act_Learning_App) AppDriver.start(Drawer.open(AppDriver.home(), R.string.education_app));
        AppDriver.waitFor(() -> tutorials.rvList.getAdapter() != null);
        assertEquals(2, tutorials.rvList.getAdapter().getItemCount());
        AppDriver.clickText(tutorials, "شارژ کیف پول");
        Intent video = AppDriver.nextStarted(tutorials);
        assertEquals(Act_VideoPlayer.class.getName(), video.getComponent().getClassName());
        // Only the end of the path is checked, since its start comes from the server address.
        assertTrue(video.getStringExtra("file_name").endsWith("/files/media/e-wallet.mp4"));
        assertEquals("online", video.getStringExtra("type"));
    }
}
