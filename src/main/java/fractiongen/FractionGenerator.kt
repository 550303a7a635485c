package fractiongen

import algebra.Fraction
import util2.RandomUtils

/** Fractions with a given number of decimal digits. */
object FractionGenerator {
    /** n / 10^digits with n from 1 to 10^digits - 1, not a multiple of 10: exactly `digits` decimals. */
    @JvmStatic
    fun randomFraction(digits: Int): Fraction {
        var power = 1
        repeat(digits) { power *= 10 }
        var n = RandomUtils.randomInt(1, power - 1, 100000)
        while (n % 10 == 0) n = RandomUtils.randomInt(1, power - 1, 100000)
        return Fraction(n, power)
    }
}
