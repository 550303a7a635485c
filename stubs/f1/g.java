package f1;

/** Stands for com.google.android.gms.tasks.TaskExecutors under its obfuscated name (a is MAIN_THREAD). */
public final class g {
    public static final E0.n_2 a = new E0.n_2();

    private g() {
    }
}
