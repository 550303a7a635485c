/*
 * Builds exercise k of the rational-number set as a Problem: the k-th entries of two parallel
 * string-resource tables give its title and description, and QuizQuestion(k + 1) supplies its
 * questions.
 */
package quiz.racionales

import app.exercise.Problem
import com.minevan.mathemaclicks.R

/**
 * Ejercicio de números racionales k (0..9): la variante k + 1 de QuizQuestion (la variante 0 es
 * AlgebraArithmeticEntry 29).
 */
class RationalEntry(k: Int) : Problem(TITLES[k], DESCRIPTIONS[k], QuizQuestion(k + 1)) {
    companion object {
        /**
         * Indexed by k, so k must lie in 0..9; any other k throws ArrayIndexOutOfBoundsException
         * before Problem is built.
         */
        private val TITLES = intArrayOf(
            R.string.racionales_comparar_unidad, R.string.racionales_decimal_a_mixto,
            R.string.racionales_a_decimal, R.string.racionales_fraccion_de_numero,
            R.string.racionales_equivalentes, R.string.racionales_ordenar,
            R.string.racionales_problemas, R.string.racionales_producto,
            R.string.racionales_representar, R.string.racionales_suma
        )
        /**
         * Parallel to TITLES: entry i describes the exercise titled TITLES[i], so both tables must
         * keep the same order.
         */
        private val DESCRIPTIONS = intArrayOf(
            R.string.desc_racionales_comparar_unidad, R.string.desc_racionales_decimal_a_mixto,
            R.string.desc_racionales_a_decimal, R.string.desc_racionales_fraccion_de_numero,
            R.string.desc_racionales_equivalentes, R.string.desc_racionales_ordenar,
            R.string.desc_racionales_problemas, R.string.desc_racionales_producto,
            R.string.desc_racionales_representar, R.string.desc_racionales_suma
        )
    }
}
