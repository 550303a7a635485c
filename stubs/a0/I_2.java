package a0;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** Stands for androidx.recyclerview.widget.RecyclerView.LayoutManager under its obfuscated name: o height, D() paddingBottom, G() paddingTop, u() getChildAt. */
public abstract class I_2 extends RecyclerView.LayoutManager {
    public int o;

    public int D() {
        return getPaddingBottom();
    }

    public int G() {
        return getPaddingTop();
    }

    public View u(int index) {
        return getChildAt(index);
    }
}
