package playgames;

/** Plain stand-in for a Play Games submitScore request (its kind, the score, the leaderboard id). */
public final class SubmitScoreRequest {
    public final int kind;
    public final long score;
    public final String leaderboardId;

    public SubmitScoreRequest(int kind, long score, String leaderboardId) {
        this.kind = kind;
        this.score = score;
        this.leaderboardId = leaderboardId;
    }
}
