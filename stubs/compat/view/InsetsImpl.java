package compat.view;

import android.view.View;

/** Stands for androidx.core.view.WindowInsetsCompat.Impl: the root insets and root view it records. */
public class InsetsImpl {
    public WindowInsetsWrapper rootInsets;
    public View rootView;

    public void setRootInsets(WindowInsetsWrapper insets) {
        this.rootInsets = insets;
    }

    public void setRootView(View view) {
        this.rootView = view;
    }
}
