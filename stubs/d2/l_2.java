package d2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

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

    public static <T> StringBuilder x0(Iterable<? extends T> items, StringBuilder buffer, String separator, String prefix,
            Function1<? super T, ? extends CharSequence> transform, int defaults) {
        return CollectionsKt.joinTo(items, buffer, separator == null ? ", " : separator, prefix == null ? "" : prefix, "", -1,
                "...", transform);
    }

    public static <T> String y0(Iterable<? extends T> items, String separator, String prefix, String postfix,
            Function1<? super T, ? extends CharSequence> transform, int defaults) {
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }
}
