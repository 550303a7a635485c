package policy;

import android.os.Handler;
import android.os.Looper;

import app.behavior.DispatchRunnable;
import app.exercise.ExerciseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a menu does with its leaderboard total, once summed: offers the leaderboard dialog (at
 * most once a day, DispatchRunnable kind 7) on the main thread.
 */
public final class LeaderboardDialogPolicy implements Function1<Long, Object> {
    public final int kind;
    public final ExerciseActivity activity;

    public LeaderboardDialogPolicy(int kind, ExerciseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Long total) {
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(7, activity));
        return Unit.INSTANCE;
    }
}
