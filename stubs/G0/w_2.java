package G0;

import com.google.android.gms.common.internal.Preconditions;

/** Stands for com.google.android.gms.common.internal.Preconditions under its obfuscated name. */
public final class w_2 {
    private w_2() {
    }

    public static void a(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    /** checkState(state, message). */
    public static void f(String message, boolean state) {
        Preconditions.checkState(state, message);
    }
}
