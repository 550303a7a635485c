package playgames

import android.app.Application
import android.content.Context
import playgames.PlayGamesSdk

/**
 * Initialises the Play Games SDK (its stand-in, playgames.PlayGamesSdk) once per application.
 */
object PlayGamesSetup {
    @JvmStatic
    fun setup(context: Context) {
        PlayGamesSdk.instance.compareAndSet(null, PlayGamesSdk(context.applicationContext as Application))
        PlayGamesSdk.initialized = true
    }
}
