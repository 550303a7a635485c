package compat.view;

import android.view.View;
import androidx.core.view.ViewCompat;

/** Stands for androidx.core.view.ViewCompat.requestApplyInsets. */
public final class ViewPostHelper {
    private ViewPostHelper() {
    }

    public static void refresh(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
