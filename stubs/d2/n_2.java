package d2;

/** Stands for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under its obfuscated name. */
public final class n_2 {
    private n_2() {
    }

    public static int h0(Iterable<?> items) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : 10;
    }
}
