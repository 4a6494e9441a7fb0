package garvidor.companyapp.training.Offline_Reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

/**
 * Started from the home page when reminders are enabled (config type 19): sets a repeating alarm
 * that runs ServiceCheckDbForPush_custom every minute, which notifies the reminders that are due.
 */
public class ServiceRunAlarmManager extends Service {

    public static final long INTERVAL_MS = 60 * 1000L;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            int piFlags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= 23) piFlags |= PendingIntent.FLAG_IMMUTABLE;
            PendingIntent check = PendingIntent.getService(this, 0,
                    new Intent(this, ServiceCheckDbForPush_custom.class), piFlags);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), INTERVAL_MS, check);
        }
        return START_STICKY;
    }
}
