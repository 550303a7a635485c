/*
 * Supplies a screen title together with the Android Context it belongs to.
 */
package app.exercise;

import android.content.Context;

public interface ContextProvider {
    String getScreenTitle();

    Context getContext();
}
