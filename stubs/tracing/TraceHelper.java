package tracing;

import androidx.core.os.TraceCompat;

/** Stands for androidx.core.os.TraceCompat. */
public final class TraceHelper {
    private TraceHelper() {
    }

    public static void beginSection(String name) {
        TraceCompat.beginSection(name);
    }
}
