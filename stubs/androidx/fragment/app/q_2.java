package androidx.fragment.app;

import android.content.Intent;

/** Stands for androidx.fragment.app.Fragment under its obfuscated name: v() is onActivityResult. */
public class q_2 extends Fragment {
    @SuppressWarnings("deprecation")
    public void v(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }
}
