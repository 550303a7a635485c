package d2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import kotlin.collections.CollectionsKt;

/** Stands for kotlin.collections.CollectionsKt under its obfuscated name; each member hands on to it. */
public final class l_2 {
    private l_2() {
    }

    public static <T> T A0(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> List<T> E0(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }

    public static <T extends Comparable<? super T>> List<T> K0(Iterable<? extends T> items) {
        return CollectionsKt.sorted(items);
    }

    public static <T> List<T> N0(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> ArrayList<T> O0(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> T q0(Iterable<? extends T> items, int index) {
        return CollectionsKt.elementAt(items, index);
    }

    public static <T> T u0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T extends Comparable<? super T>> SortedSet<T> S0(Iterable<? extends T> items) {
        return CollectionsKt.toSortedSet(items);
    }

    public static <T> Set<T> Q0(Iterable<? extends T> items) {
        return CollectionsKt.toMutableSet(items);
    }
}
