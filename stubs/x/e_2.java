package x;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** Stands for CoordinatorLayout.LayoutParams under its obfuscated name (wrap content both ways). */
public class e_2 extends CoordinatorLayout.LayoutParams {
    public e_2() {
        super(-2, -2);
    }
}
