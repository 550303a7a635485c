package K;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.core.view.ViewCompat;

/** Stands for androidx.core.view.ViewCompat's background-tint members under its obfuscated name. */
public final class B_2 {
    private B_2() {
    }

    public static ColorStateList c(View view) {
        return ViewCompat.getBackgroundTintList(view);
    }

    public static PorterDuff.Mode d(View view) {
        return ViewCompat.getBackgroundTintMode(view);
    }

    public static void i(View view, ColorStateList tint) {
        ViewCompat.setBackgroundTintList(view, tint);
    }

    public static void j(View view, PorterDuff.Mode mode) {
        ViewCompat.setBackgroundTintMode(view, mode);
    }
}
