package M2;

/** Stands for androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback under its obfuscated name: x() is onFailed. */
public abstract class a_2 {
    public abstract void x(Throwable error);
}
