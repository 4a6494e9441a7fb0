package garvidor.companyapp.training.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_DownloadPdfReader;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_NewVersion;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_UpdateApp;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.PermissionDialog;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.General;
import stubserver.StubServer;

/** App updates, the PDF-reader install prompt and the first-run permission explanation (job 5). */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    private final StubServer server = AppDriver.server();

    @Before
    public void setUp() throws Exception {
        server.reset();
        // FileProvider caches its roots statically, but each test has another external storage folder
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** Permissions as a user who accepted the first-run explanation has them. */
    private static void granted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK, Manifest.permission.INSTALL_PACKAGES);
    }

    /** Waits for the installer the download ends in, then checks that it was started once only, on a package kept in the app's own folder. */
    private static File installedOnce(Activity dialog, String apk) throws Exception {
        Intent install = AppDriver.nextStarted(dialog);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        AppDriver.waitFor(() -> dialog.isFinishing() || shadowOf(dialog).getNextStartedActivity() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(dialog).getNextStartedActivity());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Download/" + apk).exists()); // not where other apps write
        return new File(dialog.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), apk);
    }

    /** The server's newer version forces the update panel; its download installs the server's APK; "not now" closes the app. */
    @Test
    public void forcedUpdateDownloadsAndInstalls() throws Exception {
        General.setting(server, "version_android", "12");
        granted();
        Act_Main home = AppDriver.home();
        Intent update = AppDriver.nextStarted(home);
        assertEquals(Dialog_UpdateApp.class.getName(), update.getComponent().getClassName());
        assertTrue(update.getStringExtra("link_app").endsWith("/app/training.apk"));
        Dialog_UpdateApp dialog = (Dialog_UpdateApp) AppDriver.start(update);
        dialog.findViewById(R.id.tvGetApp).performClick();
        File apk = installedOnce(dialog, "academi.apk");
        assertTrue(new String(Files.readAllBytes(apk.toPath()), "ISO-8859-1").contains("training"));

        Dialog_UpdateApp again = (Dialog_UpdateApp) AppDriver.start(update);
        again.findViewById(R.id.tvNotdl).performClick();
        assertTrue(again.isFinishing() && home.isFinishing());
    }

    /** An optional update only shows the badge, which opens the update notes and their download; the permission explanation shows once. */
    @Test
    public void optionalUpdateAndFirstRunPermissions() throws Exception {
        General.setting(server, "update_status", "1");
        General.setting(server, "update_msg", "نسخه جدید با پخش آفلاین بهتر");
        Act_Main home = AppDriver.home();
        assertEquals(View.VISIBLE, home.rl_new_verion.getVisibility());
        assertNull(shadowOf(home).getNextStartedActivity());
        Dialog permission = ShadowDialog.getLatestDialog();
        assertTrue(permission instanceof PermissionDialog && permission.isShowing());
        permission.findViewById(R.id.tv_submit).performClick();
        assertFalse(permission.isShowing());
        assertTrue(new ClsSharedPreference(home).getSeenPermission());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", AppDriver.nextStarted(home).getAction());

        home.findViewById(R.id.tv_newverion).performClick();
        Intent notes = AppDriver.nextStarted(home);
        assertEquals(Dialog_NewVersion.class.getName(), notes.getComponent().getClassName());
        assertEquals("نسخه جدید با پخش آفلاین بهتر", notes.getStringExtra("update_msg"));
        granted();
        Activity dialog = AppDriver.start(notes);
        dialog.findViewById(R.id.tvGetApp).performClick();
        assertTrue(installedOnce(dialog, "academi.apk").exists());
    }

    /** A downloaded free PDF offers the external reader; without it installed, the prompt downloads and installs it. */
    @Test
    public void pdfReaderPrompt() throws Exception {
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).createLoginSession("u-ali", "seed-token-ali", "09120000001");
        granted();
        Act_Main home = AppDriver.home();
        AppDriver.clickText(home, "جدول بودجه");          // first tap: registered for download
        AppDriver.nextStarted(home);
        File stored = new File(Global.DIRECTORY_FILE_DOCUMENT, Global.namefileEncrtput("media/f-money-1.pdf"));
        Files.write(stored.toPath(), new byte[]{1, 2, 3});   // as the download service leaves it
        AppDriver.clickText(home, "جدول بودجه");
        ShadowDialog.getLatestDialog().findViewById(R.id.tvExternal).performClick();
        Intent prompt = AppDriver.nextStarted(home);
        assertEquals(Dialog_DownloadPdfReader.class.getName(), prompt.getComponent().getClassName());
        Activity dialog = AppDriver.start(prompt);
        dialog.findViewById(R.id.tvGetApp).performClick();
        assertTrue(installedOnce(dialog, "pdfReader.apk").exists());
    }
}
