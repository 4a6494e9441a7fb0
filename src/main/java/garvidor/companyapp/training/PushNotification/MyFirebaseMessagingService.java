/*
 * Firebase Cloud Messaging service that turns incoming pushes into system notifications and
 * reports refreshed push tokens to the app's server. onMessageReceived copies the title, body,
 * optional image URL, "action_type", "link" and "id_push" into instance fields, then calls notif
 * with the push id. notif reads those fields to build the notification, downloading the image when
 * there is one. It maps the action type to the activity or URL that a tap should open. onNewToken
 * sends the new token through Retrofit when an API URL has been stored. The instance fields act as
 * shared state between onMessageReceived and notif, so they must be filled before notif is called.
 */
package garvidor.companyapp.training.PushNotification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.ApiClient;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

import webinar.single.WebinarSingleActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public ClsSharedPreference sharedPreference;
    /**
     * Starts as an empty string but is overwritten with the "link" data value on every handled
     * message; several branches of notif build URLs or extras from it.
     */
    public String link = "";
    public String notificationTitle, notificationBody, actionType, imageUrl;
    public List<Obj_Configs> configs;
    public Context context;
    public DbAdapter dbAdapter;
    /**
     * Taken from the "id_push" data value and used both as the notification id and as the
     * PendingIntent request code.
     */
    public int pushId;


    /**
     * Downloads and decodes an image synchronously on the calling thread. Any IOException, which
     * includes a MalformedURLException from a bad string, yields null. BitmapFactory.decodeStream
     * also returns null for data it cannot decode.
     */
    public static Bitmap getBitmapFromURL(String strURL) {
        try {
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                connection.setDoInput(true);
                connection.connect();
                try (InputStream input = connection.getInputStream()) {

                    Bitmap myBitmap = BitmapFactory.decodeStream(input);

                    return myBitmap;
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }

    private static int pendingIntentFlags() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
    }

    public void Send_PushToken(String api_token, String uuid, String push_token, String imei, String mac_addres, int os_type) {
        Log.i("Send_PushToken: ", push_token);
        // The Retrofit client is built from the API base URL kept in shared preferences, so this
        // must only run once that URL is set; onNewToken checks this first.
        RetrofitApiInterface retrofitInterface = ApiClient.getClient(sharedPreference.getApiUrl()).create(RetrofitApiInterface.class);
        Call<Ser_User_Update> call = retrofitInterface.Send_PushTokenService(api_token, uuid, push_token, imei, mac_addres, os_type, 11);

        // enqueue sends the request asynchronously; both callbacks only log, so a failed upload is
        // not retried here.
        call.enqueue(new Callback<Ser_User_Update>() {
            @Override
            public void onResponse(Call<Ser_User_Update> call, Response<Ser_User_Update> response) {
                if (response != null && response.body() != null) {
                    Log.e("faaaal", push_token);
                }

            }

            @Override
            public void onFailure(Call<Ser_User_Update> call, Throwable t) {
                Log.e("faaaal", t.toString());

            }
        });
    }

    public void notif(int id_notification) {

        // The same string serves as the builder's channel id and the id of the channel created
        // below, so they must stay identical for the notification to be shown on Android O and
        // later.
        String id_not = "اعلان " + context.getResources().getString(R.string.app_name);

        NotificationCompat.Builder notificationBuilder;

        // Without an image the notification is text only. With one, the picture is fetched twice,
        // once for the large icon and once for the expanded big-picture style.
        if (imageUrl == null)
            notificationBuilder = new NotificationCompat.Builder(this, id_not)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(notificationTitle)
                    .setContentText(notificationBody)
                    .setChannelId(id_not);
        else
            notificationBuilder = new NotificationCompat.Builder(this, id_not)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(notificationTitle)
                    .setContentText(notificationBody)

                    .setChannelId(id_not)
                    //load Bitmap
                    .setLargeIcon(getBitmapFromURL(imageUrl))
                    //set notification type
                    .setStyle(new NotificationCompat.BigPictureStyle()
                            .bigPicture(getBitmapFromURL(imageUrl)));

        // PRIORITY_MAX, sound and vibration apply to devices before Android O; on later versions
        // the channel's IMPORTANCE_HIGH governs how the notification alerts.
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        notificationBuilder.setAutoCancel(true);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        notificationBuilder.setSound(defaultSoundUri);
        // The vibration pattern alternates off and on durations in milliseconds starting with a
        // delay: wait 1 s, vibrate 1 s, pause 1 s, vibrate 1 s, pause 1 s.
        notificationBuilder.setVibrate(new long[]{1000, 1000, 1000,
                1000, 1000});

        Uri uri2;

        Intent callIntent = null;
        // Each case either fills callIntent for the shared PendingIntent step after the switch, or
        // sets the content intent directly as "instagram", "discuss" and "forum" do.
        switch (actionType) {
            case "close":
                callIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(""));
                break;
            case "openapp":
                callIntent = new Intent(context, Splash.class);
                break;
            case "linksite":
                String link_site = link;
                if (!link_site.startsWith("http://") && !link_site.startsWith("https://")) {
                    link_site = "http://" + link_site;
                }
                URL url = null;
                try {
                    url = new URL(link_site);
                } catch (MalformedURLException e) {
                    Log.v("myApp", "bad url entered");
                    callIntent = new Intent(context, Splash.class);
                    break;
                }
                callIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.toString()));
                break;
            case "instagram":
                uri2 = Uri.parse("http://instagram.com/_u/" + link);
                Intent likeIng = new Intent(Intent.ACTION_VIEW, uri2);
                likeIng.setPackage("com.instagram.android");
                if (likeIng.resolveActivity(getPackageManager()) != null) {
                    notificationBuilder.setContentIntent(PendingIntent.getActivity(
                            this, id_notification, likeIng, pendingIntentFlags()));
                } else {
                    callIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + link));
                }

                break;
            case "telegram":
                String link_tel = link;
                if (!link_tel.startsWith("http://") && !link_tel.startsWith("https://")) {
                    link_tel = "http://" + "telegram.me/" + link_tel;
                }
                callIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link_tel));
                break;
            case "message":
                // Login-gated targets fall back to the splash screen when the user is not logged
                // in.
                if (sharedPreference.isLoggedIn()) {
                    callIntent = new Intent(context, Act_Message.class);
                } else {
                    callIntent = new Intent(context, Splash.class);
                }
                break;

            case "comment":
                // "comment" pushes open the training screen rather than a comment screen, passing
                // the link as "product_uuid".
                callIntent = new Intent(context, Act_Training_Single.class);
                callIntent.putExtra("product_uuid", link);
                break;

            case "commentshopproduct":
                if (sharedPreference.isLoggedIn()) {
                    callIntent = new Intent(context, Act_CommentProduct.class);
                    callIntent.putExtra("product_uuid", link);
                } else {
                    callIntent = new Intent(context, Splash.class);
                }
                break;
            case "commentchannelpost":
                if (sharedPreference.isLoggedIn()) {
                    callIntent = new Intent(context, Act_ChannelComment.class);
                    // The extra key depends on the target: channel comments use
                    // "messageTitle_uuid", discussions and forums use "message_uuid", single
                    // channels use "uuid", and product-like screens use "product_uuid".
                    callIntent.putExtra("messageTitle_uuid", link);
                } else {
                    callIntent = new Intent(context, Splash.class);
                }
                break;

            case "shopproduct":
                callIntent = new Intent(context, Act_ShopProductSingle.class);
                callIntent.putExtra("product_uuid", link);
                break;

            case "category":
                callIntent = new Intent(context, Act_Category_Single.class);
                callIntent.putExtra("product_uuid", link);
                break;

            case "discuss":
                callIntent = new Intent(context, Act_DiscussSingle.class);
                callIntent.putExtra("message_uuid", link);
                // The content intent is set here, so the check after the switch excludes "discuss"
                // and "forum" to avoid building a second PendingIntent for the same target.
                PendingIntent pendingIntent = PendingIntent.getActivity(
                        this, id_notification, callIntent, pendingIntentFlags());
                notificationBuilder.setContentIntent(pendingIntent);
                break;

            case "forum":
                callIntent = new Intent(context, Act_ForumSingle.class);
                callIntent.putExtra("message_uuid", link);
                PendingIntent pendingIntent1 = PendingIntent.getActivity(
                        this, id_notification, callIntent, pendingIntentFlags());
                notificationBuilder.setContentIntent(pendingIntent1);
                break;
            case "webinar":
                callIntent = new Intent(context, WebinarSingleActivity.class);
                callIntent.putExtra("product_uuid", link);
                break;
            case "training":
                callIntent = new Intent(context, Act_Training_Single.class);
                callIntent.putExtra("product_uuid", link);
                break;
            case "course":
                callIntent = new Intent(context, Act_Course_Single_New.class);
                callIntent.putExtra("product_uuid", link);
                break;
            case "singlechannel":
                if (sharedPreference.isLoggedIn()) {
                    callIntent = new Intent(context, Act_ChannelSingle.class);
                    callIntent.putExtra("uuid", link);
                } else {
                    callIntent = new Intent(context, Splash.class);
                }
                break;
            default:
                callIntent = new Intent(context, Splash.class);
                break;
        }
        // instagram already set its content intent when callIntent stayed null
        if (callIntent != null && !actionType.equals("discuss") && !actionType.equals("forum") ) {

            // The request code is the push id, so pushes with different ids get separate
            // PendingIntents instead of overwriting one another's extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    this, id_notification, callIntent, pendingIntentFlags());
            notificationBuilder.setContentIntent(pendingIntent);
        }
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from Android O. Creating one with an existing id does
        // not duplicate it; it can update its name, which here is the current notification title.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(id_not,
                    notificationTitle,
                    NotificationManager.IMPORTANCE_HIGH));
        }

        // Reusing a push id replaces the notification already shown under that id instead of
        // adding a new one.
        notificationManager.notify(id_notification/* ID of notification */, notificationBuilder.build());

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Only messages with a notification payload are handled; data-only messages are ignored.
        // Firebase shows notification payloads itself while the app is in the background, so this
        // path runs mainly in the foreground.
        if (remoteMessage.getNotification() != null) {
            sharedPreference = new ClsSharedPreference(this);
            context = MyFirebaseMessagingService.this;
            Map<String, String> data = remoteMessage.getData();
            Log.i("myTest", "onMessageReceived: " + data.toString());
            notificationTitle = remoteMessage.getNotification().getTitle();
            notificationBody = remoteMessage.getNotification().getBody();
            // imageUrl holds the payload's image URL, or null when there is none, which decides
            // the branch notif takes.
            if (remoteMessage.getNotification().getImageUrl() != null) {
                imageUrl = remoteMessage.getNotification().getImageUrl().toString();
            } else {
                imageUrl = null;
            }


            actionType = data.get("action_type");
            link = data.get("link");
            // "id_push" must be present and numeric, or Integer.parseInt throws
            // NumberFormatException before notif is reached.
            pushId = Integer.parseInt(data.get("id_push"));

            dbAdapter = new DbAdapter(context);
            configs = new ArrayList<>();
            configs = sharedPreference.getListConfigs();
            notif(pushId);

        }


    }


    @Override
    public void onNewToken(@NonNull String token) {
        // The token is reported only when the stored API URL is non-empty, along with the stored
        // API token, uuid, device id and MAC address, and an os_type of 0.
        sharedPreference = new ClsSharedPreference(this);
        if (!sharedPreference.getApiUrl().equals("")) {
            Send_PushToken(sharedPreference.get_api_token(), sharedPreference.get_uuid(), token, Global.getDeviceId2(this), Global.getMacAddr(), 0);

        }

    }


}
