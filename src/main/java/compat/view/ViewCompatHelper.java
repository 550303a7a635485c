/*
 * Static helpers that call View APIs and wrap their results.
 */
package compat.view;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewCompatHelper {

    public static WindowInsetsWrapper getRootInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        // Null platform insets, as for a detached view, give null. Otherwise the wrapper gets
        // itself as root insets and the view's root view before it is returned.
        WindowInsetsWrapper insets = WindowInsetsWrapper.wrap(null, rootWindowInsets);
        InsetsImpl impl = insets.impl;
        impl.setRootInsets(insets);
        impl.setRootView(view.getRootView());
        return insets;
    }

    public static void setScrollIndicators(View view, int i, int i2) {
        view.setScrollIndicators(i, i2);
    }
}
