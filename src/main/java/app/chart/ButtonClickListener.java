/*
 * One click listener serves two cases, picked by the constructor. Kind 0 holds an ExerciseButton
 * and posts a DispatchRunnable for it to the main looper. Kind 1 holds a video id and opens it in
 * the YouTube app, falling back to the web watch page. onClick casts payload back to the type that
 * matches kind, so the two must always be set together, as each constructor does.
 */
package app.chart;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.exercise.UiContext;
import app.ui.DispatchRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * 0 selects the ExerciseButton branch; any other value selects the video branch in onClick's
     * default case.
     */
    public final int kind;
    public final UiContext contextUi;
    public final Object payload;

    public ButtonClickListener(ExerciseButton externalLinkView, UiContext contextoUI) {
        this.kind = 0;
        this.payload = externalLinkView;
        this.contextUi = contextoUI;
    }

    public ButtonClickListener(UiContext contextoUI, String idYoutube) {
        this.kind = 1;
        this.contextUi = contextoUI;
        this.payload = idYoutube;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ExerciseButton externalLinkView = (ExerciseButton) this.payload;
                UiContext contextoUI = this.contextUi;
                Intrinsics.checkNotNullParameter(externalLinkView, "this$0");
                Intrinsics.checkNotNullParameter(contextoUI, "$contextoUI");
                // A zero delay still defers the runnable to a later pass of the main looper, after
                // this click callback has returned.
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(externalLinkView, 2, contextoUI), 0L);
                return;
            default:
                UiContext contextoUI1 = this.contextUi;
                Intrinsics.checkNotNullParameter(contextoUI1, "$contextoUI");
                Context context = contextoUI1.context;
                String idYoutube = (String) this.payload;
                Intrinsics.checkNotNullParameter(idYoutube, "$idYoutube");
                try {
                    // The vnd.youtube scheme resolves only when an installed app handles it. If
                    // none does, ActivityNotFoundException sends control to the https watch URL
                    // built from the same id.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("vnd.youtube://".concat(idYoutube))));
                    return;
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/watch?v=".concat(idYoutube))));
                    return;
                }
        }
    }
}
