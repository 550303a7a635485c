/*
 * Click handler for the intro panel that builds a StartExerciseAction and runs it at once. Kind 0
 * builds action kind 0, which resets the session and hides every screen before starting; any other
 * kind builds action kind 1, which dismisses the intro and starts the pipeline.
 */
package app.exercise;

import jalroLia.Ejercicio;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ui.PanelState;

public final class IntroButtonListener implements View.OnClickListener {

    public final PanelState intro;
    public final Ejercicio exercise;
    public final int kind;

    public IntroButtonListener(PanelState intro, Ejercicio exercise, int id) {
        super();
        this.kind = id;
        this.intro = intro;
        this.exercise = exercise;
    }


    @Override
    public void onClick(View v) {
        // Any kind other than 0 maps to action kind 1, so values such as 2 or 5 behave like 1.
        switch (this.kind) {
            case 0:
                Ejercicio exercise = this.exercise;
                Intrinsics.checkNotNullParameter(this.intro, "$intro");
                Intrinsics.checkNotNullParameter(exercise, "this$0");
                StartExerciseAction action = new StartExerciseAction(this.intro, exercise, 0);
                action.invoke();
                break;
            default:
                Ejercicio owner = this.exercise;
                Intrinsics.checkNotNullParameter(this.intro, "$intro");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                StartExerciseAction newAction = new StartExerciseAction(this.intro, owner, 1);
                newAction.invoke();
                break;
        }
    }
}
