/*
 * Passes a null ViewCompat controller through and otherwise wraps it in l0_2.
 */
package K;

import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Stands for androidx.core.view.ViewCompat.getWindowInsetsController under its obfuscated name. */
public final class G_2 {
    private G_2() {
    }

    @SuppressWarnings("deprecation")
    public static l0_2 b(View view) {
        WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(view);
        return controller == null ? null : new l0_2(controller);
    }
}
