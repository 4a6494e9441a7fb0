package common.helper.view.defaults;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.DefaultStaticMethodsView;

/** The usual answers of a screen to a failed request and to a rejected session. */
public class DefaultStaticMethods {

    /** The request did not reach the server. */
    public static void onFailure(DefaultStaticMethodsView view, Context context) {
        if (context != null) Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    /** The server answered with an error. */
    public static void onServerFailure(DefaultStaticMethodsView view, Context context) {
        if (context != null) Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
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
