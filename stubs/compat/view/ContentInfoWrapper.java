package compat.view;

import android.view.ContentInfo;

/** Stands for androidx.core.view.ContentInfoCompat: content is its Compat, toContentInfo() the platform object. */
public class ContentInfoWrapper {
    public final Content content;

    public ContentInfoWrapper(K.e_2 compat) {
        this.content = compat::u;
    }

    /** Stands for ContentInfoCompat.Compat's wrapped platform ContentInfo. */
    public interface Content {
        ContentInfo toContentInfo();
    }
}
