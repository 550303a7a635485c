package v;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/** Stands for androidx ConstraintSet under its obfuscated name; the short members hand on to it. */
public class n_2 extends ConstraintSet {
    /** clone(layout) */
    public void c(ConstraintLayout layout) {
        clone(layout);
    }

    /** connect(startId, startSide, endId, endSide) */
    public void d(int startId, int startSide, int endId, int endSide) {
        connect(startId, startSide, endId, endSide);
    }

    /** connect(startId, startSide, endId, endSide, margin) */
    public void e(int startId, int startSide, int endId, int endSide, int margin) {
        connect(startId, startSide, endId, endSide, margin);
    }

    /** applyTo(layout) */
    public void a(ConstraintLayout layout) {
        applyTo(layout);
    }
}
