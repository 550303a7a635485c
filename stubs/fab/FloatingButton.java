package fab;

import android.content.Context;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Stands for com.google.android.material.floatingactionbutton.FloatingActionButton. */
public class FloatingButton extends FloatingActionButton {
    /**
     * Unlike Material's button, this stub has no AttributeSet constructors.
     */
    public FloatingButton(Context context) {
        super(context);
    }
}
