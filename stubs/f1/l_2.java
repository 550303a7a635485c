package f1;

import com.google.android.gms.tasks.Task;

/** Stands for com.google.android.gms.tasks.Task under its obfuscated name: e() isSuccessful, d() getResult, c() getException. */
public abstract class l_2<T> extends Task<T> {
    public boolean e() {
        return isSuccessful();
    }

    public T d() {
        return getResult();
    }

    public Exception c() {
        return getException();
    }
}
