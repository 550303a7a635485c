package util;

import algebra.MonomialSum;

/** The random draws of the polynomial exercises; each hands on to util2.RandomUtils. */
public final class RandomUtils {
    private RandomUtils() {
    }

    /** Uniform in [min, max] without the value excluded. */
    public static int randomInt(int min, int max, int excluded) {
        return util2.RandomUtils.randomInt(min, max, excluded);
    }

    /** Uniform in [-bound, bound] without the value excluded. */
    public static int randomBounded(int bound, int excluded) {
        return util2.RandomUtils.randomInt(-bound, bound, excluded);
    }

    /** a - b. */
    public static Object combine(MonomialSum a, MonomialSum b) {
        return a.add((MonomialSum) b.negate());
    }

    /**
     * Programa el próximo recordatorio: una alarma que, pasado un día y unas horas al azar, envía
     * la acción "INICIA" al receptor de notificaciones.
     */
    public static void scheduleNotifications(android.content.Context context) {
        android.content.Intent intent = new android.content.Intent("INICIA").setClassName(context, "notificaciones.NotificationServiceBroadcaster");
        android.app.PendingIntent pending = android.app.PendingIntent.getBroadcast(context, 0, intent,
                android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE);
        long delay = android.app.AlarmManager.INTERVAL_DAY + util2.RandomUtils.randomInt(0, 4 * 60, -1) * 60_000L;
        android.app.AlarmManager alarms = (android.app.AlarmManager) context.getSystemService(android.content.Context.ALARM_SERVICE);
        alarms.set(android.app.AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pending);
    }
}
