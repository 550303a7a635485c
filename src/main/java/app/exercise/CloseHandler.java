/*
 * Back-press callback that closes one of two owners, chosen by kind and held in owner2: an
 * exercise, whose running timer is cancelled before the activity finishes, or a FragmentManager,
 * which runs its own handling.
 */
package app.exercise;

import jalroLia.Ejercicio;

import android.os.CountDownTimer;

import androidx.activity.OnBackPressedCallback;
import fragments.FragmentManager;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Closes its owner: an Ejercicio for kind 0, the FragmentManager stand-in for kind 1.
 */
public final class CloseHandler extends OnBackPressedCallback {
    public boolean cancellable;
    public final CopyOnWriteArrayList listeners;
    public Function0 listeners2;
    public Object owner2;
    public int kind;

    /**
     * Exercise handlers start cancellable; the FragmentManager constructor starts them not cancellable.
     */
    public CloseHandler(Ejercicio ejercicio) {
        this(true);
        this.kind = 0;
        this.owner2 = ejercicio;

    }

    public CloseHandler(FragmentManager fragment) {
        this(false);
        this.kind = 1;
        this.owner2 = fragment;

    }

    /**
     * z becomes the enabled state passed to OnBackPressedCallback and is also kept in cancellable.
     */
    public CloseHandler(boolean z) {
        super(z);
        this.cancellable = z;
        this.listeners = new CopyOnWriteArrayList();
    }

    @Override
    public void handleOnBackPressed() {
        close();
    }

    public final void close() {
        switch (this.kind) {
            case 0:
                Ejercicio ejercicio = (Ejercicio) this.owner2;
                // The timer can be null, for instance after StartExerciseAction kind 0 clears it,
                // so it is cancelled only when present; cancelling first stops further ticks once
                // the activity finishes.
                CountDownTimer countDownTimer = ejercicio.getPartida().timer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                ejercicio.finish();
                break;
            default:
                FragmentManager fragment = (FragmentManager) this.owner2;
                // y(true) runs in both cases, before h.a decides whether N or g.b follows.
                fragment.y(true);
                if (fragment.h.a) {
                    fragment.N();
                    break;
                } else {
                    fragment.g.b();
                    break;
                }
        }
    }
}
