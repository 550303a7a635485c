package k;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Stands for androidx.appcompat.widget.AppCompatDrawableManager under its obfuscated name: a() get(),
 * e() tintDrawable, field a its ResourceManagerInternal (h = getTintList). The real tint lookups are
 * package-private: this one knows no built-in tints, and e() applies a TintInfo's list and mode.
 */
public final class r_2 {
    private static final r_2 INSTANCE = new r_2();
    public final Resources a = new Resources();

    public static r_2 a() {
        return INSTANCE;
    }

    public static void e(Drawable drawable, P0_2 tint, int[] state) {
        drawable.setTintList(tint.d ? tint.a : null);
        drawable.setTintMode(tint.c ? tint.b : PorterDuff.Mode.SRC_IN);
    }

    /** Stands for ResourceManagerInternal. */
    public static final class Resources {
        public ColorStateList h(Context context, int resId) {
            return null;
        }
    }
}
