/*
 * Only the clip-and-source constructor sets the builder that g, f and a use.
 */
package B2;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.view.ContentInfoCompat;

/** Stands for androidx classes merged under this name by kind: SoftwareKeyboardControllerCompat.Impl20 (5, view), InputContentInfoCompat (7, impl) and ContentInfoCompat.BuilderCompat31Impl (clip, source). */
public class a_2 implements K.c_2 {
    public final int h;
    public final Object i;
    private ContentInfoCompat.Builder builder;

    public a_2(int kind, Object value) {
        this.h = kind;
        this.i = value;
    }

    public a_2(ClipData clip, int source) {
        this.h = 0;
        this.i = null;
        this.builder = new ContentInfoCompat.Builder(clip, source);
    }

    @Override
    public void g(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void f(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public K.f_2 a() {
        return new K.f_2(builder.build());
    }
}
