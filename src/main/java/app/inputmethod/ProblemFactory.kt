package app.inputmethod

/**
 * Fábrica de los problemas de la app.
 */
object ProblemFactory {
    /** The items in a new sorted set. */
    @JvmStatic
    fun <T> sortedSetOf(items: Array<T>): java.util.SortedSet<T> = java.util.TreeSet(items.asList())
}
