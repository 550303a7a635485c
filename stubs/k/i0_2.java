package k;

import android.graphics.PorterDuff;

import androidx.appcompat.widget.DrawableUtils;

/** Stands for androidx.appcompat.widget.DrawableUtils under its obfuscated name: b is parseTintMode. */
public final class i0_2 {
    private i0_2() {
    }

    public static PorterDuff.Mode b(int value, PorterDuff.Mode defaultMode) {
        return DrawableUtils.parseTintMode(value, defaultMode);
    }
}
