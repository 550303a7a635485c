package B0;

import android.view.inputmethod.InputContentInfo;

/** Stands for androidx.core.view.inputmethod.InputContentInfoCompat (API 25 impl): i is the platform InputContentInfo, d0() requestPermission. */
public class k_2 {
    public final Object i;

    public k_2(Object inputContentInfo) {
        this.i = inputContentInfo;
    }

    public void d0() {
        ((InputContentInfo) i).requestPermission();
    }
}
