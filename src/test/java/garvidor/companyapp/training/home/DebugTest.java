package garvidor.companyapp.training.home;

import static org.robolectric.Shadows.shadowOf;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_DownloadPdfReader;
import garvidor.companyapp.training.R;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DebugTest {
    @Test
    public void debug() throws Exception {
        AppDriver.server().reset();
        AppDriver.enableClicks();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK, Manifest.permission.INSTALL_PACKAGES);
        Activity d = Robolectric.buildActivity(Dialog_DownloadPdfReader.class).setup().get();
        System.out.println("DBG click " + d.findViewById(R.id.tvGetApp).performClick());
        for (int i = 0; i < 50; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100); }
        System.out.println("DBG file " + new File(Environment.getExternalStorageDirectory(), "Download/pdfReader.apk").exists());
        Intent n; while ((n = shadowOf(d).getNextStartedActivity()) != null) System.out.println("DBG started " + n);
        System.out.println("DBG finishing " + d.isFinishing());
    }
}
