package emoji;

import java.util.concurrent.ThreadPoolExecutor;

/** Stands for EmojiCompatInitializer's loader callback: passes the outcome on, then shuts the loader's executor down. */
public class InitializerLoaderCallback extends MetadataRepoLoaderCallback {
    public final MetadataRepoLoaderCallback callback;
    public final ThreadPoolExecutor executor;

    public InitializerLoaderCallback(MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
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
