package B2;

import android.view.View;

/** Stands for androidx.core.view.SoftwareKeyboardControllerCompat.Impl20 under its obfuscated name. */
public class a_2 {
    public final int h;
    public final View i;

    public a_2(int kind, View view) {
        this.h = kind;
        this.i = view;
    }
}
