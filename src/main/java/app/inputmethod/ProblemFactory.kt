package app.inputmethod

/**
 * Fábrica de los problemas de la app.
 */
object ProblemFactory {
}
