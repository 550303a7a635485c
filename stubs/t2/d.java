package t2;

/** Stands for kotlin.random.Random.Default under its obfuscated name (its instance is read as h or i). */
public final class d {
    public static final c_2 h = new c_2(kotlin.random.Random.Default);
    public static final c_2 i = h;

    private d() {
    }
}
