package c2;

/** Stands for kotlin.Unit under its obfuscated name. */
public final class l_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private l_2() {
    }
}
