package common.helper.view.defaults;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.DefaultStaticMethodsView;

/** The usual answers of a screen to a failed request and to a rejected session. */
public class DefaultStaticMethods {

    /** The request did not reach the server: a toast and the screen's retry panel. */
    public static void onFailure(DefaultStaticMethodsView view, Context context) {
        if (context != null) Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        showRetry(context);
    }

    /** The server answered with an error: a toast and the screen's retry panel. */
    public static void onServerFailure(DefaultStaticMethodsView view, Context context) {
        if (context != null) Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        showRetry(context);
    }

    private static void showRetry(Context context) {
        View retry = context instanceof Activity ? ((Activity) context).findViewById(R.id.rlRetry) : null;
        if (retry != null) retry.setVisibility(View.VISIBLE);
    }

    /** The session is no longer valid: forget the user and start again from the splash screen. */
    public static void setLogOut(DefaultStaticMethodsView view, Activity activity) {
        if (activity == null) return;
        new ClsSharedPreference(activity).logoutUser();
        Intent intent = new Intent(activity, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
