package K;

import android.net.Uri;
import android.os.Bundle;

/** Stands for androidx.core.view.ContentInfoCompat.BuilderCompat: g() setLinkUri, f() setExtras, a() build. */
public interface c_2 {
    void g(Uri linkUri);

    void f(Bundle extras);

    f_2 a();
}
