package timers

import android.os.CountDownTimer
import common.SplashAction

/**
 * Cuenta atrás de un segundo del splash; al terminar ejecuta su acción.
 */
class Countdown(val action: SplashAction) : CountDownTimer(1_000L, 1_000L) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() = action.invoke()
}
