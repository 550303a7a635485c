package emoji;

/** Stands for androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback: x() is onFailed. */
public abstract class MetadataRepoLoaderCallback {
    public abstract void x(Throwable error);
}
