/*
 * One animator listener serves three targets, with the constructor fixing the mode and the type
 * target is cast to: a View, an IndicatorTarget or a SheetTarget. In mode 0 the boolean flag
 * chooses between showing at start and hiding at end. In mode 1 it records a cancellation, and in
 * mode 2 it is passed to the sheet's view.
 */
package transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import fab.SheetTarget;
import scrollbar.IndicatorTarget;

public final class ModeAnimatorListener extends AnimatorListenerAdapter {
    // 0: hides or shows a view, 1: drives an indicator, 2: tracks a sheet's animation
    public final int mode;
    public boolean cancelled;
    public final Object target;

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only mode 1 records cancellation; modes 0 and 2 defer to the empty adapter method.
        switch (this.mode) {
            case 1:
                this.cancelled = true;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                if (!this.cancelled) {
                    ((View) this.target).setVisibility(View.INVISIBLE);
                }
                return;
            case 1:
                // A cancelled run only clears the flag, so the next end is handled normally.
                if (this.cancelled) {
                    this.cancelled = false;
                } else {
                    IndicatorTarget indicator = (IndicatorTarget) this.target;
                    // An animated value of exactly 0 sets state 0. Any other value marks state 2
                    // and redraws the host view.
                    if (((Float) indicator.showHideAnimator.getAnimatedValue()).floatValue() == 0.0F) {
                        indicator.animationState = 0;
                        indicator.setState(0);
                    } else {
                        indicator.animationState = 2;
                        indicator.hostView.invalidate();
                    }
                }
                return;
            default:
                // Mode 2 resets the sheet's animation state to 0 and drops its animator reference.
                SheetTarget sheet = (SheetTarget) this.target;
                sheet.animState = 0;
                sheet.currentAnimator = null;
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                if (this.cancelled) {
                    ((View) this.target).setVisibility(View.VISIBLE);
                }
                return;
            case 2:
                // Marks state 2 and keeps the running animator until onAnimationEnd clears both.
                SheetTarget sheet = (SheetTarget) this.target;
                sheet.view.setInternalVisibility(0, this.cancelled);
                sheet.animState = 2;
                sheet.currentAnimator = animator;
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    public ModeAnimatorListener(View view, boolean cancelled) {
        this.mode = 0;
        this.cancelled = cancelled;
        this.target = view;
    }

    public ModeAnimatorListener(SheetTarget sheet) {
        this.mode = 2;
        this.target = sheet;
        this.cancelled = false;
    }

    public ModeAnimatorListener(IndicatorTarget indicator) {
        this.mode = 1;
        this.target = indicator;
        this.cancelled = false;
    }
}
