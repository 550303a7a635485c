package drag;

import androidx.customview.widget.ViewDragHelper;

/** Stands for androidx.customview.widget.ViewDragHelper: holds the real one. */
public class DragHelper {
    public final ViewDragHelper helper;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    public boolean isSettling() {
        return helper.getViewDragState() == ViewDragHelper.STATE_SETTLING;
    }
}
