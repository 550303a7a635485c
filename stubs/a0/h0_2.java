package a0;

import android.view.View;

/** Stands for androidx.recyclerview.widget.ViewBoundsCheck.Callback under its obfuscated name. */
public interface h0_2 {
    View y(int index);

    int E();

    int D();

    int M(View view);

    int J(View view);
}
