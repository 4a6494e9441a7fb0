package app.core.net.response;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import retrofit2.Response;

/** Shared handling of server replies: a list screen's answer to HTTP 201 (the server's message, if any), and the body of a failed reply. */
public class ResponseHandler {

    public static void handle(Activity activity, Object body) {
        if (activity == null || activity.isFinishing() || !(body instanceof Ser_Status_Change)) return;
        String message = ((Ser_Status_Change) body).getMessage();
        if (!TextUtils.isEmpty(message)) Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public static void handleResponse201(Activity activity, Object body) {
        handle(activity, body);
    }

    /** The body of a reply that is not 2xx, read as the given model; null when it can't be read. */
    public static <T> T parseErrorBody(Response<?> response, Class<T> type) {
        try {
            return new Gson().fromJson(response.errorBody().string(), type);
        } catch (Exception e) {
            return null;
        }
    }
}
