package listeners;

import android.util.Log;

/**
 * Logs that a leaderboard task ended well.
 */
public final class TaskStatusListener implements f1.d {
    public final int kind;

    public TaskStatusListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void V(Object result) {
        Log.d("TablaLideres", "Tarea " + kind + " completada");
    }
}
