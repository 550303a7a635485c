package f1;

/** Stands for com.google.android.gms.tasks.OnSuccessListener under its obfuscated name (V is onSuccess). */
public interface d {
    void V(Object result);
}
