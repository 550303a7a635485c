package gmstasks;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

/**
 * Stands for the gms Tasks implementation with its queue of success listeners: flushListeners()
 * hands the queued listeners on. Every call goes to the real gms Task it wraps.
 */
public class QueuedTask<T> extends Task<T> {
    /**
     * continueWith, addOnCompleteListener and the like are not overridden, so they throw
     * UnsupportedOperationException from Task, unlike the real implementation.
     */
    public final Task<T> task;
    public final ListenerQueue listenerQueue = new ListenerQueue();

    public QueuedTask(Task<T> task) {
        this.task = task;
    }

    /**
     * Unlike the real queue, which runs listeners once complete, this hands every entry to the
     * wrapped task at once.
     */
    public void flushListeners() {
        SuccessListenerEntry entry;
        while ((entry = listenerQueue.poll()) != null) {
            task.addOnSuccessListener(entry.executor, entry.listener);
        }
    }

    @NonNull @Override public Task<T> addOnFailureListener(@NonNull OnFailureListener l) { return task.addOnFailureListener(l); }
    @NonNull @Override public Task<T> addOnFailureListener(@NonNull Activity a, @NonNull OnFailureListener l) { return task.addOnFailureListener(a, l); }
    @NonNull @Override public Task<T> addOnFailureListener(@NonNull Executor e, @NonNull OnFailureListener l) { return task.addOnFailureListener(e, l); }
    @NonNull @Override public Task<T> addOnSuccessListener(@NonNull OnSuccessListener<? super T> l) { return task.addOnSuccessListener(l); }
    @NonNull @Override public Task<T> addOnSuccessListener(@NonNull Activity a, @NonNull OnSuccessListener<? super T> l) { return task.addOnSuccessListener(a, l); }
    @NonNull @Override public Task<T> addOnSuccessListener(@NonNull Executor e, @NonNull OnSuccessListener<? super T> l) { return task.addOnSuccessListener(e, l); }
    @Nullable @Override public Exception getException() { return task.getException(); }
    @Override public T getResult() { return task.getResult(); }
    @Override public <X extends Throwable> T getResult(@NonNull Class<X> c) throws X { return task.getResult(c); }
    @Override public boolean isCanceled() { return task.isCanceled(); }
    @Override public boolean isComplete() { return task.isComplete(); }
    @Override public boolean isSuccessful() { return task.isSuccessful(); }
}
