package notificaciones

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log

import util.RandomUtils

class NotificationService : Service() {
    /**
     * Returning null means clients cannot bind; the service only works through starts.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Log.d("NotificationService", "onStartCommand")
        super.onStartCommand(intent, flags, startId)

        val name : CharSequence = getString (R.string.event_name);
        val description : String = getString (R.string.event_name);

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
        // The channel is created before scheduling so notifications posted under this id have a
        // channel. Creating an existing id again does not fail.
        notificationManager.createNotificationChannel(channel)

        RandomUtils.scheduleNotifications(this)
        // START_STICKY asks the system to restart the service after killing it.
        return START_STICKY
    }

    companion object {
        @JvmField
        var eventCount = 0
    }
}
