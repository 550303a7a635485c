package e3;

/** Stands for kotlin.io.CloseableKt (r: closeFinally) and kotlin.math.MathKt (D0: roundToInt) under its obfuscated name. */
public final class f_2 {
    private f_2() {
    }

    public static void r(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static int D0(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
