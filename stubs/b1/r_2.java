package b1;

/** Plain stand-in for a Play Games submitScore request (leaderboard id c, score b). */
public final class r_2 {
    public final int a;
    public final long b;
    public final String c;

    public r_2(int kind, long score, String leaderboardId) {
        this.a = kind;
        this.b = score;
        this.c = leaderboardId;
    }
}
