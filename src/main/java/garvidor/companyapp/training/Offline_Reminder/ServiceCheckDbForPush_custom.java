/*
 * Checks the logged-in user's stored reminders against the current weekday and clock time and
 * posts a notification for each one that is due. onStartCommand loads the reminders through
 * DbAdapter, turns the weekday into day_device, and compares each reminder's time with the current
 * time. It calls notif for a reminder that falls inside its window: 15 minutes for weekly
 * reminders, 30 for others. notif reads the shared list_activity and day_device set by
 * onStartCommand, so it must only run after they are filled. It writes the push back to the
 * database, then posts a notification that opens the training screen.
 */
package garvidor.companyapp.training.Offline_Reminder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Offline_Reminder.model.Obj_reminder;
import garvidor.companyapp.training.R;

public class ServiceCheckDbForPush_custom  extends Service {
    /**
     * Each query or update opens this adapter and closes it again right after.
     */
    public DbAdapter dbInst;

    public List<Obj_reminder> list_activity;

    public Context serviceContext;
    public int reminderDay;
    /**
     * Weekday number used for matching: Sunday through Friday are 1 to 6, and Saturday is 0.
     */
    public int day_device;
    public ClsSharedPreference sharedPreference;
    public Intent intent;

    /**
     * Builds and posts the notification for the reminder at position in list_activity. id serves
     * as both the notification id and the PendingIntent request code.
     */
    public void notif(int id, Context c, int sound, int position) {

        NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.InboxStyle bigText = new NotificationCompat.InboxStyle();
        // This fixed string serves as the channel id and also as the tag passed to notify.
        String NOTIFICATION_CHANNEL_ID = "\u0627\u0639\u0644\u0627\u0646 \u062a\u0645\u0631\u06cc\u0646";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Notification", NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableVibration(true);
            mChannel.setLightColor(Color.BLUE);
            mChannel.enableLights(true);
            mChannel.setShowBadge(true);

            mNotificationManager.createNotificationChannel(mChannel);

        }
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID)
                .setVibrate(new long[]{0, 100})
                .setPriority(Notification.PRIORITY_MAX)
                .setLights(c.getResources().getColor(R.color.colorPrimary), 3000, 3000)
                .setAutoCancel(true)
                .setContentTitle(list_activity.get(position).getTitle())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setStyle(bigText)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_placholder))
                .setContentText(list_activity.get(position).getContent());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
        }
        // A sound value of 1 turns on all defaults (sound, vibration and lights); any other value
        // leaves the defaults off.
        mBuilder.setDefaults(sound == 1 ? Notification.DEFAULT_ALL : 0);

        // Picks from the stored config list the entry that Global.getPositionTypeConfig finds for
        // type 12.
        Obj_Configs config = sharedPreference.getListConfigs().get(Global.getPositionTypeConfig(sharedPreference.getListConfigs(), 12));

        // config open act training in notif
        intent = new Intent(c, Act_Training_Single.class);
        // When that config's status is 0, any open Act_Training_Single is finished through its
        // static reference, so tapping the notification starts a fresh screen.
        if(config.getStatus() == 0) {
            if(Act_Training_Single.act_trainingSingel != null) {
                Act_Training_Single.act_trainingSingel.finish();
            }
        }


        // The reminder's training id travels to the activity under the "product_uuid" key.
        intent.putExtra("product_uuid",list_activity.get(position).getId_train());
        // With FLAG_UPDATE_CURRENT and the reminder id as request code, a second push for the same
        // reminder reuses its PendingIntent and replaces its extras, while different reminders
        // keep separate intents.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(
                this,
                id,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );
        mBuilder.setContentIntent(resultPendingIntent);


        dbInst.open();
        // Stores today's day_device and the value 1 against this reminder before posting. The loop
        // in onStartCommand skips a weekly reminder whose status is 1 on its weekday, and any
        // other reminder whose day_push equals today.
        dbInst.UPDATE_dayupdate_PUSH_LIST(day_device, 1, list_activity.get(position).getId_reminder());
        dbInst.close();
        mNotificationManager.notify(NOTIFICATION_CHANNEL_ID, id, mBuilder.build());


    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service supports only starting, not binding.
        return null;

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The service is starting, due to a call to startService()
        serviceContext = this;
        sharedPreference = new ClsSharedPreference(serviceContext);
        // Any exception thrown by the database calls, the parsing or the substrings ends the whole
        // pass in the empty catch below, and the rest of the reminders are not checked.
        try {
            dbInst = new DbAdapter(this);
            list_activity = new ArrayList<>();
            // When the user is not logged in, the list stays empty and the loop below does
            // nothing.
            if(sharedPreference.isLoggedIn()) {
                dbInst.open();
                list_activity = dbInst.SELECT_Reminder_By_UserUuid(sharedPreference.get_uuid());
                dbInst.close();
            }
            Calendar calendar = Calendar.getInstance();
            // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. Only Saturday changes, becoming 0;
            // for example, Monday gives 2.
            switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                case 1:
                    day_device = 1;
                    break;
                case 2:
                    day_device = 2;
                    break;
                case 3:
                    day_device = 3;
                    break;
                case 4:
                    day_device = 4;
                    break;
                case 5:
                    day_device = 5;
                    break;
                case 6:
                    day_device = 6;
                    break;
                case 7:
                    day_device = 0;
                    break;
            }

            for (int i = 0; i < list_activity.size(); i++) {

                String title = list_activity.get(i).getTitle();
                String message = list_activity.get(i).getContent();
                String time = list_activity.get(i).getTime();

                reminderDay = list_activity.get(i).getDay();
                int sound = list_activity.get(i).getSound();
                Calendar c = Calendar.getInstance();
                int minute = c.get(Calendar.MINUTE);
                int hour = c.get(Calendar.HOUR_OF_DAY);
                // Hour and minute are joined without zero padding, so 9:05 gives "9:5".
                String currentTime = hour + ":" + minute;

                // Weekly reminders fire only on their own weekday; every other reminder goes
                // through the status and day_push checks in the else branch.
                if (list_activity.get(i).getRepeat().equals("week")) {

                    // A weekly reminder whose status is already 1 on its day is skipped, so it
                    // fires at most once that day.
                    if (day_device == reminderDay) {
                        if(list_activity.get(i).getStatus() == 1){
                            continue;
                        }
                        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm");
                        Date alarmTime = timeFormat.parse(time);
                        Date currentTime1 = timeFormat.parse(currentTime);
                        // Only the first characters of the alarm time and the current time are
                        // compared. Example: alarm "10:00" at 10:07 gives "10:7"; both start with
                        // "1", and 10:07 lies between 10:00 and 10:15, so notif runs.
                        String time3 = time.substring(0, 1);
                        String currentTime2 = currentTime.substring(0, 1);
                        Calendar zero = Calendar.getInstance();
                        zero.setTime(alarmTime);
                        // Weekly reminders have a 15-minute window after the alarm time.
                        zero.add(Calendar.MINUTE, 15);
                        Date reminderTime2 = zero.getTime();
                        // if it is alarm time OR
                        // if it is between alarm time and reminder threshold
                        if ((currentTime1.equals(alarmTime)) && time3.equals(currentTime2) ||
                                (currentTime1.after(alarmTime)) && ((currentTime1.before(reminderTime2)) && time3.equals(currentTime2))) {

                            notif(list_activity.get(i).getId_reminder(),this, sound, i);

                        }

                    } else {
                        // On any other weekday, status is reset to 0 so that the reminder can fire
                        // again on its next matching day.
                        dbInst.open();
                        dbInst.UPDATE_status_PUSH_LIST(0,list_activity.get(i).getId_reminder());
                        dbInst.close();
                    }

                } else {
                    // A non-weekly reminder with status 0 is checked against the clock right away.
                    if (list_activity.get(i).getStatus() == 0) {
                        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm");
                        Date alarmTime = timeFormat.parse(time);
                        Date currentTime1 = timeFormat.parse(currentTime);
                        String time3 = time.substring(0, 1);
                        String currentTime2 = currentTime.substring(0, 1);
                        Calendar zero = Calendar.getInstance();
                        zero.setTime(alarmTime);
                        // Non-weekly reminders have a 30-minute window. For example, alarm "8:00"
                        // matches from 8:00 up to just before 8:30.
                        zero.add(Calendar.MINUTE, 30);
                        Date reminderTime2 = zero.getTime();
                        if ((currentTime1.equals(alarmTime)) && time3.equals(currentTime2) ||
                                (currentTime1.after(alarmTime)) && ((currentTime1.before(reminderTime2)) && time3.equals(currentTime2))) {

                            notif(list_activity.get(i).getId_reminder(),this, sound, i);
                        }
                    } else {
                        // A non-weekly reminder with status 1 is checked only when its day_push is
                        // not today, which limits it to one push per day.
                        if (list_activity.get(i).getDay_push() != day_device) {
                            SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm");
                            Date alarmTime = timeFormat.parse(time);
                            Date currentTime1 = timeFormat.parse(currentTime);
                            String time3 = time.substring(0, 1);
                            String currentTime2 = currentTime.substring(0, 1);
                            Calendar zero = Calendar.getInstance();
                            zero.setTime(alarmTime);
                            zero.add(Calendar.MINUTE, 30);
                            Date reminderTime2 = zero.getTime();
                            if ((currentTime1.equals(alarmTime)) && time3.equals(currentTime2) ||
                                    (currentTime1.after(alarmTime)) && ((currentTime1.before(reminderTime2)) && time3.equals(currentTime2))) {

                                notif(list_activity.get(i).getId_reminder(),this, sound, i);

                            }
                        }
                    }
                }
            }
        } catch (Exception e) {

        }

        // START_NOT_STICKY means the system does not restart this service after killing it unless
        // new start intents are pending.
        return START_NOT_STICKY;
    }
}
