package M;

/** Stands for the build() functions of kotlin.collections (CollectionsKt.build, SetsKt.build) under its obfuscated name. */
public final class a_2 {
    private a_2() {
    }

    public static <E> java.util.List<E> h(java.util.List<E> builder) {
        return builder;
    }

    public static <E> e2.h<E> i(e2.h<E> builder) {
        return builder;
    }
}
