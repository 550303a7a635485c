package activity;

/** Stands for ComponentActivity's ReportFullyDrawnExecutor: i is its pending runnable. */
public class ReportFullyDrawnExecutor {
    public Runnable i;
}
