package playgames;

import android.app.Application;

/** Plain stand-in for PlayGames.getGamesSignInClient / getLeaderboardsClient: the one games client. */
public final class PlayGames {
    private static GamesSignInClient client;

    private PlayGames() {
    }

    /**
     * Takes an Application, where the real one takes an Activity.
     */
    public static synchronized GamesSignInClient getGamesSignInClient(Application application) {
        if (client == null || client.application != application) {
            client = new GamesSignInClient(application);
        }
        return client;
    }
}
