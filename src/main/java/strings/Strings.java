package strings;

public final class Strings {
    private Strings() {
    }

    /** prefix followed by the index, e.g. "problema_0". */
    public static String withIndex(String prefix, int index) {
        return prefix + index;
    }
}
