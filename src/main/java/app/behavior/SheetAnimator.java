/*
 * Holds a pending sheet offset meant for the next animation frame, and also serves as a small
 * parameter holder built from a Feature array; the constructor's kind decides what behavior and
 * callback contain. When a view is present, scheduleOffset stores the offset and posts the
 * callback only if posted is false. Later calls before it runs then only update the offset.
 */
package app.behavior;

import com.google.android.gms.common.Feature;

import tasks.PostedAction;
import tasks.RemoteCall;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SheetAnimator {
    public final int kind;
    /**
     * Holds a SideSheetBehavior for kind 0, a BottomSheetBehavior for kind 3 and the source
     * SheetAnimator for kind 2; build() reads it as a Feature array.
     */
    public Object behavior;

    public int offset;
    public boolean posted;

    /**
     * Holds the runnable posted to the view for kinds 0 and 3, and the Feature array for kind 2;
     * build() requires it to be non-null.
     */
    public Object callback;

    public SheetAnimator(SideSheetBehavior behavior) {
        this.kind = 0;
        this.behavior = behavior;
        this.callback = new DispatchRunnable(0, this);
    }

    public SheetAnimator(BottomSheetBehavior behavior) {
        this.kind = 3;
        this.behavior = behavior;
        this.callback = new PostedAction(22, this);
    }

    public SheetAnimator() {
        this.kind = 1;
    }

    public SheetAnimator(SheetAnimator arguments, Feature[] arguments2, boolean search, int prepare) {
        this.kind = 2;
        this.behavior = arguments;
        this.callback = arguments2;
        // posted is true only when features are present and search is set: null features with
        // search true still give false.
        this.posted = arguments2 != null && search;
        this.offset = prepare;
    }

    public static SheetAnimator createDefault() {
        SheetAnimator animator = new SheetAnimator();
        // The default instance starts with posted true and offset 0.
        animator.posted = true;
        animator.offset = 0;
        return animator;
    }

    public SheetAnimator build() {
        // A missing callback is rejected with IllegalArgumentException before anything is built.
        boolean execute = ((RemoteCall) this.callback) != null;
        if (execute) {
            return new SheetAnimator(this, (Feature[]) this.behavior, this.posted, this.offset);
        } else {
            throw new IllegalArgumentException("execute parameter required");
        }
    }

    public void scheduleOffset(int offset) {
        // Kind 0 takes the side-sheet branch; every other kind takes the bottom-sheet branch and
        // casts behavior to BottomSheetBehavior.
        switch (this.kind) {
            case 0: {
                SideSheetBehavior behavior = (SideSheetBehavior) this.behavior;
                Reference reference = null;
                if (reference != null && reference.get() != null) {
                    this.offset = offset;
                    // Only the first call posts; later calls before the callback runs just
                    // overwrite offset, so the latest value is the one applied.
                    if (!this.posted) {
                        View coordinatorLayout = (View) reference.get();
                        DispatchRunnable onAnimationCallback = (DispatchRunnable) this.callback;
                        coordinatorLayout.postOnAnimation(onAnimationCallback);
                        this.posted = true;
                        return;
                    }
                    return;
                } else {
                    return;
                }
            }
            default: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.behavior;
                Reference reference = null;
                if (reference != null && reference.get() != null) {
                    this.offset = offset;
                    if (!this.posted) {
                        View view = (View) reference.get();
                        PostedAction runnable = (PostedAction) this.callback;
                        view.postOnAnimation(runnable);
                        this.posted = true;
                        return;
                    }
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
