package compat.view;

import android.view.WindowInsetsController;

/** Stands for androidx.core.view.WindowInsetsControllerCompat: holds the platform controller. */
public class InsetsControllerWrapper {
    public final WindowInsetsController controller;

    public InsetsControllerWrapper(WindowInsetsController controller) {
        this.controller = controller;
    }
}
