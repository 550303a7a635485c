/*
 * Base for cards that each own one Android view, which a subclass creates, returns from getView
 * and registers through attachView. attachView gives the view a generated id, adds it to
 * uiContext.viewGroup and stores the id that getId2 reads. The other methods style or size that
 * view, two of them by casting the card to one subclass, and the last ones forward under other
 * names.
 */
package app.chart;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import app.exercise.UiContext;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty1;
import properties.NotNullVar;

public abstract class BaseCard {

    public final UiContext uiContext;

    public BaseCard(UiContext contextoUI) {
        this.uiContext = contextoUI;
        this.idHolder = new NotNullVar(2);
    }

    /**
     * Property reference for id, read in getId2 only to put the property name into the exception
     * message.
     */
    public static final KMutableProperty1[] idProperties
            = new KMutableProperty1[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(BaseCard.class, "id", "getId()I", 0))};

    public abstract View getView();

    public final NotNullVar idHolder;

    /**
     * Throws IllegalStateException until attachView has stored an id; getViewId and getId3 behave
     * the same way.
     */
    public final int getId2() {
        KCallable property = idProperties[0];
        Object value = idHolder.b;
        // The id is only known once the view has been attached
        if (value == null) {
            throw new IllegalStateException("Property " + property.getName() + " should be initialized before get.");
        }
        return ((Number) value).intValue();
    }

    /**
     * Call once, from a subclass constructor after its view field is set: getView must not return
     * null here, and adding a view that already has a parent makes Android throw
     * IllegalStateException.
     */
    public final void attachView() {

        getView().setId(View.generateViewId());

        uiContext.viewGroup.addView(getView());

        idHolder.b = getView().getId();
    }

    public final void setRoundedColorRes(float radius, int colorRes, UiContext contextoUI) {
        Resources resources = contextoUI.context.getResources();
        setRoundedBackground(resources.getColor(colorRes, null), radius);
    }

    public final void setRoundedBackground(int color, float radius) {

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setColor(color);

        getView().setBackground(gradientDrawable);

    }

    /**
     * Only valid on an AutoSizeTextView card, otherwise the cast throws ClassCastException; each
     * side gets 2% of the screen width, truncated, e.g. 1080 gives 21.
     */
    public final void applyPadding() {
        ((AutoSizeTextView) this).textView.setPadding(
                (int) (uiContext.getScreenWidth() * 0.02f),
                (int) (uiContext.getScreenWidth() * 0.02f),
                (int) (uiContext.getScreenWidth() * 0.02f),
                (int) (uiContext.getScreenWidth() * 0.02f)
        );
    }

    public final void setScale(float scale) {
        ((MathJaxView) this).webView.setScaleX(scale);
        ((MathJaxView) this).webView.setScaleY(scale);
    }

    /**
     * Needs layout params, which the view has once attachView has added it; e.g. smaller side 800,
     * widthFactor 0.5 and aspectRatio 2 give 400 wide and 800 tall.
     */
    public final void setAspectRatioSize(float widthFactor, float aspectRatio) {
        ViewGroup.LayoutParams layoutParams = getView().getLayoutParams();
        layoutParams.width = (int) (uiContext.getSmallerScreenSide() * widthFactor);
        layoutParams.height = (int) (uiContext.getSmallerScreenSide() * widthFactor * aspectRatio);
        getView().setLayoutParams(layoutParams);
    }

    /**
     * Not final, and setVisibility forwards here, so an override changes both.
     */
    public void setVisibility2(int visibility) {
        getView().setVisibility(visibility);
    }

    // Other names the callers use for the members above.
    public final UiContext getContext() {
        return uiContext;
    }

    public final View getRootView() {
        return getView();
    }

    public final int getViewId() {
        return getId2();
    }

    public final int getId3() {
        return getId2();
    }

    /** A card is its own inner card. */
    public final BaseCard innerCard() {
        return this;
    }

    public final void setVisibility(int visibility) {
        setVisibility2(visibility);
    }
}
