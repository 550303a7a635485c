package t2;

/** Stands for kotlin.random.Random.Default (field h) under its obfuscated name. */
public final class d {
    private d() {
    }

    public static final c_2 h = new c_2(kotlin.random.Random.Default);
}
