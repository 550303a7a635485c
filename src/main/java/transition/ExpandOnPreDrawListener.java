/*
 * Pre-draw callback that holds an expandable behavior, a view, a state and a child, and on the
 * first pre-draw pass detaches itself from the view's tree observer.
 */
package transition;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.transformation.ExpandableBehavior;

import expandable.ExpandableChild;
import fab.FloatingButton;

public final class ExpandOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int state;
    public final ExpandableBehavior behavior;
    public final ExpandableChild child;
    public final View view;

    public ExpandOnPreDrawListener(ExpandableBehavior behavior, View view, int state, ExpandableChild child) {
        this.behavior = behavior;
        this.view = view;
        this.state = state;
        this.child = child;
    }

    @Override
    public boolean onPreDraw() {
        // Removing itself first makes it run only once, and returning false cancels the current
        // drawing pass.
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        return false;
    }
}
