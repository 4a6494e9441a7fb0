package garvidor.companyapp.training;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.google.android.exoplayer2.Player;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** Drives the app as a person would: from its launcher intent, against the server stand-in. */
public final class AppDriver {

    private AppDriver() {
    }

    /** The server stand-in, back at its seed state; and taps armed again, as each test starts with one. */
    public static StubServer server() {
        enableClicks();
        StubServer server = StubServer.start(8765);
        server.reset();
        return server;
    }

    public static Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Starts the activity that an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Lets time pass until the player has been ready: it is, or it has played to the end (the test's audio device plays at once). */
    public static void untilReady(Player player) throws InterruptedException {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            return player.getPlaybackState() == Player.STATE_READY || player.getPlaybackState() == Player.STATE_ENDED;
        });
    }

    public static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits until this screen is started, passing over what other screens start meanwhile (one queue serves the process). */
    public static Intent nextStarted(Activity activity, Class<? extends Activity> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null && next[0].getComponent() != null
                && screen.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    public static void screenshot(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The home page as the launcher reaches it (Splash first), with its requests answered. */
    public static garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main home() throws Exception {
        Activity splash = start(launcherIntent());
        garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main home =
                (garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main) start(nextStarted(splash));
        waitFor(() -> home.requested.isEmpty());
        return home;
    }

    /** The view under root showing exactly this text (visible or not), or null. */
    public static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view showing this text, or its nearest clickable parent, as a finger would. */
    public static void clickText(Activity activity, String text) throws InterruptedException {
        View v = findText(activity.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no view shows " + text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A tap as a person makes it, some time after the last one: runs the main looper, then re-arms
     * ButterKnife's double-tap guard (a static flag that a tap in an earlier test, whose re-arming
     * runnable never ran, leaves off), then clicks.
     */
    public static void tap(View v) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        enableClicks();
        v.performClick();
    }

    /**
     * Taps a view as a finger does, where it stands on the laid-out window: checks that it shows whole
     * inside the window and is at least 48dp each way, then touches its centre through the window's root,
     * so a view drawn over it takes the touch instead.
     */
    public static void touch(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        String name = v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId());
        Rect seen = new Rect();
        if (!v.isShown() || !v.getGlobalVisibleRect(seen) || seen.width() < v.getWidth() || seen.height() < v.getHeight()) {
            throw new AssertionError(name + " does not show whole inside the window: " + seen);
        }
        float dp = v.getResources().getDisplayMetrics().density;
        if (v.getWidth() < 48 * dp || v.getHeight() < 48 * dp) {
            throw new AssertionError(name + " is " + v.getWidth() / dp + " by " + v.getHeight() / dp + "dp, too small for a finger");
        }
        enableClicks();
        float x = seen.exactCenterX();
        float y = seen.exactCenterY();
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            v.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * ButterKnife ignores clicks until the main looper re-enables them after the previous click; a test
     * that ends before that leaves them off for the next test (same class loader): turns them on again.
     */
    public static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
