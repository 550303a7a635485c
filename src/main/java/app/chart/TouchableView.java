/*
 * A MathJaxView drawn at scale 2.25, whose web view gets a ConsumeTouchListener when constructed.
 */
package app.chart;

import app.exercise.UiContext;
import kotlin.jvm.internal.Intrinsics;

public final class TouchableView extends MathJaxView {
    public TouchableView(UiContext contextoUI) {
        Intrinsics.checkNotNullParameter(contextoUI, "contextoUI");
        super(contextoUI);
        setScale(2.25f);
        this.webView.setOnTouchListener(new ConsumeTouchListener());
    }
}
