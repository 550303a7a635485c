package compat.view;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

/** Stands for androidx.core.view.WindowInsetsCompat: holds the real one; impl records the root insets and view. */
public class WindowInsetsWrapper {
    public final WindowInsetsCompat compat;
    /**
     * Unlike the real Impl, what this records stays here and never reaches compat.
     */
    public final InsetsImpl impl = new InsetsImpl();

    public WindowInsetsWrapper(WindowInsetsCompat compat) {
        this.compat = compat;
    }

    public static WindowInsetsWrapper wrap(View view, WindowInsets insets) {
        return new WindowInsetsWrapper(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }

    public WindowInsets unwrap() {
        return compat.toWindowInsets();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsWrapper && compat.equals(((WindowInsetsWrapper) other).compat);
    }

    @Override
    public int hashCode() {
        return compat.hashCode();
    }
}
