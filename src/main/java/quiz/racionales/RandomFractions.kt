package quiz.racionales

import algebra.Fraction
import util2.RandomUtils

/** An endless supply of positive fractions n/d (d from 2 to 8, n up to 2d, denominator not 1). */
object RandomFractions {
    @JvmField
    val values: Iterator<Fraction> = generateSequence {
        var f = Fraction(1)
        while (f.denominator == 1) {
            val d = RandomUtils.randomInt(2, 8, 100)
            f = Fraction(RandomUtils.randomInt(1, 2 * d, 100), d)
        }
        f
    }.iterator()
}
