package fontsupport;

import android.net.Uri;
import androidx.core.provider.FontsContractCompat;

/** Stands for androidx.core.provider.FontsContractCompat.FontInfo: holds the real one and its result code and uri. */
public class FontResult {
    public final FontsContractCompat.FontInfo info;
    public final int resultCode;
    public final Uri uri;

    public FontResult(FontsContractCompat.FontInfo info) {
        this.info = info;
        this.resultCode = info.getResultCode();
        this.uri = info.getUri();
    }
}
