/*
 * Bundles the Context and view containers that views are built against, with helpers for screen
 * size, colors, formatted strings and background read from the context's resources. Its
 * constructor has side effects: it builds a MathJaxView against the new object, removes that
 * view's web view from viewGroup and sets the configuration's fontScale to 1.0. Equality and hash
 * cover all four fields, and binding may be null.
 */
package app.exercise;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import kotlin.jvm.internal.Intrinsics;

import app.chart.MathJaxView;
import com.minevan.mathemaclicks.R;

import java.util.Arrays;

public final class UiContext {
    public final Context context;
    public final ViewGroup viewGroup;
    public final CoordinatorLayout coordinatorLayout;
    public final Object binding;

    /**
     * context, viewGroup and coordinatorLayout must be non-null and are checked before anything is
     * stored; binding may be null.
     */
    public UiContext(Context context, ViewGroup viewGroup, CoordinatorLayout coordinatorLayout, Object binding) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        Intrinsics.checkNotNullParameter(coordinatorLayout, "coordinatorLayout");
        super();
        this.context = context;
        this.viewGroup = viewGroup;
        this.coordinatorLayout = coordinatorLayout;
        this.binding = binding;
        // Runs after every field is assigned, so MathJaxView sees a fully set UiContext.
        viewGroup.removeView(new MathJaxView(this).webView);
        // fontScale is written straight into the Configuration returned by getResources, set to
        // 1.0 each time a UiContext is built.
        context.getResources().getConfiguration().fontScale = 1.0F;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UiContext)) {
            return false;
        } else {
            UiContext that = (UiContext) other;
            if (!Intrinsics.areEqual(this.context, that.context)) {
                return false;
            } else if (!Intrinsics.areEqual(this.viewGroup, that.viewGroup)) {
                return false;
            } else if (!Intrinsics.areEqual(this.coordinatorLayout, that.coordinatorLayout)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.binding, that.binding);
            }
        }
    }

    @Override
    public final int hashCode() {
        int contextHash = this.context.hashCode();
        int viewGroupHash = this.viewGroup.hashCode();
        int layoutHash = this.coordinatorLayout.hashCode();
        Object binding = this.binding;
        int bindingHash = binding == null ? 0 : binding.hashCode();
        // Each field hash is folded in with multiplier 31, with a null binding counting as 0.
        return ((contextHash * 31 + viewGroupHash) * 31 + layoutHash) * 31 + bindingHash;
    }

    @Override
    public final String toString() {
        return "ContextoUI(context=" + this.context + ", viewGroup=" + this.viewGroup + ", coordinatorLayout=" + this.coordinatorLayout + ", binding=" + this.binding + ")";
    }


    public final int getScreenWidth() {
        DisplayMetrics dm = this.context.getResources().getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(dm, "getDisplayMetrics(...)");
        return dm.widthPixels;
    }
    public final int getScreenHeight() {
        DisplayMetrics dm = this.context.getResources().getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(dm, "getDisplayMetrics(...)");
        return dm.heightPixels;
    }
    public final int getSmallerScreenSide() {
        int screenHeight = getScreenHeight();
        int screenWidth = getScreenWidth();
        // Returns the shorter side, so a 1080 by 2340 screen gives 1080; equal sides return the
        // height.
        return screenHeight > screenWidth ? screenWidth : screenHeight;
    }
    /** Otro nombre de getSmallerScreenSide. */
    public final int getScreenSide() {
        return getSmallerScreenSide();
    }
    public final int getColor(int colorResId) {
        Resources resources = this.context.getResources();
        ThreadLocal tempValue = B.n_2.a;
        // A null theme resolves the color without theme attributes.
        return resources.getColor(colorResId, null);
    }
    public final String getFormattedString(int resId, String... param) {
        // The arguments are copied into a new array and used as format arguments; extra arguments
        // beyond the string's placeholders are ignored.
        String formatted = this.context.getResources().getString(resId, Arrays.copyOf(param, param.length));
        Intrinsics.checkNotNullExpressionValue(formatted, "getString(...)");
        return formatted;
    }
    public final void applyBackground() {
        Resources resources = this.context.getResources();
        ThreadLocal tempValue = B.n_2.a;
        // The gris color, resolved without a theme, becomes the viewGroup background.
        int grayBw = resources.getColor(R.color.gris, null);
        this.viewGroup.setBackgroundColor(grayBw);
    }
}
