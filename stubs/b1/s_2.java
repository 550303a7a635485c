package b1;

/** Plain stand-in for a Play Games getLeaderboardIntent request (leaderboard id a). */
public final class s_2 {
    public final String a;

    public s_2(String leaderboardId) {
        this.a = leaderboardId;
    }
}
