package gmstasks;

import com.google.android.gms.tasks.OnSuccessListener;
import java.util.concurrent.Executor;

/** Stands for the gms Tasks success-listener entry (executor and OnSuccessListener). */
public final class SuccessListenerEntry {
    public final Executor executor;
    public final OnSuccessListener listener;

    public SuccessListenerEntry(Executor executor, OnSuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
