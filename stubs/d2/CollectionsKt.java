package d2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/** Stands for kotlin.collections.CollectionsKt (S0 toSortedSet, Q0 toMutableSet, O0 toMutableList) under its obfuscated member names. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static <T> SortedSet<T> S0(Collection<? extends T> items) {
        return new TreeSet<T>(items);
    }

    public static <T> Set<T> Q0(Collection<? extends T> items) {
        return kotlin.collections.CollectionsKt.toMutableSet(items);
    }

    public static <T> ArrayList<T> O0(Collection<? extends T> items) {
        return new ArrayList<T>(items);
    }
}
