package garvidor.companyapp.training.files;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Steps the files tests share: a signed-in user as the app's start leaves it, the course page, services. */
final class Lessons {
    private Lessons() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Ali signed in, after the launcher stored the server's configs and the home page its file URL. */
    static StubServer signedIn() throws Exception {
        StubServer server = AppDriver.server();
        server.reset();
        ClsSharedPreference pref = new ClsSharedPreference(app());
        pref.createLoginSession("u-ali", "seed-token-ali", "09120000001");
        AppDriver.nextStarted(AppDriver.start(AppDriver.launcherIntent()));
        pref.set_file_url(server.baseUrl() + "files/");
        return server;
    }

    /** The course page as the chapter list opens it, once its files are listed. */
    static Act_Course_Single_New course(String uuid) throws Exception {
        Act_Course_Single_New page = (Act_Course_Single_New) AppDriver.start(
                new Intent(app(), Act_Course_Single_New.class).putExtra("product_uuid", uuid));
        AppDriver.waitFor(() -> !page.listinfo.isEmpty() && page.rvList.getAdapter() != null);
        return page;
    }

    /** Lays the screen out as on a phone (what the app draws, e.g. a spinner's chosen item, exists then). */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of a list at this position, laid out as on a phone screen. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the next service the app started (an IntentService handles its intent here, on this thread). */
    static Service runStartedService() throws InterruptedException {
        Intent[] next = new Intent[1];
        AppDriver.waitFor(() -> (next[0] = shadowOf(app()).getNextStartedService()) != null);
        return runService(next[0]);
    }

    /** The last service command the app sent (earlier ones dropped). */
    static Intent lastStartedService() {
        Intent last = null;
        for (Intent i; (i = shadowOf(app()).getNextStartedService()) != null; ) last = i;
        return last;
    }

    @SuppressWarnings("unchecked")
    static Service runService(Intent intent) {
        try {
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            if (IntentService.class.isAssignableFrom(type)) {
                return Robolectric.buildIntentService((Class<? extends IntentService>) type, intent).create().handleIntent().get();
            }
            return Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The stored file of a lesson path (as the app names it), decrypted with the app's file key. */
    static byte[] decrypted(String dir, String token) throws Exception {
        byte[] stored = Files.readAllBytes(new File(dir, Global.namefileEncrtput(token)).toPath());
        Cipher c = Cipher.getInstance("AES/CTR/NoPadding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Global.key_file.getBytes(), "AES"),
                new IvParameterSpec("0000000000000000".getBytes()));
        return c.doFinal(stored);
    }

    /** The next screen the activity started, past the system's permission requests. */
    static Intent nextScreen(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        AppDriver.waitFor(() -> {
            next[0] = shadowOf(activity).getNextStartedActivity();
            while (next[0] != null && next[0].getComponent() == null) next[0] = shadowOf(activity).getNextStartedActivity();
            return next[0] != null;
        });
        return next[0];
    }

    /** "Download all" on a course page, the download manager it opens, and the downloads done: the page again. */
    static Act_Course_Single_New downloadAll(String course) throws Exception {
        Act_Course_Single_New page = course(course);
        page.findViewById(R.id.rl_click_download_all).performClick();
        open(nextScreen(page));
        runStartedService();
        return course(course);
    }

    /** Tells the system stand-in that these services run (the app asks ActivityManager before it sends commands). */
    static void running(Class<?>... services) {
        List<ActivityManager.RunningServiceInfo> list = new ArrayList<>();
        for (Class<?> type : services) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new ComponentName(app(), type);
            list.add(info);
        }
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setServices(list);
    }

    /** Lets time pass on the main thread (timers, the player's updates) until the condition holds. */
    static void passTimeUntil(BooleanSupplier condition) throws InterruptedException {
        AppDriver.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            return condition.getAsBoolean();
        });
    }

    /** A tap, and the main thread's pending work done (the app's click guard takes a turn of it). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the app's question dialog that is showing. */
    static void confirm() {
        ((Dialog_Custom) ShadowDialog.getLatestDialog()).btnOk.performClick();
    }

    static Activity open(Intent intent) throws Exception {
        return AppDriver.start(intent);
    }
}
