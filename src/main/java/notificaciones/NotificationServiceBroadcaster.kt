/*
 * Reacts to broadcasts: the custom "INICIA" action shows a reminder and then schedules further
 * notifications, boot completion only schedules them, and any other action is ignored.
 */
package notificaciones

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import util.RandomUtils

class NotificationServiceBroadcaster : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A null action matches neither branch.
        Log.d("broadcaster", "action " + intent.getAction())
        when (intent.getAction()) {

            "INICIA" -> {
                NotificationService.showReminder(context)
                RandomUtils.scheduleNotifications(context)
            }

            Intent.ACTION_BOOT_COMPLETED -> {
                RandomUtils.scheduleNotifications(context)
            }
        }
    }
}
