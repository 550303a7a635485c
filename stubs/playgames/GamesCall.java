package playgames;

import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Tasks;
import gmstasks.QueuedTask;

/**
 * Plain stand-in for a Play Games client call (kind 0 leaderboards, kind 2 sign-in); send runs a
 * request: SubmitScoreRequest submits a score, LeaderboardIntentRequest asks for the leaderboard's
 * intent. Not signed in, it fails.
 */
public final class GamesCall {
    public final GamesSignInClient client;
    public final int kind;

    public GamesCall(GamesSignInClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    /** The last score submitted while signed in (what a leaderboard would hold). */
    public static volatile SubmitScoreRequest submitted;

    public QueuedTask send(Object request) {
        if (!GamesSignInClient.isSignedIn()) {
            return new QueuedTask(Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED))));
        }
        if (request instanceof SubmitScoreRequest score) {
            submitted = score;
        }
        if (request instanceof LeaderboardIntentRequest leaderboard) {
            return new QueuedTask(Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
                    .putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboard.leaderboardId)));
        }
        return new QueuedTask(Tasks.forResult(request));
    }
}
