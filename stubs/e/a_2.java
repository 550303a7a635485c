package e;

/** Stands for androidx.appcompat.R.styleable under its obfuscated name: y is ViewBackgroundHelper. */
public final class a_2 {
    public static final int[] y = androidx.appcompat.R.styleable.ViewBackgroundHelper;

    private a_2() {
    }
}
