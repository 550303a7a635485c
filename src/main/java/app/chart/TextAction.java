/*
 * An immutable pair of a label and the click listener that goes with it, with equality based on
 * both fields.
 */
package app.chart;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TextAction {
    public final String text;
    public final View.OnClickListener onClick;

    public TextAction(String str, View.OnClickListener onClickListener) {
        this.text = str;
        this.onClick = onClickListener;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextAction)) {
            return false;
        }
        TextAction estructura = (TextAction) obj;
        if (!Intrinsics.areEqual(this.text, estructura.text)) {
            return false;
        }
        // Listeners such as ExternalLinkClickListener do not override equals, so two actions built
        // by separate factory calls are unequal even when their text matches.
        return Intrinsics.areEqual(this.onClick, estructura.onClick);
    }

    @Override
    public final int hashCode() {
        // The combined hash is 31 × text hash + listener hash. Both fields must be non-null here,
        // unlike in equals.
        return this.onClick.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Estructura(text=" + this.text + ", onClick=" + this.onClick + ")";
    }
}
