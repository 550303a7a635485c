package E0;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

/** Stands for the gms main-thread executor under its obfuscated name: hands on to TaskExecutors.MAIN_THREAD. */
public final class n_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        TaskExecutors.MAIN_THREAD.execute(command);
    }
}
