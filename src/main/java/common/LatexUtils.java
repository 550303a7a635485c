/*
 * Holds two static string joins, each returning its two arguments concatenated in order.
 */
package common;

/** Text joins used by Monomial. */
public final class LatexUtils {
    private LatexUtils() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /**
     * Gives the same result as concat.
     */
    public static String prefix(String p, String s) {
        return p + s;
    }
}
