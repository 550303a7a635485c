package d2;

/** Stands for kotlin.collections.EmptyMap under its obfuscated name. */
public final class v_2 {
    public static final java.util.Map h = kotlin.collections.MapsKt.emptyMap();

    private v_2() {
    }
}
