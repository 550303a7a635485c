package app.ui;

import com.google.android.material.color.utilities.ViewingConditions;

/** Stands for androidx.core.content.res.ViewingConditions: holds Material's public ViewingConditions. */
public final class ViewingEnvironment {
    public static final ViewingEnvironment DEFAULT = new ViewingEnvironment(ViewingConditions.DEFAULT);

    public final ViewingConditions conditions;

    public ViewingEnvironment(ViewingConditions conditions) {
        this.conditions = conditions;
    }
}
