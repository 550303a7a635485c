/*
 * Starting this service creates the default-importance notification channel "DerivApp", using the
 * event_name string as both its name and its description, and then has RandomUtils schedule
 * notifications. START_STICKY asks the system to recreate the service if it is killed. The static
 * showReminder posts on that same channel id, so on Android 8 and later its reminders appear only
 * once this channel exists. Each reminder opens the app's launch activity when tapped and then
 * removes itself.
 */
package notificaciones

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import com.minevan.mathemaclicks.R

import util.RandomUtils

class NotificationService : Service() {
    /**
     * Binding is not supported, so clients can only start this service.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d("NotificationService", "onStartCommand")
        super.onStartCommand(intent, flags, startId)

        val name : CharSequence = getString (R.string.event_name);
        val description : String = getString (R.string.event_name);

        // Must match the literal channel id given to the builder in showReminder.
        val id = "DerivApp"

        val channel = NotificationChannel(
            id,
            name,
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            setDescription(description)
        }

        val notificationManager : NotificationManager =
            getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
        notificationManager.createNotificationChannel(channel)

        RandomUtils.scheduleNotifications(this)
        return START_STICKY
    }

    companion object {
        /**
         * Serves as the notification id. Each showReminder call increments it first, so the first
         * reminder gets id 1 and later ones appear beside it instead of replacing it. It is held
         * only in memory and starts again at 0 when the process restarts.
         */
        @JvmField
        var eventCount = 0

        /**
         * Muestra el recordatorio en el canal "DerivApp"; al tocarlo se abre la app.
         */
        @JvmStatic
        fun showReminder(context: Context) {
            eventCount++
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            val open = PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE)
            val notification = NotificationCompat.Builder(context, "DerivApp")
                .setSmallIcon(R.drawable.ic_leaderboard)
                .setContentTitle(context.getString(R.string.event_name))
                .setContentText(context.getString(R.string.recordatorio_texto))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build()
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(eventCount, notification)
        }
    }
}
