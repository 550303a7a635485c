package playgames;

/** Plain stand-in for Play Games' AuthenticationResult; Play Games is not served. */
public final class AuthenticationResult {
    public final boolean authenticated;

    public AuthenticationResult(boolean authenticated) {
        this.authenticated = authenticated;
    }
}
