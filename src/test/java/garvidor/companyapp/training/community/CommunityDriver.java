package garvidor.companyapp.training.community;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Component.ClsSharedPreference;

import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Shared steps of the community tests: a fresh server, Ali signed in, lists read as a person sees them. */
final class CommunityDriver {
    private CommunityDriver() {
    }

    static StubServer server() {
        StubServer server = AppDriver.server();
        server.reset();
        return server;
    }

    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /** Seed user Ali signed in, with the feature configs Splash would have stored. */
    static ClsSharedPreference login() {
        ClsSharedPreference pref = new ClsSharedPreference(ctx());
        pref.createLoginSession("u-ali", "seed-token-ali", "09120000001");
        List<Obj_Configs> configs = new Gson().fromJson("[{\"type\":1,\"status\":1},{\"type\":9,\"status\":1},{\"type\":13,\"status\":1}]",
                new TypeToken<List<Obj_Configs>>() {}.getType());
        pref.setListConfigs(configs);
        pref.set_file_url(ctx().getString(garvidor.companyapp.training.R.string.server_url) + "files/");
        return pref;
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Class<T> type, String... extras) throws Exception {
        Intent intent = new Intent(ctx(), type);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return (T) AppDriver.start(intent);
    }

    static String texts(View v) {
        return String.join(" | ", AppDriver.visibleTexts(v));
    }

    static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** Waits until the list shows this many rows, laid out. */
    static RecyclerView rows(RecyclerView list, int count) throws InterruptedException {
        AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && layout(list).getChildCount() == count);
        return list;
    }

    static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** Row i as laid out now. */
    static View row(RecyclerView list, int i) {
        return layout(list).getChildAt(i);
    }

    /** A tap, after the main looper has run (ButterKnife ignores a second tap within the same frame). */
    static void click(View v) throws Exception {
        AppDriver.tap(v);
    }

    static TextView text(View root, int id) {
        return root.findViewById(id);
    }

    static void waitText(View root, String text) throws InterruptedException {
        AppDriver.waitFor(() -> texts(root).contains(text));
    }

    static Activity started(Activity from) throws Exception {
        return AppDriver.start(AppDriver.nextStarted(from));
    }

    /** What the server answers now to a form call (as the app would send it), for checking what it holds. */
    static String call(String path, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(java.net.URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(StubServer.get().baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    static ViewGroup content(Activity a) {
        return a.findViewById(android.R.id.content);
    }
}
