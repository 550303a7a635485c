package app.inputmethod

import app.exercise.Problem
import app.exercise.UiContext
import app.derivative.DerivativeEntry
import app.equation.EquationEntry
import app.topic.AlgebraArithmeticEntry
import quiz.racionales.RationalEntry
import exercise.integral.IntegralExerciseType
import quiz.derivadasParciales.PartialDerivativeEntry

/**
 * Fábrica de los problemas de la app.
 */
object ProblemFactory {
    /** Every exercise kind the menus list, built once. */
    private val kinds: List<Problem> by lazy {
        (0..29).map { AlgebraArithmeticEntry(it) } + (0..9).map { RationalEntry(it) } +
            (0..13).map { IntegralExerciseType(it) } +
            (0..2).map { EquationEntry(it) } + (0..5).map { DerivativeEntry(it) } + (0..3).map { PartialDerivativeEntry(it) }
    }

    /** A home menu attaches its UI: each kind is named after its title's entry. */
    @JvmStatic
    fun attach(uiContext: UiContext) {
        for (kind in kinds) {
            if (kind.displayName == null) kind.displayName = uiContext.context.resources.getResourceEntryName(kind.titleResId)
        }
    }

    /** The exercise kind whose title is titleResId (Ejercicio rebuilds its exercise from it). */
    @JvmStatic
    fun create(name: String, titleResId: Int): Problem = kinds.first { it.titleResId == titleResId }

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
