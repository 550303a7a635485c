package playgames

import android.app.Application
import android.content.Context

/**
 * Initialises the Play Games SDK (its stand-in, b1.p_2) once per application.
 */
object PlayGamesSetup {
    @JvmStatic
    fun setup(context: Context) {
        b1.p_2.b.compareAndSet(null, b1.p_2(context.applicationContext as Application))
        b1.p_2.c = true
    }
}
