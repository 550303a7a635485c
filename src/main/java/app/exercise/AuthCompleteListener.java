/*
 * Handles the end of a Play Games authentication check, which DeferredActionRunnable attaches to
 * the isAuthenticated task. If the check succeeded and reports the player authenticated, it
 * submits the leaderboard's loadTime as a score and then requests the leaderboard intent. That
 * request's task gets a LeaderboardCallback, through LeaderboardTaskListener, and a
 * TaskStatusListener, both on the main-thread executor. Otherwise, only when the check was user
 * requested, it logs the failure and starts interactive sign-in, reporting its end to a
 * LeaderboardTaskListener.
 */
package app.exercise;

import jalroLia.TablaLideres;

import android.app.Application;
import android.util.Log;

import callbacks.LeaderboardCallback;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import gmstasks.ListenerQueue;
import gmstasks.QueuedTask;
import gmstasks.SuccessListenerEntry;

import playgames.AuthenticationResult;
import playgames.GamesCall;
import playgames.GamesSignInClient;
import playgames.LeaderboardIntentRequest;
import playgames.PlayGames;
import playgames.PlayGamesSdk;
import playgames.SubmitScoreRequest;

import kotlin.jvm.internal.Intrinsics;

import listeners.LeaderboardTaskListener;
import listeners.TaskStatusListener;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class AuthCompleteListener implements OnCompleteListener {
    public final TablaLideres leaderboards;
    /**
     * When true, a failed or unauthenticated check leads on to sign-in; when false, such a check
     * ends with nothing done.
     */
    public final boolean userRequested;

    public AuthCompleteListener (TablaLideres leaderboards, boolean userRequested) {
        this.leaderboards = leaderboards;
        this.userRequested = userRequested;
    }

    @Override
    public final void onComplete(Task isAuthenticatedTask) {
        TablaLideres leaderboards = this.leaderboards;
        Intrinsics.checkNotNullParameter(leaderboards, "this$0");
        Intrinsics.checkNotNullParameter(isAuthenticatedTask, "isAuthenticatedTask");
        // getResult is read only after isSuccessful, since a failed Task throws from getResult; a
        // successful check that reports authenticated false falls through to the sign-in branch.
        if (isAuthenticatedTask.isSuccessful() && ((AuthenticationResult) isAuthenticatedTask.getResult()).authenticated) {
            Preconditions.checkState(PlayGamesSdk.initialized,
                    "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.");
            Preconditions.checkState(PlayGamesSdk.initialized,
                    "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.");
            // Each client is built from the application held by the SDK singleton; checkState
            // throws IllegalStateException if PlayGamesSdk was never initialized.
            AtomicReference sdk = PlayGamesSdk.instance;
            Application application = ((PlayGamesSdk) sdk.get()).application;
            GamesCall submitCall = new GamesCall(PlayGames.getGamesSignInClient(application), 0);
            kotlin.Lazy leaderboardId = leaderboards.leaderboardId;
            String id = (String) leaderboardId.getValue();
            // The score is loadTime from the same TablaLideres, sent as a long; the id comes from
            // the Kotlin lazy leaderboardId, computed on the first getValue and reused for the
            // load below.
            long score = leaderboards.loadTime;
            // The value returned by this send is not kept, so nothing here reacts to how the
            // submission ends.
            submitCall.send(new SubmitScoreRequest(0, score, id));
            Preconditions.checkState(PlayGamesSdk.initialized,
                    "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.");
            Preconditions.checkState(PlayGamesSdk.initialized,
                    "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.");
            Application application2 = ((PlayGamesSdk) sdk.get()).application;
            GamesCall loadCall = new GamesCall(PlayGames.getGamesSignInClient(application2), 0);
            String id2 = (String) leaderboardId.getValue();
            // The load result goes to LeaderboardCallback for the same leaderboards, run on the
            // executor held in TaskExecutors.MAIN_THREAD.
            QueuedTask loadTask = loadCall.send(new LeaderboardIntentRequest(id2));
            LeaderboardCallback callback = new LeaderboardCallback(16, leaderboards);
            LeaderboardTaskListener taskListener = new LeaderboardTaskListener(callback);
            loadTask.getClass();
            Executor mainExecutor = TaskExecutors.MAIN_THREAD;
            SuccessListenerEntry listenerEntry = new SuccessListenerEntry(mainExecutor, taskListener);
            ListenerQueue listenerQueue = loadTask.listenerQueue;
            // Each listener is added to the task's own ListenerQueue as a success entry and
            // flushListeners follows each add; LeaderboardTaskListener goes in before
            // TaskStatusListener, both run by the main-thread executor.
            listenerQueue.add(listenerEntry);
            loadTask.flushListeners();
            TaskStatusListener statusListener = new TaskStatusListener(2);
            listenerQueue.add(new SuccessListenerEntry(mainExecutor, statusListener));
            loadTask.flushListeners();
        } else if (userRequested) {
            Log.d("TablaLideres", "No autenticado");
            Preconditions.checkState(PlayGamesSdk.initialized,
                    "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.");
            Preconditions.checkState(PlayGamesSdk.initialized,
                    "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.");
            AtomicReference sdk = PlayGamesSdk.instance;
            GamesSignInClient gamesClient = PlayGames.getGamesSignInClient(((PlayGamesSdk) sdk.get()).application);
            Preconditions.checkState(PlayGamesSdk.initialized,
                    "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.");
            PlayGames.getGamesSignInClient(((PlayGamesSdk) sdk.get()).application);
            // Sign-in completion goes to a LeaderboardTaskListener built directly on the
            // leaderboards, unlike the success path, which wraps a LeaderboardCallback.
            GamesSignInClient.signIn(new GamesCall(gamesClient, 2)).addOnCompleteListener(new LeaderboardTaskListener(leaderboards));
        }

    }

}
