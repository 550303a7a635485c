package fab;

import android.animation.Animator;
import android.content.Context;
import android.widget.ImageButton;

/** Stands for Material's FloatingActionButtonImpl: its show/hide animation state and its button. */
public class SheetTarget {
    public int animState;
    public Animator currentAnimator;
    public Button view;

    /** Stands for VisibilityAwareImageButton: setInternalVisibility changes visibility without marking it user-set. */
    public static class Button extends ImageButton {
        public Button(Context context) {
            super(context);
        }

        public void setInternalVisibility(int visibility, boolean fromUser) {
            super.setVisibility(visibility);
        }
    }
}
