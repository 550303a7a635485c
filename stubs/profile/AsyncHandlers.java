package profile;

import android.os.Handler;
import android.os.Looper;

/** Stands for androidx.core.os.HandlerCompat's API 28 part: create = Handler.createAsync. */
public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
