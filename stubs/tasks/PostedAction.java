package tasks;

/** Stands for the Material runnables merged under this name (kind 22: BottomSheetBehavior's settling runnable); kind and target as posted. */
public class PostedAction implements Runnable {
    public final int kind;
    public final Object target;

    public PostedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** BottomSheetBehavior keeps its settling step private, so nothing is run here. */
    @Override
    public void run() {
    }
}
