/*
 * Animator listener that swaps two views in one direction only. When entering it acts at start,
 * showing fromView and hiding toView at zero alpha; otherwise it acts at end, hiding fromView and
 * showing toView at full alpha.
 */
package transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final boolean entering;
    public final View fromView;
    public final View toView;

    @Override
    public void onAnimationEnd(Animator animator) {
        if (!this.entering) {
            this.fromView.setVisibility(View.INVISIBLE);
            // Alpha is reset to 1 before showing, undoing the 0 that the entering start sets.
            this.toView.setAlpha(1.0F);
            this.toView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (this.entering) {
            this.fromView.setVisibility(View.VISIBLE);
            this.toView.setAlpha(0.0F);
            this.toView.setVisibility(View.INVISIBLE);
        }
    }

    public VisibilityAnimatorListener(boolean entering, View fromView, View toView) {
        this.entering = entering;
        this.fromView = fromView;
        this.toView = toView;
    }
}
