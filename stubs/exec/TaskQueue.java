package exec;

/** Stands for a library SerialExecutor: scheduleNext() starts the next queued task. */
public abstract class TaskQueue {
    public abstract void scheduleNext();
}
