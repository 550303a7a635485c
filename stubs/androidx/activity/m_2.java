package androidx.activity;

/** Stands for androidx.activity.ComponentActivity (its back-press fallback) under its obfuscated name. */
public abstract class m_2 extends ComponentActivity {
    /** The platform back handling that ComponentActivity falls back to. */
    public static void a(m_2 activity) {
        activity.platformBack();
    }

    @SuppressWarnings("deprecation")
    private void platformBack() {
        super.onBackPressed();
    }
}
