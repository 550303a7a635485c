package arrays;

/** Stands for kotlin.collections.ArraysKt (last). */
public final class ArrayLookup {
    public static <T> T lastElement(T[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }
}
