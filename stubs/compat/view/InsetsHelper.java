package compat.view;

import android.view.View;
import android.view.WindowInsets;

/** Stands for ViewCompat.Api21Impl.callCompatInsetAnimationCallback; no compat inset animation callbacks exist in this app, so it has nothing to call. */
public final class InsetsHelper {
    private InsetsHelper() {
    }

    public static void apply(WindowInsets insets, View view) {
    }
}
