package arrays;

import kotlin.collections.ArraysKt;

/** Stands for kotlin.collections.ArraysKt.last. */
public final class ArrayLookup {
    private ArrayLookup() {
    }

    public static Object lastElement(Object[] items) {
        return ArraysKt.last(items);
    }
}
