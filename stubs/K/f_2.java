package K;

import androidx.core.view.ContentInfoCompat;

/** Stands for androidx.core.view.ContentInfoCompat: holds the real one. */
public class f_2 {
    public final ContentInfoCompat compat;

    public f_2(ContentInfoCompat compat) {
        this.compat = compat;
    }
}
