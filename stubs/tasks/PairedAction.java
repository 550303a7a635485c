package tasks;

import android.app.Application;

/** Stands for androidx.core.app.ActivityRecreator's posted actions (15: clear the token's callbacks, 16: unregister the callbacks). */
public class PairedAction implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public PairedAction(Object first, Object second, int kind, boolean flag) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 15 does nothing here, unlike ActivityRecreator's own posted action.
        if (kind == 16) {
            ((Application) first).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) second);
        }
    }
}
