package emoji;

/** Stands for androidx.emoji2.text.EmojiCompat.MetadataRepoLoader: a() is load(callback). */
public interface MetadataRepoLoader {
    void a(MetadataRepoLoaderCallback callback);
}
