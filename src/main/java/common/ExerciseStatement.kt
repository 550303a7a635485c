package common

/**
 * Botón de menú que abre otro menú: el texto del botón y la actividad que abre.
 */
class ExerciseStatement(@JvmField val textResId: Int, n: Int) {
    var activityClass: Class<*>? = null
}
