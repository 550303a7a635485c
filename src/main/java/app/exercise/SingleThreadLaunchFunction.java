/*
 * Kotlin function object that, when invoked, starts a leaderboard authentication check on a fresh
 * single-thread executor, with userRequested true so that a failed check leads on to sign-in.
 */
package app.exercise;

import jalroLia.TablaLideres;

import java.io.Serializable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SingleThreadLaunchFunction implements Function0, Serializable {
    public final Object target;

    public SingleThreadLaunchFunction(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // target must be a TablaLideres (a menu or FinPartida); any other type fails the cast.
        TablaLideres leaderboards = (TablaLideres) this.target;
        leaderboards.getClass();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new DeferredActionRunnable(leaderboards, true));
        // shutdown lets the one queued task finish and then ends the thread, so each invoke
        // creates and discards its own executor.
        executor.shutdown();
        return Unit.INSTANCE;

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SingleThreadLaunchFunction)) {
            return false;
        } else {
            SingleThreadLaunchFunction that = (SingleThreadLaunchFunction)other;
            that.getClass();
            // Equality rests on target alone, since the class comparison is always true.
            return Intrinsics.areEqual(this.target, that.target) && ExerciseActivity.class.equals(ExerciseActivity.class);
        }
    }

    @Override
    public final int hashCode() {
        Object target = this.target;
        int targetHash = (target != null ? target.hashCode() : 0) * 31;
        // Only target's hash varies, a null target counting as 0, so equal functions hash alike.
        return ((((ExerciseActivity.class.hashCode() + targetHash) * 31 + 1865656725) * 31 + 58237174) * 31 + 1237) * 961;
    }

    @Override
    public final String toString() {
        // Prints only the class name, so functions with different targets print the same.
        return getClass().getName();
    }

}
