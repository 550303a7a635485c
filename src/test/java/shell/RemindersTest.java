/*
 * Robolectric tests of the reminder path. A menu activity starts the service the manifest
 * registers. The service creates the notification channel and sets an alarm more than half a day
 * ahead, whose broadcast targets the receiver. The receiver posts the reminder and reschedules on
 * "INICIA", and only reschedules on boot completed. scheduledReminder consumes the alarm it reads,
 * so each call sees only what was scheduled after the previous call.
 */
package shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.minevan.mathemaclicks.R;
import com.minevan.mathemaclicks.aritmetica.naturales.MenuNaturales;
import notificaciones.NotificationService;
import notificaciones.NotificationServiceBroadcaster;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** Issue 9: the reminder service and its receiver. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    final Context context = RuntimeEnvironment.getApplication();
    final NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    /** The broadcast the next reminder alarm will send (taken off the alarm list). */
    Intent scheduledReminder() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // With now at T ms, the trigger must exceed T + 43,200,000, so an alarm set for the
        // immediate moment fails here.
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis() + AlarmManager.INTERVAL_HALF_DAY);
        return shadowOf(alarm.operation).getSavedIntent();
    }

    @Test
    public void theServiceCreatesTheChannelAndSchedulesTheReminderAlsoOnAStickyRestart() {
        // a menu starts the service the manifest registers
        Robolectric.buildActivity(MenuNaturales.Actividad.class).setup();
        // Resolving the recorded start intent through the package manager shows the manifest maps
        // it to NotificationService, not merely that some intent was sent.
        assertEquals(NotificationService.class.getName(),
                context.getPackageManager().resolveService(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(), 0).serviceInfo.name);
        // Android hands a START_STICKY service a null intent when it restarts it, so the asserts
        // below show the channel and alarm come about without one.
        Robolectric.buildService(NotificationService.class, null).create().startCommand(0, 1);
        assertEquals(context.getString(R.string.event_name), notifications.getNotificationChannel("DerivApp").getName());
        Intent reminder = scheduledReminder();
        assertEquals("INICIA", reminder.getAction());
        assertEquals(NotificationServiceBroadcaster.class.getName(), reminder.getComponent().getClassName());
        // Starting the service only schedules the reminder; it posts nothing itself.
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void theReceiversActionPostsTheReminderAndBootOnlyReschedules() {
        new NotificationServiceBroadcaster().onReceive(context, new Intent("INICIA"));
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        assertEquals(context.getString(R.string.recordatorio_texto),
                shadowOf(notifications.getActiveNotifications()[0].getNotification()).getContentText());
        assertEquals("INICIA", scheduledReminder().getAction());
        // Querying with the app's own package shows the manifest registers this receiver for boot
        // completed.
        assertEquals(NotificationServiceBroadcaster.class.getName(), context.getPackageManager().queryBroadcastReceivers(
                new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.getPackageName()), 0).get(0).activityInfo.name);
        new NotificationServiceBroadcaster().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        // The earlier scheduledReminder call already took off the alarm the receiver set, so this
        // alarm was scheduled by the boot broadcast.
        assertEquals("INICIA", scheduledReminder().getAction());
    }
}
