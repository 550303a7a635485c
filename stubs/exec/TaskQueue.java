package exec;

/** Stands for a serial executor (androidx's SerialExecutor): after each task, the next one is scheduled. */
public interface TaskQueue {
    void scheduleNext();
}
