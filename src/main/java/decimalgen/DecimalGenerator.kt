package decimalgen

import util2.RandomUtils

/** Parts of fractions whose decimal forms stay short. */
object DecimalGenerator {
    private val denominators = intArrayOf(2, 3, 4, 5, 6, 8, 9, 10, 11, 12, 15, 20, 25)

    /** A numerator from 1 to 9, or a denominator whose decimals end or repeat soon. */
    @JvmStatic
    fun randomFractionPart(numerator: Boolean): Int =
        if (numerator) RandomUtils.randomInt(1, 9, 100) else denominators[RandomUtils.randomInt(0, denominators.size - 1, 100)]
}
