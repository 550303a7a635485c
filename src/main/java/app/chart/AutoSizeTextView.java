/*
 * Wraps one TextView as a BaseCard view. The text size comes from the constructor unless a mask
 * bit forces a fixed size, and default auto-sizing is switched on. textView and textViewAlias are
 * the same widget, so getView, setText and setVisibility2 all act on one TextView.
 * setFormattedText resolves a string resource with format arguments and sends the result through
 * setText.
 */
package app.chart;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import N.b_2;
import app.exercise.UiContext;
import kotlin.jvm.internal.Intrinsics;

public final class AutoSizeTextView extends BaseCard {
    public final TextView textView;
    public final TextView textViewAlias;

    public AutoSizeTextView(float size, int mask, UiContext contextoUI) {
        Intrinsics.checkNotNullParameter(contextoUI, "contextoUI");
        super(contextoUI);
        // Bit 2 of mask replaces the given size with 30. A mask of 2 or 3 gives 30, while 0 or 1
        // keeps size.
        if ((mask & 2) != 0) {
            size = 30.0f;
        }
        this.textView = new TextView(contextoUI.context);
        this.textViewAlias = this.textView;
        attachView();
        this.textViewAlias.setTextSize(size);
        this.textViewAlias.setTextColor(Color.BLACK);
        // On API 27 and up, auto-size is set on the TextView itself. Below that, it is set only
        // when the widget is also a b_2; otherwise no auto-size type is applied.
        if (Build.VERSION.SDK_INT >= 27) {
            this.textViewAlias.setAutoSizeTextTypeWithDefaults(1);
        } else if (textViewAlias instanceof b_2) {
            ((b_2) this.textViewAlias).setAutoSizeTextTypeWithDefaults(1);
        }
    }

    @Override
    public final View getView() {
        return this.textView;
    }

    public final void setText(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        this.textViewAlias.setText(string);
    }

    public final void setFormattedText(int i, String... strArr) {
        // Arrays.copyOf passes the varargs through as the format arguments. The formatted result
        // is asserted non-null before it is shown.
        String string = this.uiContext.context.getString(i, Arrays.copyOf(strArr, strArr.length));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        setText(string);
    }

    @Override
    public final void setVisibility2(int i) {
        this.textView.setVisibility(i);
    }
}
