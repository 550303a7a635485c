package playgames;

/** Plain stand-in for a Play Games getLeaderboardIntent request. */
public final class LeaderboardIntentRequest {
    public final String leaderboardId;

    public LeaderboardIntentRequest(String leaderboardId) {
        this.leaderboardId = leaderboardId;
    }
}
