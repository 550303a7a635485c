package a0;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;

/** Stands for androidx.recyclerview.widget.RecyclerView.LayoutParams under its obfuscated name; b is its decor insets. */
public class J_2 extends RecyclerView.LayoutParams {
    public final Rect b = new Rect();

    public J_2(int width, int height) {
        super(width, height);
    }
}
