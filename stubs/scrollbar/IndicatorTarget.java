package scrollbar;

import android.animation.ValueAnimator;
import android.view.View;

/** Stands for androidx.recyclerview.widget.FastScroller: its show/hide animator, animation state, state and host view. */
public class IndicatorTarget {
    public ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int animationState;
    public int state;
    public View hostView;

    public void setState(int state) {
        this.state = state;
        hostView.invalidate();
    }
}
