package util

import algebra.Fraction

/** A fraction whose numerator and denominator are util2.RandomUtils.randomInt(a, b) draws. */
fun getRandomFraction(a: Int, b: Int): Fraction =
    Fraction(util2.RandomUtils.randomInt(a, b), util2.RandomUtils.randomInt(a, b))
