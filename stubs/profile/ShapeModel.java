package profile;

import com.google.android.material.shape.ShapeAppearanceModel;

/** Stands for com.google.android.material.shape.ShapeAppearanceModel: holds the real model. */
public class ShapeModel {
    public final ShapeAppearanceModel model;

    public ShapeModel(ShapeAppearanceModel model) {
        this.model = model;
    }
}
