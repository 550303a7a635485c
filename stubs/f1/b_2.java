package f1;

/** Stands for com.google.android.gms.tasks.OnCompleteListener under its obfuscated name (W is onComplete). */
public interface b_2 {
    void W(l_2 task);
}
