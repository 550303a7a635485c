package compat.view;

import android.content.ClipData;
import android.view.ContentInfo;

/** Stands for androidx.core.view.ContentInfoCompat: content is its Compat, toContentInfo() the platform object. */
public class ContentInfoWrapper {
    public final Content content;

    public ContentInfoWrapper(Compat compat) {
        this.content = compat::u;
    }

    /** Stands for androidx.core.view.ContentInfoCompat.Compat. */
    public interface Compat {
        ContentInfo u();

        ClipData h();

        int e();

        int o();
    }

    /** Stands for ContentInfoCompat.Compat's wrapped platform ContentInfo. */
    public interface Content {
        ContentInfo toContentInfo();
    }
}
