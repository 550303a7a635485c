package app.exercise;

import jalroLia.TablaLideres;

import android.app.Application;
import android.util.Log;

import callbacks.LeaderboardCallback;

import kotlin.jvm.internal.Intrinsics;

import listeners.LeaderboardTaskListener;
import listeners.TaskStatusListener;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Receives the authentication result requested by DeferredActionRunnable kind 0.
 */
public final class AuthCompleteListener implements f1.b_2 {
    public final TablaLideres leaderboards;
    public final boolean userRequested;

    public AuthCompleteListener (TablaLideres leaderboards, boolean userRequested) {
        this.leaderboards = leaderboards;
        this.userRequested = userRequested;
    }

    @Override
    public final void W(f1.l_2 isAuthenticatedTask) {
        TablaLideres leaderboards = this.leaderboards;
        Intrinsics.checkNotNullParameter(leaderboards, "this$0");
        Intrinsics.checkNotNullParameter(isAuthenticatedTask, "isAuthenticatedTask");
        // The task must succeed and its result must report true; a failed task counts as not
        // authenticated.
        if (isAuthenticatedTask.e() && ((Q0.a_2) isAuthenticatedTask.d()).a) {
            G0.w_2.f("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.",
                    b1.p_2.c);
            G0.w_2.f("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.",
                    b1.p_2.c);
            AtomicReference sdk = b1.p_2.b;
            Application application = ((b1.p_2) sdk.get()).a;
            // The submit's returned task is dropped, and nothing here waits on it before the load
            // below is issued.
            b1.d submitCall = new b1.d(b1.i_2.a(application), 0);
            kotlin.Lazy leaderboardId = leaderboards.leaderboardId;
            String id = (String) leaderboardId.getValue();
            long score = leaderboards.loadTime;
            submitCall.b(new b1.r_2(0, score, id));
            G0.w_2.f("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.",
                    b1.p_2.c);
            G0.w_2.f("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.",
                    b1.p_2.c);
            Application application2 = ((b1.p_2) sdk.get()).a;
            b1.d loadCall = new b1.d(b1.i_2.a(application2), 0);
            String id2 = (String) leaderboardId.getValue();
            // The load result goes to LeaderboardCallback for the same leaderboards, run on the
            // executor held in f1.g.a.
            f1.l_2 loadTask = loadCall.b(new b1.s_2(id2));
            LeaderboardCallback callback = new LeaderboardCallback(16, leaderboards);
            LeaderboardTaskListener taskListener = new LeaderboardTaskListener(callback);
            loadTask.getClass();
            E0.n_2 mainExecutor = f1.g.a;
            f1.i_2 listenerEntry = new f1.i_2((Executor) mainExecutor, (f1.d) taskListener);
            androidx.activity.n_2 listenerQueue = loadTask.b;
            // The callback listener is queued before the status listener, and j() follows each
            // registration.
            listenerQueue.g(listenerEntry);
            loadTask.j();
            TaskStatusListener statusListener = new TaskStatusListener(2);
            listenerQueue.g(new f1.i_2(mainExecutor, statusListener));
            loadTask.j();
        } else if (userRequested) {
            Log.d("TablaLideres", "No autenticado");
            G0.w_2.f("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.",
                    b1.p_2.c);
            G0.w_2.f("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.",
                    b1.p_2.c);
            AtomicReference sdk = b1.p_2.b;
            b1.n_2 gamesClient = b1.i_2.a(((b1.p_2) sdk.get()).a);
            G0.w_2.f("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.",
                    b1.p_2.c);
            b1.i_2.a(((b1.p_2) sdk.get()).a);
            // The sign-in result is delivered to a LeaderboardTaskListener for the same
            // leaderboards.
            b1.n_2.b(new b1.d(gamesClient, 2)).a(new LeaderboardTaskListener(leaderboards));
        }

    }

}
