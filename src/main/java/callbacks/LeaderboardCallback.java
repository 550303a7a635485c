/*
 * Holds a kind and a TablaLideres screen; when invoked, it casts its argument to an Intent and
 * hands it to that screen's showLeaderboard.
 */
package callbacks;

import android.content.Intent;

import jalroLia.TablaLideres;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens the leaderboard whose intent it receives.
 */
public final class LeaderboardCallback implements Function1<Object, Unit> {
    public final int kind;
    public final TablaLideres tablaLideres;

    public LeaderboardCallback(int kind, TablaLideres tablaLideres) {
        this.kind = kind;
        this.tablaLideres = tablaLideres;
    }

    @Override
    public Unit invoke(Object intent) {
        // The cast throws ClassCastException if the argument is not an Intent.
        tablaLideres.showLeaderboard((Intent) intent);
        // Returns Unit.INSTANCE because a Kotlin Function1 must return a value.
        return Unit.INSTANCE;
    }
}
