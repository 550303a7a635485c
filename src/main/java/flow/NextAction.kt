package flow

/**
 * Acción que lleva a la siguiente pantalla (la implementa common.SplashAction).
 */
interface NextAction {
    fun invoke()
}
