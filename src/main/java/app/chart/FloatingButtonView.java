/*
 * Builds a floating action button that shows imageResId, uses description as its accessibility
 * text, and takes its ripple, fill and icon tint from colour resources. It is pinned to the
 * bottom-end corner of a CoordinatorLayout with 50 px margins. BaseCard gets a UiContext copy with
 * the coordinator layout in both layout arguments and a null binding. fabBase and
 * floatingActionButton are one object, so the Kotlin null checks on the second can never fire
 * after assignment. Subclasses attach click handlers to fabBase.
 */
package app.chart;

import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;

import app.exercise.UiContext;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import kotlin.jvm.internal.Intrinsics;

public class FloatingButtonView extends BaseCard {
    public final FloatingActionButton fabBase;
    public final FloatingActionButton floatingActionButton;

    public FloatingButtonView(UiContext contextoUI, boolean visible, String description, int imageResId) {
        Intrinsics.checkNotNullParameter(contextoUI, "contextoUI");
        Intrinsics.checkNotNullParameter(description, "description");
        UiContext uiContext = new UiContext(contextoUI.context, contextoUI.coordinatorLayout, contextoUI.coordinatorLayout, null);
        super(uiContext);
        this.fabBase = new FloatingActionButton(contextoUI.context);
        attachView();
        this.floatingActionButton = this.fabBase;
        // GONE, rather than INVISIBLE, makes a hidden button take up no layout space.
        if (visible) {
            getView().setVisibility(View.VISIBLE);
        } else {
            getView().setVisibility(View.GONE);
        }
        FloatingActionButton fab = this.floatingActionButton;
        if (fab == null) {
            Intrinsics.throwUninitializedPropertyAccessException("floatingActionButton");
            throw null;
        }
        // 0 is FloatingActionButton.SIZE_NORMAL, the standard diameter rather than mini or auto.
        fab.setSize(0);
        FloatingActionButton fab2 = this.floatingActionButton;
        if (fab2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("floatingActionButton");
            throw null;
        }
        fab2.setImageResource(imageResId);
        FloatingActionButton fab3 = this.floatingActionButton;
        if (fab3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("floatingActionButton");
            throw null;
        }
        // Ripple and background tint use the same colour resource, so the press feedback matches
        // the fill.
        fab3.setRippleColor(uiContext.getColor(2131034217));
        FloatingActionButton fab4 = this.floatingActionButton;
        if (fab4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("floatingActionButton");
            throw null;
        }
        fab4.setBackgroundTintList(ColorStateList.valueOf(uiContext.getColor(2131034217)));
        FloatingActionButton fab5 = this.floatingActionButton;
        if (fab5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("floatingActionButton");
            throw null;
        }
        fab5.setContentDescription(description);
        FloatingActionButton fab6 = this.floatingActionButton;
        if (fab6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("floatingActionButton");
            throw null;
        }
        fab6.setImageTintList(ColorStateList.valueOf(uiContext.getColor(2131034905)));
        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // END follows the layout direction. The margins are 50 raw pixels, not density-scaled.
        layoutParams.gravity = GravityCompat.END | Gravity.BOTTOM;
        layoutParams.bottomMargin = 50;
        layoutParams.rightMargin = 50;
        FloatingActionButton fab7 = this.floatingActionButton;
        if (fab7 != null) {
            fab7.setLayoutParams(layoutParams);
        } else {
            java.lang.String str = "floatingActionButton";
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
    }

    @Override
    public final View getView() {
        return this.fabBase;
    }
}
