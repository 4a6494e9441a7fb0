package app.core.net.response;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;

/** Shared answer of list screens to a reply with HTTP 201: show the server's message, if any. */
public class ResponseHandler {

    public static void handle(Activity activity, Object body) {
        if (activity == null || activity.isFinishing() || !(body instanceof Ser_Status_Change)) return;
        String message = ((Ser_Status_Change) body).getMessage();
        if (!TextUtils.isEmpty(message)) Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public static void handleResponse201(Activity activity, Object body) {
        handle(activity, body);
    }
}
