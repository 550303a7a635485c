package f1;

import java.util.concurrent.Executor;

/** Stands for the gms Tasks success-listener entry (executor and OnSuccessListener) under its obfuscated name. */
public final class i_2 {
    public final Executor a;
    public final d b;

    public i_2(Executor executor, d listener) {
        this.a = executor;
        this.b = listener;
    }
}
