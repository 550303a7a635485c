package profile;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/** Stands for com.google.android.material.shape.MaterialShapeDrawable built from a ShapeState. */
public class ShapeStateDrawable extends MaterialShapeDrawable {
    public final ShapeState state;
    public boolean createdFromState;

    public ShapeStateDrawable(ShapeState state) {
        // Only the shape model is taken from the state.
        super(state.shape == null ? new ShapeAppearanceModel() : state.shape.model);
        this.state = state;
    }
}
