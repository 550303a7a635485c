package quiz.racionales

import algebra.Fraction
import util2.RandomUtils

/**
 * DEFAULT picks a random element of an array; QuizFunction(n) maps 0, 1, 2 to a random fraction
 * equal to (written n*d/d), less than or greater than n.
 */
class QuizFunction(private val n: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        if (p is Array<*>) return p[RandomUtils.randomInt(0, p.size - 1, p.size)]
        val index = (p as Number).toInt()
        val d = RandomUtils.randomInt(2, 9, 100)
        return when (index) {
            // Kept unreduced (d/d for n = 1), as a fraction that equals n.
            0 -> Fraction(n).also { it.numerator = n * d; it.denominator = d }
            1 -> Fraction(RandomUtils.randomInt(1, n * d - 1, 0), d)
            else -> Fraction(RandomUtils.randomInt(n * d + 1, 3 * n * d, 0), d)
        }
    }

    companion object {
        @JvmField
        val DEFAULT = QuizFunction(0)
    }
}
