/*
 * Runnable with two jobs chosen by constructor. For a TablaLideres it asks the Play Games sign-in
 * client whether the player is authenticated and hands the outcome to AuthCompleteListener,
 * carrying the userRequested flag; SingleThreadLaunchFunction runs this job on its own
 * single-thread executor with the flag true. For a View it asks the input method manager to show
 * the soft keyboard for that view.
 */
package app.exercise;

import jalroLia.TablaLideres;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import K.G_2;
import K.J_2;
import K.l0_2;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

import playgames.GamesSignInClient;
import playgames.PlayGames;
import playgames.PlayGamesSdk;

import kotlin.jvm.internal.Intrinsics;

import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class DeferredActionRunnable implements Runnable {
    /**
     * Typed as KeyEvent.Callback so both a TablaLideres and a View fit; run casts it back
     * according to kind.
     */
    public final KeyEvent.Callback target;
    public final int kind;
    /**
     * For kind 0 it becomes AuthCompleteListener's userRequested flag.
     */
    public final boolean flag;

    public DeferredActionRunnable(TablaLideres leaderboards, boolean userRequested) {
        this.kind = 0;
        this.target = leaderboards;
        this.flag = userRequested;
    }

    public DeferredActionRunnable(View target) {
        this.kind = 1;
        this.target = target;
        this.flag = false;
    }

    @Override
    public final void run() {
        switch(kind) {
            case 0:
                TablaLideres leaderboards = (TablaLideres)target;
                Intrinsics.checkNotNullParameter(leaderboards, "this$0");
                Preconditions.checkState(PlayGamesSdk.initialized,
                        "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.");
                Preconditions.checkState(PlayGamesSdk.initialized,
                        "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.");
                AtomicReference sdk = PlayGamesSdk.instance;
                GamesSignInClient gamesClient = PlayGames.getGamesSignInClient(((PlayGamesSdk) sdk.get()).application);
                Preconditions.checkState(PlayGamesSdk.initialized,
                        "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.");
                PlayGames.getGamesSignInClient(((PlayGamesSdk) sdk.get()).application);
                // The completion source is read from the client's completionSources reference and
                // passed with the application into isAuthenticated; the task it returns, whether
                // it succeeds or fails, reaches AuthCompleteListener.
                TaskCompletionSource signInClient = (TaskCompletionSource) gamesClient.completionSources.get();
                GamesSignInClient.isAuthenticated(gamesClient.application, signInClient).addOnCompleteListener(new AuthCompleteListener(leaderboards, flag));
                break;
            case 1:
                View view = (View)target;
                if (flag) {
                    WeakHashMap viewMap = J_2.a;
                    l0_2 controller;
                    if (Build.VERSION.SDK_INT >= 30) {
                        controller = G_2.b(view);
                    } else {
                        Context context = view.getContext();
                        while (true) {
                            if (!(context instanceof ContextWrapper)) {
                                controller = null;
                                break;
                            } else if (context instanceof Activity) {
                                Window window = ((Activity) context).getWindow();
                                controller = window != null ? new l0_2(window, view) : null;
                                break;
                            } else {
                                context = ((ContextWrapper) context).getBaseContext();
                            }
                        }
                    }
                    if (controller != null) {
                        controller.a.F0();
                        return;
                    }
                }
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT, an implicit request that the system
                // may decline to show.
                InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(InputMethodManager.class);
                inputMethodManager.showSoftInput(view, 1);
                return;
        }
    }
}
