package b1;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Tasks;

import f1.l_2;

/**
 * Plain stand-in for a Play Games client call (kind 0 leaderboards, kind 2 sign-in); b runs a
 * request: r_2 submits a score, s_2 asks for the leaderboard's intent. Not signed in, it fails.
 */
public final class d {
    public final n_2 client;
    public final int kind;

    public d(n_2 client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    /** The last score submitted while signed in (what a leaderboard would hold). */
    public static volatile r_2 submitted;

    public l_2 b(Object request) {
        if (!n_2.isSignedIn()) {
            return new l_2(Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED))));
        }
        if (request instanceof r_2 score) {
            submitted = score;
        }
        if (request instanceof s_2 leaderboard) {
            return new l_2(Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
                    .putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboard.a)));
        }
        return new l_2(Tasks.forResult(request));
    }
}
