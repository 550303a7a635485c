/*
 * Wraps a real TintTypedArray instead of being one, and exposes only colour lists and recycling.
 */
package A2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.TintTypedArray;

/** Stands for androidx.appcompat.widget.TintTypedArray under its obfuscated name: j the wrapped TypedArray. */
public final class D_2 {
    public final TintTypedArray wrapped;
    public final Object j;

    private D_2(TintTypedArray wrapped) {
        this.wrapped = wrapped;
        this.j = wrapped.getWrappedTypeArray();
    }

    /** obtainStyledAttributes */
    public static D_2 v(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return new D_2(TintTypedArray.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes));
    }

    /** getColorStateList */
    public ColorStateList k(int index) {
        return wrapped.getColorStateList(index);
    }

    /** recycle */
    public void x() {
        wrapped.recycle();
    }
}
