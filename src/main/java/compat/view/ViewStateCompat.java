/*
 * Static pass-throughs to View state methods; a view with no insets controller gives null rather
 * than a wrapper.
 */
package compat.view;

import android.view.View;
import android.view.WindowInsetsController;

public abstract class ViewStateCompat {

    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }

    public static InsetsControllerWrapper getWindowInsetsController(View view) {
        WindowInsetsController windowInsetsController = view.getWindowInsetsController();
        if (windowInsetsController != null) {
            return new InsetsControllerWrapper(windowInsetsController);
        }
        return null;
    }
}
