package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

/** Stands for EmojiCompatInitializer's loader callback under its obfuscated name: passes the outcome on, then shuts the loader's executor down. */
public class k_2 extends M2.a_2 {
    public final M2.a_2 callback;
    public final ThreadPoolExecutor executor;

    public k_2(M2.a_2 callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void x(Throwable error) {
        try {
            callback.x(error);
        } finally {
            executor.shutdown();
        }
    }
}
