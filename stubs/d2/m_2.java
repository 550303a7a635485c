package d2;

import java.util.ArrayList;
import java.util.Arrays;

/** Stands for kotlin.collections.CollectionsKt (list builders) under its obfuscated name. */
public final class m_2 {
    private m_2() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> a0(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @SafeVarargs
    public static <T> ArrayList<T> e0(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static void g0() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
