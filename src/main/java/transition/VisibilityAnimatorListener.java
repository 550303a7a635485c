package transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Visibility 4 is View.INVISIBLE and 0 is View.VISIBLE.
 */
public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final boolean entering;
    public final View fromView;
    public final View toView;

    @Override
    public void onAnimationEnd(Animator animator) {
        // Exiting swaps the views at the end: fromView hidden, toView shown at full alpha.
        if (!this.entering) {
            this.fromView.setVisibility(4);
            this.toView.setAlpha(1.0F);
            this.toView.setVisibility(0);
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Entering sets the start layout: fromView shown, toView hidden at zero alpha.
        if (this.entering) {
            this.fromView.setVisibility(0);
            this.toView.setAlpha(0.0F);
            this.toView.setVisibility(4);
        }
    }

    public VisibilityAnimatorListener(boolean entering, View fromView, View toView) {
        this.entering = entering;
        this.fromView = fromView;
        this.toView = toView;
    }
}
