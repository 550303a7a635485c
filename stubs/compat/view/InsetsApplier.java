package compat.view;

import android.view.View;

/** Stands for androidx.core.view.OnApplyWindowInsetsListener. */
public interface InsetsApplier {
    /**
     * Uses WindowInsetsWrapper where the real listener's onApplyWindowInsets takes
     * WindowInsetsCompat.
     */
    WindowInsetsWrapper applyInsets(View view, WindowInsetsWrapper insets);
}
