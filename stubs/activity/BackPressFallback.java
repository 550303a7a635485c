package activity;

import androidx.activity.ComponentActivity;

/** Stands for androidx.activity.ComponentActivity (its back-press fallback). */
public abstract class BackPressFallback extends ComponentActivity {
    /** The platform back handling that ComponentActivity falls back to. */
    public static void platformBack(BackPressFallback activity) {
        activity.superOnBackPressed();
    }

    @SuppressWarnings("deprecation")
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
