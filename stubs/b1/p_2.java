package b1;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

/** Plain stand-in for the PlayGamesSdk singleton (c: initialized, b: the instance, a: its application); Play Games is not served. */
public final class p_2 {
    public static volatile boolean c;
    public static final AtomicReference<p_2> b = new AtomicReference<>();
    public final Application a;

    public p_2(Application application) {
        this.a = application;
    }
}
