package app.immutable;

/** Stands for Guava's Preconditions index checks used by its immutable lists. */
public final class CollectPreconditions {
    private CollectPreconditions() {
    }

    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(indexOutOfBoundsMessage(index, size, "index"));
        }
        return index;
    }

    public static void checkRangeIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start (" + start + "), end (" + end + ") and size (" + size + ") do not fit");
        }
    }

    public static String indexOutOfBoundsMessage(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        // Guava says the index "must be less than size" and rejects a negative size with
        // IllegalArgumentException.
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
