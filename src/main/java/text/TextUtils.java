package text;

public final class TextUtils {
    private TextUtils() {
    }

    /** s without a leading prefix (unchanged when it has none). */
    public static String removePrefix(String prefix, String s) {
        return s.startsWith(prefix) ? s.substring(prefix.length()) : s;
    }
}
