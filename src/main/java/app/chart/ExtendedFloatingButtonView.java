/*
 * Builds an extended floating action button labelled str, with colours taken from resources and
 * text and width scaled to the screen. BaseCard receives a copy of the UiContext in which the
 * coordinator layout fills both layout arguments and the binding is kept. extendedFabBase and
 * extendedFloatingActionButton are one object. Each use re-reads the field and runs the Kotlin
 * uninitialized-property check, which cannot fire once both final fields are assigned. The
 * constructor sets no CoordinatorLayout params; updateBottomMargin, or its alias setSize, places
 * the button at the bottom centre.
 */
package app.chart;

import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.exercise.UiContext;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import kotlin.jvm.internal.Intrinsics;

public final class ExtendedFloatingButtonView extends BaseCard {
    public final ExtendedFloatingActionButton extendedFabBase;
    public final ExtendedFloatingActionButton extendedFloatingActionButton;

    public ExtendedFloatingButtonView(UiContext contextoUI, String str) {
        // The coordinator layout is passed twice, in the second and third positions, and the
        // binding from the caller is carried over.
        UiContext uiContext = new UiContext(contextoUI.context, contextoUI.coordinatorLayout, contextoUI.coordinatorLayout, contextoUI.binding);
        super(uiContext);
        this.extendedFabBase = new ExtendedFloatingActionButton(contextoUI.context);
        attachView();
        this.extendedFloatingActionButton = this.extendedFabBase;
        getView().setVisibility(View.VISIBLE);
        ExtendedFloatingActionButton extendedFloatingActionButton = this.extendedFloatingActionButton;
        if (extendedFloatingActionButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("extendedFloatingActionButton");
            throw null;
        }
        extendedFloatingActionButton.setBackgroundTintList(ColorStateList.valueOf(uiContext.getColor(2131034160)));
        ExtendedFloatingActionButton extendedFloatingActionButton2 = this.extendedFloatingActionButton;
        if (extendedFloatingActionButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("extendedFloatingActionButton");
            throw null;
        }
        extendedFloatingActionButton2.setContentDescription(str);
        ExtendedFloatingActionButton extendedFloatingActionButton3 = this.extendedFloatingActionButton;
        if (extendedFloatingActionButton3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("extendedFloatingActionButton");
            throw null;
        }
        extendedFloatingActionButton3.setText(str);
        ExtendedFloatingActionButton extendedFloatingActionButton4 = this.extendedFloatingActionButton;
        if (extendedFloatingActionButton4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("extendedFloatingActionButton");
            throw null;
        }
        extendedFloatingActionButton4.setTextColor(uiContext.getColor(2131034218));
        ExtendedFloatingActionButton extendedFloatingActionButton5 = this.extendedFloatingActionButton;
        if (extendedFloatingActionButton5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("extendedFloatingActionButton");
            throw null;
        }
        // Text size is 2% of the shorter screen side. For a 1080 px side that is 21.6, which
        // setTextSize(float) treats as sp.
        extendedFloatingActionButton5.setTextSize(uiContext.getSmallerScreenSide() * 0.02f);
        ExtendedFloatingActionButton extendedFloatingActionButton6 = this.extendedFloatingActionButton;
        if (extendedFloatingActionButton6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("extendedFloatingActionButton");
            throw null;
        }
        extendedFloatingActionButton6.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        int screenWidth = (int) (uiContext.getScreenWidth() * 0.8f);
        ExtendedFloatingActionButton extendedFloatingActionButton7 = this.extendedFloatingActionButton;
        if (extendedFloatingActionButton7 != null) {
            // getTextSize returns pixels after sp scaling. On a 1080 px-wide screen at density 3,
            // the cap is 864 and 20 × 64.8 = 1296, so the width becomes 864.
            int min = Integer.min(screenWidth, (int) (extendedFloatingActionButton7.getTextSize() * 20));
            ExtendedFloatingActionButton extendedFloatingActionButton8 = this.extendedFloatingActionButton;
            if (extendedFloatingActionButton8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("extendedFloatingActionButton");
                throw null;
            }
            extendedFloatingActionButton8.setWidth(min);
            ExtendedFloatingActionButton extendedFloatingActionButton9 = this.extendedFloatingActionButton;
            if (extendedFloatingActionButton9 != null) {
                extendedFloatingActionButton9.getBehavior();
                return;
            }
            java.lang.String str2 = "extendedFloatingActionButton";
            Intrinsics.throwUninitializedPropertyAccessException(str2);
            throw null;
        }
        java.lang.String str3 = "extendedFloatingActionButton";
        Intrinsics.throwUninitializedPropertyAccessException(str3);
        throw null;
    }

    @Override
    public final View getView() {
        return this.extendedFabBase;
    }

    /**
     * Only forwards to updateBottomMargin. The multiplier scales the margin, not the button.
     */
    public final void setSize(float multiplier) {
        updateBottomMargin(multiplier);
    }

    /**
     * Every call builds fresh wrap-content params with bottom-centre gravity, replacing any
     * earlier ones. The width from setWidth still applies, because TextView keeps it as its own
     * min and max width rather than in the layout params.
     */
    public final void updateBottomMargin(float multiplier) {
        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        ExtendedFloatingActionButton extendedFloatingActionButton = this.extendedFloatingActionButton;
        if (extendedFloatingActionButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("extendedFloatingActionButton");
            throw null;
        }
        // The margin scales with the text size in pixels. For example, 64 px × 1.5 gives (int)96.0
        // = 96.
        layoutParams.bottomMargin = (int) (extendedFloatingActionButton.getTextSize() * multiplier);
        ExtendedFloatingActionButton extendedFloatingActionButton2 = this.extendedFloatingActionButton;
        if (extendedFloatingActionButton2 != null) {
            extendedFloatingActionButton2.setLayoutParams(layoutParams);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("extendedFloatingActionButton");
            throw null;
        }
    }
}
