package f1;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

/**
 * Stands for com.google.android.gms.tasks.Task under its obfuscated name: e() isSuccessful, d()
 * getResult, c() getException, a() addOnCompleteListener; b is its listener queue and j() hands
 * the queued listeners on. Every call goes to the real gms Task it wraps.
 */
public class l_2<T> extends Task<T> {
    public final Task<T> task;
    public final androidx.activity.n_2 b = new androidx.activity.n_2();

    public l_2(Task<T> task) {
        this.task = task;
    }

    public boolean e() {
        return isSuccessful();
    }

    public T d() {
        return getResult();
    }

    public Exception c() {
        return getException();
    }

    public l_2<T> a(b_2 listener) {
        task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, done -> listener.W(this));
        return this;
    }

    public void j() {
        i_2 entry;
        while ((entry = b.poll()) != null) {
            d listener = entry.b;
            task.addOnSuccessListener(entry.a, listener::V);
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
