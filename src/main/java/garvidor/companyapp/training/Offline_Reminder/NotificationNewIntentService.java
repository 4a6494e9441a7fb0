/*
 * Posts one fixed notification with a hard-coded title, text and inbox line each time the service
 * receives an intent; the intent's contents are never read. On Android O and later it first
 * registers a high-importance channel with vibration, blue lights and a badge. It then builds an
 * inbox-style notification on that channel and posts it under the tag "channel" with id 1.
 */
package garvidor.companyapp.training.Offline_Reminder;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import garvidor.companyapp.training.R;

public class NotificationNewIntentService extends IntentService {

    public static final int NOTIFICATION_ID = 3;

    public NotificationNewIntentService() {
        // The string passed to super names the worker thread that IntentService uses to run
        // onHandleIntent.
        super("NotificationNewIntentService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        inboxStyle.addLine("heloooooooooo");
        String NOTIFICATION_CHANNEL_ID = "channel";
        // Channels exist only from API 26. Re-creating a channel whose id already exists does not
        // reset its importance, so later edits to these settings may not reach devices that
        // already have the channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Notification", NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableVibration(true);
            mChannel.setLightColor(Color.BLUE);
            mChannel.enableLights(true);
            mChannel.setShowBadge(true);

            mNotificationManager.createNotificationChannel(mChannel);

        }

        // The vibrate pattern {0, 100} starts at once and vibrates for 100 ms, and the lights
        // blink 3000 ms on and 3000 ms off. PRIORITY_MAX orders the notification only below API
        // 26; from API 26 the channel's importance applies instead.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID)
                .setVibrate(new long[]{0, 100})
                .setPriority(Notification.PRIORITY_MAX)
                .setLights(Color.BLUE, 3000, 3000)
                .setAutoCancel(true)
                .setContentTitle("title")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setStyle(inboxStyle)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_placholder))
                .setContentText("message");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
        // The tag and id 1 together identify the notification, so a repeat intent replaces the
        // earlier notification instead of stacking a new one.
        mNotificationManager.notify(NOTIFICATION_CHANNEL_ID, 1, mBuilder.build());
    }

}
