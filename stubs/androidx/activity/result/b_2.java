package androidx.activity.result;

/** Stands for androidx.activity.result.ActivityResultCallback under its obfuscated name. */
public interface b_2 {
    void v(Object result);
}
