package M;

import android.content.Context;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;

/** Stands for the build() functions of kotlin.collections (CollectionsKt.build, SetsKt.build) and androidx.emoji2's DefaultEmojiCompatConfig.create (q) under its obfuscated name. */
public final class a_2 {
    private a_2() {
    }

    public static <E> java.util.List<E> h(java.util.List<E> builder) {
        return builder;
    }

    public static <E> e2.h<E> i(e2.h<E> builder) {
        return builder;
    }

    /** DefaultEmojiCompatConfig.create: null when no emoji font provider is installed. */
    public static a0.w_2 q(Context context) {
        EmojiCompat.Config config = DefaultEmojiCompatConfig.create(context);
        return config == null ? null : new a0.w_2(config);
    }
}
