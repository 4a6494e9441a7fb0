/*
 * Drives the reminder flow end to end under Robolectric. It goes through the list screen for one
 * training and the add screen, with its overlay permission check, time dialog and day spinner. A
 * second reminder is then written straight into the database. Opening the home page starts the
 * scheduling service. Running that service, and then the service behind the next scheduled alarm,
 * must post one notification per reminder. The notification titled as typed must open the
 * single-training screen for the training uuid that was handed to the list.
 */
package garvidor.companyapp.training.files;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Reminder.Add_Reminder.Act_AddReminder;
import garvidor.companyapp.training.Base_Partion.Reminder.ReminderList.Act_ReminderList;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Offline_Reminder.ServiceRunAlarmManager;
import garvidor.companyapp.training.Offline_Reminder.model.Obj_reminder;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    /** J21: a daily reminder set now for a training is notified by the checker the home page schedules; it opens the training. */
    @Test
    public void remindsAndOpensTheTraining() throws Exception {
        // Signs in first, because the saved reminder is later read back by the user uuid u-ali.
        Lessons.signedIn();
        Intent reminders = new Intent(Lessons.app(), Act_ReminderList.class) // nothing in the app starts this list
                .putExtra("tarin_uuid", "t-time").putExtra("train_name", "دوره مدیریت زمان");
        // setup() carries the list through create, start and resume, so the empty-state text is
        // already filled in when it is checked.
        ActivityController<Act_ReminderList> list = Robolectric.buildActivity(Act_ReminderList.class, reminders).setup();
        assertEquals("یادآوری یافت نشد", ((TextView) list.get().findViewById(R.id.tvNoitem)).getText().toString());
        // The first tap comes while drawing over other apps is still not allowed, so no add screen
        // opens and only the toast appears.
        Lessons.tap(list.get().tv_add_conversation);
        assertEquals("ابتدا دسترسی را تایید کنید", ShadowToast.getTextOfLatestToast()); // reminders show over other apps
        ShadowSettings.setCanDrawOverlays(true);
        // With overlays now allowed, the same button starts the add screen, which the next line
        // takes from the list.
        list.get().tv_add_conversation.performClick();
        Act_AddReminder add = (Act_AddReminder) Lessons.open(Lessons.nextScreen(list.get()));
        assertEquals("انتخاب زمان | ثبت یادآوری", add.tv_change_time.getText() + " | " + add.tv_submit.getText()); // a new reminder's buttons read
        add.et_title.setText("درس");
        add.et_description.setText("مرور فصل اول");
        Lessons.tap(add.tv_submit);
        assertEquals(" \u0632\u0645\u0627\u0646 \u06cc\u0627\u062f\u0622\u0648\u0631\u06cc \u0631\u0627 \u0686\u0643 \u0643\u0646\u064a\u062f", ShadowToast.getTextOfLatestToast()); // no time picked yet
        Lessons.tap(add.tv_change_time);
        // The time picker appears asynchronously, so the test waits until the latest dialog is an
        // AlertDialog before pressing its positive button.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // now
        System.setProperty("robolectric.useRealSpinnerSelection", "true"); // the spinner tells its chosen row as on a phone
        add.spinnerDay.setSelection(7); // every day
        // Laying out the screen lets the spinner report its selection while the real-selection
        // property is set. The property is cleared right after so that later code sees
        // Robolectric's default behaviour.
        Lessons.layout(add);
        System.clearProperty("robolectric.useRealSpinnerSelection");
        Lessons.tap(add.tv_submit);
        assertEquals("اعلان شما ثبت شد.", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming the list makes it show the new reminder as its first row.
        list.pause().resume();
        View row = Lessons.row(list.get().rvList, 0);
        assertEquals("درس", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        // Reads the saved reminder back and inserts it again under another title, giving two
        // reminders with the same time and training.
        DbAdapter db = new DbAdapter(Lessons.app()).open();
        Obj_reminder second = db.SELECT_Reminder_By_UserUuid("u-ali").get(0);
        second.setTitle("تمرین");
        db.INSERT_Reminder(second); // another reminder due at the same time
        db.close();

        // The launcher intent starts a screen whose next started screen is home. Home starts more
        // than one service, so the loop skips started services until it reaches the scheduler.
        Lessons.open(Lessons.nextScreen(Lessons.open(AppDriver.launcherIntent()))); // the home page
        Intent scheduler;
        do scheduler = shadowOf(Lessons.app()).getNextStartedService();
        while (!scheduler.getComponent().getClassName().equals(ServiceRunAlarmManager.class.getName()));
        Lessons.runService(scheduler);
        AlarmManager alarms = (AlarmManager) Lessons.app().getSystemService(Context.ALARM_SERVICE);
        // Running the scheduler registers an alarm. The service wrapped in that alarm's
        // PendingIntent is run directly instead of waiting for the alarm time.
        Lessons.runService(shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent());
        NotificationManager nm = (NotificationManager) Lessons.app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(2, shadowOf(nm).getAllNotifications().size()); // each shows: neither replaces the other
        // The wanted notification is found by its title, not by its position in the list.
        Notification shown = shadowOf(nm).getAllNotifications().stream()
                .filter(n -> "درس".equals(n.extras.getString(Notification.EXTRA_TITLE))).findFirst().get();
        assertEquals("درس", shown.extras.getString(Notification.EXTRA_TITLE));
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(Act_Training_Single.class.getName(), opens.getComponent().getClassName());
        // The training uuid given to the list as tarin_uuid must come back under product_uuid on
        // the tap intent.
        assertEquals("t-time", opens.getStringExtra("product_uuid"));
    }
}
