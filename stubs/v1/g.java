package v1;

import android.content.Context;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** Stands for Material's ExtendedFloatingActionButton under its obfuscated name. */
public class g extends ExtendedFloatingActionButton {
    public g(Context context) {
        super(context);
    }
}
