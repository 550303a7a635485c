package app.chart;

import app.exercise.UiContext;
import p2.i_2;

public final class TouchableView extends MathJaxView {
    public TouchableView(UiContext contextoUI) {
        i_2.e(contextoUI, "contextoUI");
        super(contextoUI);
        // Every instance uses the fixed scale 2.25.
        setScale(2.25f);
        this.webView.setOnTouchListener(new ConsumeTouchListener());
    }
}
