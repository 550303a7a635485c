package util2;

import java.util.Random;

/**
 * Random draws for the generators.
 */
public final class RandomUtils {
    private static final Random RANDOM = new Random();

    /** Uniform in [min, max] without the value excluded (min when nothing else is left). */
    public static int randomIndex(int min, int max, int excluded) {
        if (min > max) return randomIndex(max, min, excluded);
        boolean skip = excluded >= min && excluded <= max && min < max;
        int n = RANDOM.nextInt(max - min + (skip ? 0 : 1)) + min;
        return skip && n >= excluded ? n + 1 : n;
    }
}
