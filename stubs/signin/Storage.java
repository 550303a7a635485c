package signin;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** Plain stand-in for play-services-auth's sign-in Storage (not served): a lock and the sign-in preferences. */
public class Storage {
    public final Lock a = new ReentrantLock();
    public final SharedPreferences b;

    private Storage(Context context) {
        this.b = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static Storage a(Context context) {
        return new Storage(context);
    }

    /** No account is stored: the app never signs in with Google here. */
    public Object b() {
        return null;
    }

    public Object c() {
        return null;
    }
}
