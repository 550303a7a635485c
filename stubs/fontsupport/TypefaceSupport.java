package fontsupport;

import android.content.Context;
import android.graphics.Typeface;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

/** Stands for androidx.core.graphics.TypefaceCompat (its impl's createFromFontInfo). */
public final class TypefaceSupport {
    public static final Impl impl = new Impl();

    private TypefaceSupport() {
    }

    public static final class Impl {
        public Typeface createFromFontInfo(Context context, FontResult[] fonts, int style) {
            FontsContractCompat.FontInfo[] infos = new FontsContractCompat.FontInfo[fonts.length];
            for (int i = 0; i < fonts.length; i++) {
                infos[i] = fonts[i].info;
            }
            // Passes null for the CancellationSignal the real impl takes, so this load cannot be
            // cancelled.
            return TypefaceCompat.createFromFontInfo(context, null, infos, style);
        }
    }
}
