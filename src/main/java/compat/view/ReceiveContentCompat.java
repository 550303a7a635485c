/*
 * Bridges to View's receive-content API; performReceiveContent unwraps the payload to a platform
 * ContentInfo, passes it to the view and wraps what comes back.
 */
package compat.view;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

import app.wrapper.TaggedWrapper;

public abstract class ReceiveContentCompat {

    public static String[] getReceiveContentMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ContentInfoWrapper performReceiveContent(View view, ContentInfoWrapper payload) {
        ContentInfo info = payload.content.toContentInfo();
        // Throws NullPointerException if the payload converts to null.
        Objects.requireNonNull(info);
        ContentInfo performReceiveContent = view.performReceiveContent(info);
        if (performReceiveContent == null) {
            return null;
        }
        // The very object handed in comes back as the caller's own wrapper.
        if (performReceiveContent == info) {
            return payload;
        }
        return new ContentInfoWrapper(new TaggedWrapper(performReceiveContent));
    }
}
