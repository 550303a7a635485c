package app.immutable;

/** Stands for com.google.android.gms.common.internal.Preconditions (checkNotNull) under its obfuscated name. */
public final class t_2 {
    private t_2() {
    }

    public static void c(Object value) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(value);
    }
}
