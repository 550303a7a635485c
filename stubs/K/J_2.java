package K;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import java.util.WeakHashMap;

/** Stands for androidx.core.view.ViewCompat: a its view-property-animator map, h() performReceiveContent, k() saveAttributeDataForStyleable. */
public final class J_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private J_2() {
    }

    public static f_2 h(View view, f_2 payload) {
        ContentInfoCompat remaining = ViewCompat.performReceiveContent(view, payload.compat);
        return remaining == null ? null : new f_2(remaining);
    }

    public static void k(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray, int defStyleAttr) {
        // Always passes 0 as defStyleRes, which the public ViewCompat method takes as its own
        // argument.
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, typedArray, defStyleAttr, 0);
    }
}
