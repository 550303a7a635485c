package listeners;

import android.util.Log;
import android.widget.Toast;

import callbacks.LeaderboardCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import jalroLia.TablaLideres;

/**
 * Listener of the leaderboard tasks: with a LeaderboardCallback it hands the leaderboard's intent
 * on; with a TablaLideres it receives the end of a sign-in: signed in, the check runs again,
 * otherwise the player is told that he is not signed in.
 */
public final class LeaderboardTaskListener implements OnSuccessListener, OnCompleteListener {
    public final Object target;

    public LeaderboardTaskListener(Object target) {
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        ((LeaderboardCallback) target).invoke(result);
    }

    @Override
    public void onComplete(Task task) {
        TablaLideres tablaLideres = (TablaLideres) target;
        if (task.isSuccessful()) {
            new app.exercise.DeferredActionRunnable(tablaLideres, false).run();
        } else {
            Log.d("TablaLideres", "No autenticado", task.getException());
            Toast.makeText(tablaLideres, com.minevan.mathemaclicks.R.string.no_autenticado, Toast.LENGTH_SHORT).show();
        }
    }
}
