/*
 * One animator listener with two behaviours, chosen by kind, which the constructor sets. Kind 0
 * holds an AnimatorUpdater and a View: at end it pins that animation at fraction 1 and resets the
 * view. Kind 1 holds a TransitionHolder and an ItemSet: the holder's animators tracks each
 * animator from start to end, and the set also drops it at end.
 */
package compat.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import collection.ItemSet;
import transition.TransitionHolder;

public final class TransitionAnimatorListener
        extends AnimatorListenerAdapter {
    /**
     * 0 or 1; decides how target and owner are cast in the callbacks.
     */
    public final int kind;
    public final Object target;
    public final Object owner;

    public TransitionAnimatorListener(AnimatorUpdater animatorUpdater, View view) {
        this.kind = 0;
        this.target = animatorUpdater;
        this.owner = view;
    }

    public TransitionAnimatorListener(TransitionHolder transitionHolder, ItemSet set) {
        this.owner = transitionHolder;
        this.target = set;
        this.kind = 1;
    }

    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0: {
                ((AnimatorUpdater) this.target).animation.setFraction(1.0f);
                ViewAnimationHelper.reset((View) this.owner);
                return;
            }
            // Every kind other than 0 lands here, so these casts assume the second constructor.
            default: {
                ((ItemSet) this.target).remove(animator);
                ((TransitionHolder) this.owner).animators.remove(animator);
            }
        }
    }

    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 1: {
                ((TransitionHolder) this.owner).animators.add(animator);
                break;
            }
            default: {
                super.onAnimationStart(animator);
            }
        }
    }
}
