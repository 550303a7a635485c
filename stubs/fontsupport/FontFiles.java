package fontsupport;

import android.content.Context;
import android.net.Uri;
import androidx.core.graphics.TypefaceCompatUtil;
import java.nio.MappedByteBuffer;

/**
 * Stands for androidx.core.graphics.TypefaceCompatUtil.mmap. The code names this package "fonts";
 * a class folder of that name hides Robolectric's own fonts/ resources from its native graphics,
 * so the package is fontsupport.
 */
public final class FontFiles {
    private FontFiles() {
    }

    public static MappedByteBuffer map(Context context, Uri uri) {
        return (MappedByteBuffer) TypefaceCompatUtil.mmap(context, null, uri);
    }
}
