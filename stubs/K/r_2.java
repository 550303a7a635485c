package K;

import android.view.View;
import android.view.WindowInsetsController;

/** Stands for androidx.core.view.SoftwareKeyboardControllerCompat.Impl30 under its obfuscated name: j its view, k its insets controller. */
public class r_2 {
    public final int h;
    public View j;
    public WindowInsetsController k;

    public r_2(int kind, View view) {
        this.h = kind;
        this.j = view;
    }
}
