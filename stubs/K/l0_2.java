package K;

import android.view.View;
import android.view.Window;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Stands for androidx.core.view.WindowInsetsControllerCompat under its obfuscated name: holds the real one; a.F0() shows the IME. */
public class l0_2 {
    public final Impl a;

    public l0_2(Window window, View view) {
        this(new WindowInsetsControllerCompat(window, view));
    }

    public l0_2(WindowInsetsControllerCompat controller) {
        this.a = new Impl(controller);
    }

    /** Stands for WindowInsetsControllerCompat.Impl: F0() is show(ime()). */
    public static final class Impl {
        public final WindowInsetsControllerCompat controller;

        Impl(WindowInsetsControllerCompat controller) {
            this.controller = controller;
        }

        public void F0() {
            controller.show(WindowInsetsCompat.Type.ime());
        }
    }
}
