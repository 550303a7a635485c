package app.inputmethod

/**
 * Fábrica de los problemas de la app.
 */
object ProblemFactory {
    /** The items in a new sorted set. */
    @JvmStatic
    fun <T> sortedSetOf(items: Array<T>): java.util.SortedSet<T> = java.util.TreeSet(items.asList())

    /**
     * A random combination of the variable [first] with [inner], on either side, redrawn (up
     * to ten times) while its derivative with respect to [second] is zero.
     */
    @JvmStatic
    fun build(first: String, second: String, inner: algebra.Expression2): algebra.Expression2 {
        var result: algebra.Expression2
        var attempts = 0
        do {
            val variable = expression.Variable(first)
            result = if (kotlin.random.Random.nextBoolean()) operations.ExpressionOps.combine(variable, inner)
            else operations.ExpressionOps.combine(inner, variable)
        } while (result.derivative(expression.Variable(second)).isZero() && attempts++ < 10)
        return result
    }
}
