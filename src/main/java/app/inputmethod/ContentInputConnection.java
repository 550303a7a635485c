/*
 * Wraps another InputConnection and intercepts commitContent, turning content that an input method
 * commits into a clip payload handed to J_2.h together with the view stored in the
 * permissionRequester's h field. When flag bit 1 is set, it first calls d0() on the wrapped
 * content info and adds that info to a copy of the extras. The payload's clip holds the content
 * URI and description, and the builder also gets the link URI and extras. A null result from J_2.h
 * makes the call return true. Any other result, or a failed d0(), falls back to the wrapped
 * connection.
 */
package app.inputmethod;

import B0.k_2;

import B2.a_2;

import G1.l_2;

import K.J_2;
import K.c_2;
import K.d;
import K.f_2;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final l_2 permissionRequester;

    public ContentInputConnection(InputConnection inputConnection, l_2 scrollListener) {
        // Passing false makes the wrapper non-mutable, so setTarget cannot later swap the wrapped
        // connection.
        super(inputConnection, false);
        this.permissionRequester = scrollListener;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        c_2 builder;
        a_2 contentInfoCompat = inputContentInfo == null ? null : new a_2(7, new k_2(inputContentInfo));
        l_2 scrollListener = this.permissionRequester;
        scrollListener.getClass();
        Bundle bundle = opts;
        Bundle newBundle;
        // Bit 1 is InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION.
        if ((flags & 1) != 0) {
            try {
                ((k_2) contentInfoCompat.i).d0();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // On failure the wrapped connection gets the original flags and opts, and no
                // payload is built.
                return super.commitContent(inputContentInfo, flags, bundle);
            }
            InputContentInfo inputContentInfo2 = (InputContentInfo) ((k_2) contentInfoCompat.i).i;
            // The caller's Bundle is copied rather than edited in place, and null extras get a
            // fresh Bundle, so only this call's extras carry the added content info.
            if (bundle == null) {
                newBundle = new Bundle();
            } else {
                newBundle = new Bundle(bundle);
            }
            newBundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo2);
            bundle = newBundle;
        }
        // The clip holds a single item, the content URI, labelled with the content info's
        // description.
        ClipData clipData = new ClipData(((InputContentInfo) ((k_2) contentInfoCompat.i).i).getDescription(), new ClipData.Item(((InputContentInfo) ((k_2) contentInfoCompat.i).i).getContentUri()));
        // Both builder branches take the same clip and the same value 2, so only the builder type
        // differs by API level.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new a_2(clipData, 2);
        } else {
            d compatBuilder = new d();
            builder = compatBuilder;
            compatBuilder.i = clipData;
            compatBuilder.j = 2;
        }
        builder.g(((InputContentInfo) ((k_2) contentInfoCompat.i).i).getLinkUri());
        builder.f(bundle);
        f_2 payload = builder.a();
        if (J_2.h((View) scrollListener.h, payload) == null) {
            return true;
        }
        // This fallback passes the original opts, not the copied bundle.
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
