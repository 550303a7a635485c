package v;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Stands for ConstraintLayout.LayoutParams under its obfuscated name: the given width, wrap-content height. */
public class e_2 extends ConstraintLayout.LayoutParams {
    public e_2(int width) {
        super(width, -2);
    }
}
