package checks;

/** Stands for kotlin.jvm.internal.Intrinsics (checkNotNullParameter). */
public final class NullChecks {
    public static void checkParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
