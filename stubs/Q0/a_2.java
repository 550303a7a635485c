package Q0;

/** Plain stand-in for Play Games' AuthenticationResult (a is isAuthenticated); Play Games is not served. */
public final class a_2 {
    public final boolean a;

    public a_2(boolean authenticated) {
        this.a = authenticated;
    }
}
