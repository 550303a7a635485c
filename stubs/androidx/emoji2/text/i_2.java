package androidx.emoji2.text;

/** Stands for androidx.emoji2.text.EmojiCompat.MetadataRepoLoader under its obfuscated name: a() is load(callback). */
public interface i_2 {
    void a(M2.a_2 callback);
}
