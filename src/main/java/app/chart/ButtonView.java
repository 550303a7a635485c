/*
 * Base class for card buttons. It creates one Button (button and textButton are the same object),
 * attaches it, and gives it a white rounded background with 20 px padding on every side.
 * Subclasses restyle it after calling super.
 */
package app.chart;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import app.exercise.UiContext;
import kotlin.jvm.internal.Intrinsics;

public abstract class ButtonView extends BaseCard {
  public final Button button;
  public final Button textButton;

  public ButtonView(UiContext contextoUI) {
    Intrinsics.checkNotNullParameter(contextoUI, "contextoUI");
    super(contextoUI);
    this.button = new Button(contextoUI.context);
    this.textButton = this.button;
    attachView();
    // Clearing the transformation method drops the Button's default all-caps display, so labels
    // show exactly as given.
    this.textButton.setTransformationMethod(null);
    setRoundedBackground(Color.WHITE, 8f);
    this.textButton.setPaddingRelative(20, 20, 20, 20);
  }

  @Override
  public final View getView() {
    return this.button;
  }
}
