package builders;

/** Stands for the build() functions of kotlin.collections (CollectionsKt.build, SetsKt.build), which the stdlib keeps internal. */
public final class Builders {
    private Builders() {
    }

    public static <E> java.util.List<E> build(java.util.List<E> builder) {
        return builder;
    }

    public static <E> SetBuilder<E> build(SetBuilder<E> builder) {
        return builder;
    }
}
