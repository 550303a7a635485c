package C0;

import android.content.Context;

/** Stands for EmojiCompatInitializer.BackgroundDefaultConfig under its obfuscated name: a is its context. */
public class g {
    public final Context a;

    public g(Context context) {
        this.a = context.getApplicationContext();
    }
}
