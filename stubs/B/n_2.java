package B;

import android.util.TypedValue;

/** Stands for androidx.core.content.res.ResourcesCompat under its obfuscated name: a is its temporary TypedValue. */
public final class n_2 {
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();

    private n_2() {
    }
}
