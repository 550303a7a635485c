/*
 * Returns true for every touch, so the view it is set on consumes all events.
 */
package app.chart;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }

}
