package K;

import android.content.ClipData;
import android.view.ContentInfo;

/** Stands for androidx.core.view.ContentInfoCompat.Compat under its obfuscated name. */
public interface e_2 {
    ContentInfo u();

    ClipData h();

    int e();

    int o();
}
