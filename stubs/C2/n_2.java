package C2;

/** Stands for kotlin-reflect's StandardNames.FqNames; d is unit under its obfuscated name (kotlin-reflect is not on the class path). */
public final class n_2 {
    public static final Object d = new e3.c_2("kotlin.Unit");

    private n_2() {
    }
}
