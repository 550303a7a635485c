package app.ui;

import android.graphics.Typeface;
import com.google.android.material.color.utilities.ColorUtils;

/** Stands for the library roles merged under this name: Material's ColorUtils (argbFromLstar, linearize, RGB_TO_XYZ), a font-request callback target (setTypeface) and a value target (setValue). */
public class Constant {
    /** sRGB to CIE XYZ (D65), rows X, Y, Z. */
    public static final float[][] RGB_TO_XYZ = {
        {0.41233895f, 0.35762064f, 0.18051042f},
        {0.2126f, 0.7152f, 0.0722f},
        {0.01932141f, 0.11916382f, 0.95034478f}
    };

    public int value;
    public Typeface typeface;

    public static int argbFromLstar(float lstar) {
        return ColorUtils.argbFromLstar(lstar);
    }

    public static float linearize(int component) {
        return (float) ColorUtils.linearized(component);
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
