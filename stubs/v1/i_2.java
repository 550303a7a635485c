package v1;

import android.content.Context;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Stands for Material's FloatingActionButton under its obfuscated name. */
public class i_2 extends FloatingActionButton {
    public i_2(Context context) {
        super(context);
    }
}
