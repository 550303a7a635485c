package emoji;

import android.content.Context;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;

/** Stands for androidx.emoji2.text.EmojiCompat.Config: holds the real config; b is its metadata loader, which the real config keeps package-private, so it stays unset here. */
public class EmojiCompatConfig {
    public final EmojiCompat.Config config;
    public Object b;

    public EmojiCompatConfig(EmojiCompat.Config config) {
        this.config = config;
    }

    /** DefaultEmojiCompatConfig.create: null when no emoji font provider is installed. */
    public static EmojiCompatConfig create(Context context) {
        EmojiCompat.Config config = DefaultEmojiCompatConfig.create(context);
        return config == null ? null : new EmojiCompatConfig(config);
    }
}
