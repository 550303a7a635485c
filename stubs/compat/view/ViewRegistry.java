package compat.view;

import java.util.WeakHashMap;

/** Stands for ViewCompat's static map of view property animators. */
public final class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();

    private ViewRegistry() {
    }
}
