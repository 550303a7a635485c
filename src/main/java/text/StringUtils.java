/*
 * Hands on to String.startsWith; a null s throws NullPointerException.
 */
package text;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean startsWith(String s, String prefix) {
        return s.startsWith(prefix);
    }
}
