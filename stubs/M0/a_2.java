package M0;

import androidx.core.util.Preconditions;

/** Stands for androidx.core.util.Preconditions under its obfuscated name. */
public final class a_2 {
    private a_2() {
    }

    public static <T> T g(T reference, String message) {
        return Preconditions.checkNotNull(reference, message);
    }
}
