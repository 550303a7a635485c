package C2;

/** Stands for kotlin-reflect's KotlinBuiltIns (type checks) under its obfuscated name (kotlin-reflect is not on the class path). */
public final class i_2 {
    private i_2() {
    }

    public static boolean E(Object type) {
        return false;
    }

    public static boolean x(v3.v_2 type) {
        return false;
    }

    public static boolean D(v3.v_2 type, Object fqName) {
        return false;
    }
}
