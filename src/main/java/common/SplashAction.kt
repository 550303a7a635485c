package common

import android.app.Activity
import android.content.Intent
import com.minevan.mathemaclicks.MenuPrincipal
import flow.NextAction

/**
 * Acción del splash: kind 1 abre el menú principal y cierra el splash; kind 0 (la de la cuenta
 * atrás) no navega.
 */
class SplashAction(val activity: Activity, val kind: Int) : NextAction {
    fun perform() = invoke()

    override fun invoke() {
        if (kind == 1) {
            activity.startActivity(Intent(activity, MenuPrincipal::class.java))
            activity.finish()
        }
    }
}
