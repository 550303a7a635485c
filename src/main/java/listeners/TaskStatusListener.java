/*
 * Writes a debug log line under the TablaLideres tag, naming its kind, each time a task reports
 * success, and ignores the result.
 */
package listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Logs that a leaderboard task ended well.
 */
public final class TaskStatusListener implements OnSuccessListener {
    public final int kind;

    public TaskStatusListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        Log.d("TablaLideres", "Tarea " + kind + " completada");
    }
}
