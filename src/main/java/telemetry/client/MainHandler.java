/*
 * Handler subclass with three constructors that bind it to the given Looper, optionally with a
 * Callback; the int argument is unused.
 */
package telemetry.client;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
    }

    public MainHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }

    public MainHandler(Looper looper, int variant) {
        super(looper);
        Looper.getMainLooper();
    }
}
