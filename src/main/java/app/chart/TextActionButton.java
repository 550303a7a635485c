/*
 * A full-width card button whose label and click handler come from a TextAction. Its static
 * members forward to one shared ButtonFactory, which FACTORY and Companion both reference, so
 * callers can get the standard menu actions through this class.
 */
package app.chart;

import android.graphics.Color;
import android.view.ViewGroup;

import app.exercise.UiContext;
import kotlin.jvm.internal.Intrinsics;

public final class TextActionButton extends ButtonView {
    public static final ButtonFactory FACTORY = new ButtonFactory();
    public static final ButtonFactory Companion = FACTORY;

    public static TextAction politicaDatos(UiContext contextoUI) {
        return FACTORY.politicaDatos(contextoUI);
    }

    public static TextAction otrosJuegosEstructura(UiContext contextoUI) {
        return FACTORY.otrosJuegosEstructura(contextoUI);
    }

    public TextActionButton(UiContext contextoUI, TextAction estructura) {
        Intrinsics.checkNotNullParameter(contextoUI, "contextoUI");
        super(contextoUI);
        // Styling matches ExerciseButton: padding of 40 and 25, 30 sp text and a white background
        // with radius 40.
        this.button.setPaddingRelative(40, 25, 40, 25);
        this.textButton.setTextSize(30.0f);
        this.textButton.setText(estructura.text);
        setRoundedBackground(Color.WHITE, 40.0f);
        this.textButton.setOnClickListener(estructura.onClick);
        ViewGroup.LayoutParams layoutParams = this.button.getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
        // Width is 90% of the screen width, for example 972 on a 1080 px screen. The -2 height is
        // WRAP_CONTENT.
        layoutParams.width = (int) (contextoUI.getScreenWidth() * 0.9f);
        layoutParams.height = -2;
        this.button.setLayoutParams(layoutParams);
    }
}
