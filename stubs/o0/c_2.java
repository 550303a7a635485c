package o0;

import android.widget.EditText;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

/** Stands for androidx.emoji2.viewsintegration.EmojiEditTextHelper under its obfuscated name; it holds the real helper. */
public class c_2 {
    public final EmojiEditTextHelper h;

    public c_2(EditText editText) {
        this.h = new EmojiEditTextHelper(editText);
    }
}
