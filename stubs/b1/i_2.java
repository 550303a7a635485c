package b1;

import android.app.Application;

/** Plain stand-in for PlayGames.getGamesSignInClient / getLeaderboardsClient (a): the one games client. */
public final class i_2 {
    private static n_2 client;

    private i_2() {
    }

    public static synchronized n_2 a(Application application) {
        if (client == null || client.a != application) {
            client = new n_2(application);
        }
        return client;
    }
}
