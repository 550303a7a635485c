package e3;

/** Stands for kotlin-reflect's SpecialNames under its obfuscated name (kotlin-reflect is not on the class path). */
public final class i_2 {
    public static final g b = new g("<no name provided>");

    private i_2() {
    }
}
