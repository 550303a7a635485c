package recreation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Stands for androidx.core.app.ActivityRecreator.LifecycleCheckCallbacks: watches the activity being recreated. */
public class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;

    public RecreationCallbacks(Activity activity) {
        this.activity = activity;
    }

    /**
     * All callbacks are empty; the real class records its activity's start, pause and destroy.
     */
    @Override
    public void onActivityCreated(Activity created, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity started) {
    }

    @Override
    public void onActivityResumed(Activity resumed) {
    }

    @Override
    public void onActivityPaused(Activity paused) {
    }

    @Override
    public void onActivityStopped(Activity stopped) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
    }
}
