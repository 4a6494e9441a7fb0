package garvidor.companyapp.training.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_BascketList_Offline;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;

import java.util.List;

import stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Small helpers the shop tests share. */
final class Shops {
    private Shops() {
    }

    /**
     * Back to the server's seed, and ButterKnife's debounced clicks enabled again: an earlier test may
     * have ended before the main looper ran the task that re-enables them.
     */
    static void fresh(StubServer server) throws Exception {
        server.reset();
        AppDriver.enableClicks();
    }

    /** Taps a view, then lets the main looper run what the tap posted. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in as the seed user Ali (wallet 150,000). */
    static ClsSharedPreference login() {
        ClsSharedPreference pref = new ClsSharedPreference(RuntimeEnvironment.getApplication());
        pref.createLoginSession("u-ali", "seed-token-ali", "09120000001");
        return pref;
    }

    /** Starts a screen with String extras given as key, value pairs. */
    static <T extends Activity> ActivityController<T> open(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return open(type, intent);
    }

    static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Starts the screen an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Intent intent) throws Exception {
        return (T) AppDriver.start(intent);
    }

    /** Taps the view with this id inside the list row at this position. */
    static void clickItem(RecyclerView list, int position, int id) {
        tap(item(list, position, id));
    }

    /** The view with this id inside the list row at this position (the row laid out first). */
    static View item(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static String itemText(RecyclerView list, int position, int id) {
        return ((android.widget.TextView) item(list, position, id)).getText().toString();
    }

    static List<String> texts(Activity activity) {
        return AppDriver.visibleTexts(activity.getWindow().getDecorView());
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Puts a line in the local basket, as the product screen does. */
    static void inBasket(String product, String title, String price, int count) {
        inBasket(product, title, price, count, "[]");
    }

    static void inBasket(String product, String title, String price, int count, String attributes) {
        Obj_BascketList_Offline line = new Obj_BascketList_Offline();
        line.setUuid(product);
        line.setItem_uuid("line-" + product);
        line.setTitle(title);
        line.setPrice(price);
        line.setCount(count);
        line.setAttributes(attributes);
        DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication());
        db.open();
        db.INSERT_To_BascketList(line);
        db.close();
    }

    static List<Obj_BascketList_Offline> basket() {
        DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication());
        db.open();
        List<Obj_BascketList_Offline> rows = db.SELECT_ITEM_BASCKETLIST();
        db.close();
        return rows;
    }
}
