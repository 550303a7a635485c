package playgames;

import android.app.Application;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import java.util.function.Supplier;

/**
 * Plain stand-in for Play Games' GamesSignInClient (Play Games Services v2 is not served): it
 * answers "not signed in" and fails a sign-in, unless a test's own call to setSignedIn says
 * otherwise.
 */
public final class GamesSignInClient {
    private static volatile boolean signedIn;

    public final Application application;
    /** A new completion source for each isAuthenticated call. */
    public final Supplier<TaskCompletionSource> completionSources = TaskCompletionSource::new;

    public GamesSignInClient(Application application) {
        this.application = application;
    }

    /** For tests only. */
    public static void setSignedIn(boolean value) {
        signedIn = value;
    }

    public static boolean isSignedIn() {
        return signedIn;
    }

    /** Completes source with the answer. */
    public static Task isAuthenticated(Application application, TaskCompletionSource source) {
        source.setResult(new AuthenticationResult(signedIn));
        return source.getTask();
    }

    public static Task signIn(GamesCall call) {
        if (signedIn) {
            return Tasks.forResult(new AuthenticationResult(true));
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
    }
}
