package util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import notificaciones.NotificationServiceBroadcaster

object RandomUtils {
    /**
     * Programa el próximo recordatorio: una alarma que, pasado un día y unas horas al azar, envía
     * la acción "INICIA" al receptor de notificaciones.
     */
    @JvmStatic
    fun scheduleNotifications(context: Context) {
        val intent = Intent(context, NotificationServiceBroadcaster::class.java).setAction("INICIA")
        val pending = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val delay = AlarmManager.INTERVAL_DAY + kotlin.random.Random.nextLong(AlarmManager.INTERVAL_HOUR * 4)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pending)
    }
}
