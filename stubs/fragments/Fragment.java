package fragments;

import android.content.Intent;

/** Stands for androidx.fragment.app.Fragment: v() is onActivityResult. */
public class Fragment extends androidx.fragment.app.Fragment {
    @SuppressWarnings("deprecation")
    public void v(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }
}
