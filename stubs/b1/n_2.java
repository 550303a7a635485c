package b1;

import android.app.Application;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Tasks;

import java.util.function.Supplier;

import f1.f_2;
import f1.l_2;

/**
 * Plain stand-in for Play Games' GamesSignInClient (Play Games Services v2 is not served): it
 * answers "not signed in" and fails a sign-in, unless a test's own call to setSignedIn says
 * otherwise.
 */
public final class n_2 {
    private static volatile boolean signedIn;

    public final Application a;
    /** A new completion source for each isAuthenticated call. */
    public final Supplier<f_2> d = f_2::new;

    public n_2(Application application) {
        this.a = application;
    }

    /** For tests only. */
    public static void setSignedIn(boolean value) {
        signedIn = value;
    }

    public static boolean isSignedIn() {
        return signedIn;
    }

    /** isAuthenticated: completes source with the answer. */
    public static l_2 a(Application application, f_2 source) {
        source.c(new Q0.a_2(signedIn));
        return new l_2(source.getTask());
    }

    /** signIn. */
    public static l_2 b(d call) {
        if (signedIn) {
            return new l_2(Tasks.forResult(new Q0.a_2(true)));
        }
        return new l_2(Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED))));
    }
}
