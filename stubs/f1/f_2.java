package f1;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stands for com.google.android.gms.tasks.TaskCompletionSource under its obfuscated name: c() setResult, b() setException. */
public class f_2<T> extends TaskCompletionSource<T> {
    public void c(T result) {
        setResult(result);
    }

    public void b(Exception e) {
        setException(e);
    }
}
