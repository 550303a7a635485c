package androidx.activity;

/** Stands for ComponentActivity's ReportFullyDrawnExecutor under its obfuscated name: i is its pending runnable. */
public class k_2 {
    public Runnable i;
}
