package fonts;

import android.content.Context;
import android.net.Uri;
import androidx.core.graphics.TypefaceCompatUtil;
import java.nio.MappedByteBuffer;

/** Stands for androidx.core.graphics.TypefaceCompatUtil.mmap. */
public final class FontFiles {
    private FontFiles() {
    }

    public static MappedByteBuffer map(Context context, Uri uri) {
        return (MappedByteBuffer) TypefaceCompatUtil.mmap(context, null, uri);
    }
}
