package compat.view;

import android.view.View;

/** Stands for WindowInsetsAnimationCompat.Impl21.dispatchOnEnd; no compat inset animation callbacks exist in this app, so it has nothing to call. */
public final class ViewAnimationHelper {
    private ViewAnimationHelper() {
    }

    public static void reset(View view) {
    }
}
