package G;

/** Stands for androidx.core.os.CancellationSignal.OnCancelListener under its obfuscated name. */
public interface b_2 {
    void O();
}
