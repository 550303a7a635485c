package androidx.emoji2.text;

import android.content.Context;
import fontsupport.FontResult;
import java.util.concurrent.Executor;
import util.ResourceUtils;

/** Stands for androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader under its obfuscated name: a context, d lock, f executor, h callback, d() fetchFonts, b() cleanUp. */
public abstract class p_2 implements i_2 {
    public Context a;
    public final Object d = new Object();
    public Executor f;
    public ResourceUtils h;

    public abstract FontResult d();

    public abstract void b();
}
