package a0;

import androidx.emoji2.text.EmojiCompat;

/** Stands for androidx.emoji2.text.EmojiCompat.Config under its obfuscated name: holds the real config; b is its metadata loader, which the real config keeps package-private, so it stays unset here. */
public class w_2 {
    public final EmojiCompat.Config config;
    public Object b;

    public w_2(EmojiCompat.Config config) {
        this.config = config;
    }
}
