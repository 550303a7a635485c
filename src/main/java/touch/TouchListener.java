package touch;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Runs its action when the view is touched (the press, kind 1) and answers with the action's
 * result.
 */
public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Function0 action;

    public TouchListener(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return true;
        }
        return (Boolean) action.invoke();
    }
}
