package listeners;

import android.util.Log;
import android.widget.Toast;

import callbacks.LeaderboardCallback;
import jalroLia.TablaLideres;

/**
 * Listener of the leaderboard tasks: with a LeaderboardCallback it hands the leaderboard's intent
 * on; with a TablaLideres it receives the end of a sign-in: signed in, the check runs again,
 * otherwise the player is told that he is not signed in.
 */
public final class LeaderboardTaskListener implements f1.d, f1.b_2 {
    public final Object target;

    public LeaderboardTaskListener(Object target) {
        this.target = target;
    }

    @Override
    public void V(Object result) {
        ((LeaderboardCallback) target).invoke(result);
    }

    @Override
    public void W(f1.l_2 task) {
        TablaLideres tablaLideres = (TablaLideres) target;
        if (task.e()) {
            new app.exercise.DeferredActionRunnable(tablaLideres, false).run();
        } else {
            Log.d("TablaLideres", "No autenticado", task.c());
            Toast.makeText(tablaLideres, com.minevan.mathemaclicks.R.string.no_autenticado, Toast.LENGTH_SHORT).show();
        }
    }
}
