package util;

import algebra.MonomialSum;

/** The random draws of the polynomial exercises; each hands on to util2.RandomUtils. */
public final class RandomUtils {
    private RandomUtils() {
    }

    /** Uniform in [min, max] without the value excluded. */
    public static int randomInt(int min, int max, int excluded) {
        return util2.RandomUtils.randomInt(min, max, excluded);
    }

    /** Uniform in [-bound, bound] without the value excluded. */
    public static int randomBounded(int bound, int excluded) {
        return util2.RandomUtils.randomInt(-bound, bound, excluded);
    }

    /** a - b. */
    public static Object combine(MonomialSum a, MonomialSum b) {
        return a.add((MonomialSum) b.negate());
    }
}
