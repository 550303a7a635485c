package emoji;

import android.content.Context;
import fontsupport.FontResult;
import java.util.concurrent.Executor;
import util.ResourceUtils;

/** Stands for androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader: a context, d lock, f executor, h callback, d() fetchFonts, b() cleanUp. */
public abstract class FontRequestMetadataLoader implements MetadataRepoLoader {
    public Context a;
    public final Object d = new Object();
    public Executor f;
    public ResourceUtils h;

    public abstract FontResult d();

    public abstract void b();
}
