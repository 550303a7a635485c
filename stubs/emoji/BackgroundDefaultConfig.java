package emoji;

import android.content.Context;

/** Stands for EmojiCompatInitializer.BackgroundDefaultConfig: a is its context. */
public class BackgroundDefaultConfig {
    public final Context a;

    public BackgroundDefaultConfig(Context context) {
        this.a = context.getApplicationContext();
    }
}
