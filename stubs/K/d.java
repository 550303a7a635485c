package K;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.view.ContentInfoCompat;

/** Stands for androidx.core.view.ContentInfoCompat.BuilderCompatImpl: i the clip, j the source; builds through the real ContentInfoCompat.Builder. */
public class d implements c_2 {
    public ClipData i;
    public int j;
    public Uri k;
    public Bundle l;

    @Override
    public void g(Uri linkUri) {
        this.k = linkUri;
    }

    @Override
    public void f(Bundle extras) {
        this.l = extras;
    }

    @Override
    public f_2 a() {
        return new f_2(new ContentInfoCompat.Builder(i, j).setLinkUri(k).setExtras(l).build());
    }
}
