/*
 * Shared helpers for these Robolectric tests. start resets the stub server, can write a signed-in
 * session for u-ali, and runs the launcher until it starts its next screen, so it comes first in
 * each test. post sends a form-encoded request straight to the server, to seed state such as
 * bookmarks. The text helpers walk the visible view tree from the window's decor view. tap clicks
 * and then idles the main looper before the caller asserts, and the wait helpers poll until a text
 * shows, failing with the texts that are shown.
 */
package garvidor.companyapp.training.teachers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Component.ClsSharedPreference;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/** What these tests share: a fresh server, the app's start (configuration), texts and taps on screens. */
final class Run {
    private Run() {
    }

    /** Resets the server, signs Ali in when asked and runs the launcher until it hands over to home. */
    static StubServer start(boolean ali) throws Exception {
        StubServer server = AppDriver.server();
        server.reset();
        // The session is written before the launcher runs, so with ali true the launcher already
        // finds a signed-in user.
        if (ali) {
            new ClsSharedPreference(RuntimeEnvironment.getApplication()).createLoginSession("u-ali", "seed-token-ali", "09120000001");
        }
        // The launcher's next intent is taken and not started, so each test then opens its own
        // screen with AppDriver.start.
        AppDriver.nextStarted(AppDriver.start(AppDriver.launcherIntent()));
        return server;
    }

    /** Calls the server stand-in directly, as another screen of the app would have (form fields name=value). */
    static String post(String path, String... fields) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection)
                new java.net.URL(StubServer.get().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        StringBuilder body = new StringBuilder();
        for (String f : fields) {
            // Only the value after the first '=' is URL-encoded, and the name up to and including
            // '=' is copied as it is. For example, "product_uuid=t time" becomes
            // product_uuid=t+time, and "item_uuid=" stays item_uuid=. A field without '=' gives eq
            // = -1, so the whole text is encoded as a value with no name.
            int eq = f.indexOf('=');
            body.append(body.length() == 0 ? "" : "&").append(f, 0, eq + 1)
                    .append(java.net.URLEncoder.encode(f.substring(eq + 1), "UTF-8"));
        }
        c.getOutputStream().write(body.toString().getBytes("UTF-8"));
        // A status of 400 or above reads the error stream, because getInputStream throws for such
        // statuses; a failing call therefore returns its body.
        try (java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    static Intent intent(Class<? extends Activity> screen, String extra, String value) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        // A null extra name adds no extra, which is how the tests open screens that take none.
        if (extra != null) i.putExtra(extra, value);
        return i;
    }

    static List<String> texts(Activity a) {
        return AppDriver.visibleTexts(a.getWindow().getDecorView());
    }

    static void waitForText(Activity a, String text) throws InterruptedException {
        try {
            // The AssertionError from waitFor is replaced by one that names the missing text and
            // lists what the screen shows.
            AppDriver.waitFor(() -> texts(a).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown; screen shows " + texts(a));
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the nearest clickable view around the (n-th, from 0) visible text. */
    static void tap(Activity a, String text) {
        tap(a, text, 0);
    }

    /**
     * n counts exact matches in depth-first view order, so n = 1 is the second visible view with
     * that text.
     */
    static void tap(Activity a, String text, int n) {
        List<View> found = new java.util.ArrayList<>();
        find(a.getWindow().getDecorView(), text, found);
        if (found.size() <= n) throw new AssertionError("\"" + text + "\" not shown; screen shows " + texts(a));
        View v = found.get(n);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
    }

    static void tap(View v) {
        v.performClick();
        // Idling the main looper runs the work the click posted to the main thread before the
        // caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls every shown list to its end, as a person looking for more would, until the text shows. */
    static void scrollUntil(Activity a, String text) throws InterruptedException {
        try {
            AppDriver.waitFor(() -> {
                // The scroll is repeated on every poll, so a list that keeps loading as it nears
                // its end is pushed down again until the text shows.
                scrollToEnd(a.getWindow().getDecorView());
                return texts(a).contains(text);
            });
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown; screen shows " + texts(a));
        }
    }

    private static void scrollToEnd(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            ((RecyclerView) view).scrollToPosition(((RecyclerView) view).getAdapter().getItemCount() - 1);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollToEnd(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void find(View view, String text, List<View> found) {
        // Hidden views and all their children are skipped, so taps and text checks only see what
        // is shown.
        if (view.getVisibility() != View.VISIBLE) return;
        // contentEquals compares the whole text, so a view holding the text inside a longer string
        // does not match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), text, found);
        }
    }
}
