/*
 * Builds a full-width button for one exercise object. The label comes from an ExerciseStatement's
 * text resource, or from a Problem's name, which is computed once and cached on the Problem. A
 * click goes to ButtonClickListener kind 0, which posts a DispatchRunnable carrying this button.
 */
package app.chart;

import android.graphics.Color;
import android.view.ViewGroup;

import app.exercise.ListProblem;
import app.exercise.Problem;
import app.exercise.UiContext;
import kotlin.jvm.internal.Intrinsics;
import common.ExerciseStatement;

public final class ExerciseButton extends ButtonView {
    public final Object exercise;

    public ExerciseButton(UiContext contextoUI, Object obj) {
        Intrinsics.checkNotNullParameter(contextoUI, "contextoUI");
        Intrinsics.checkNotNullParameter(obj, "ejercicio");
        super(contextoUI);
        this.exercise = obj;
        this.button.setPaddingRelative(40, 25, 40, 25);
        this.textButton.setTextSize(30.0f);
        // Only a ListProblem gets white text; every other object keeps the Button's default text
        // colour.
        if (obj instanceof ListProblem) {
            this.textButton.setTextColor(Color.WHITE);
        }
        setRoundedBackground(Color.WHITE, 40.0f);
        // An object that is neither an ExerciseStatement nor a Problem gets no text.
        if (obj instanceof ExerciseStatement) {
            this.textButton.setText(contextoUI.getFormattedString(((ExerciseStatement) obj).textResId, new String[0]));
        } else if (obj instanceof Problem) {
            Problem problem = (Problem) obj;
            // The name is resolved from titleResId only once and written back to the Problem, so
            // later buttons for the same Problem reuse the stored string.
            if (problem.name == null) {
                problem.name = contextoUI.getFormattedString(problem.titleResId, new String[0]);
            }
            String str = problem.name;
            Intrinsics.checkNotNull(str);
            this.textButton.setText(str);
        }
        // The content description embeds the exercise object's toString().
        this.button.setContentDescription("InterfazUsuario.Boton " + obj + ".nombre");
        this.textButton.setOnClickListener(new ButtonClickListener(this, contextoUI));
        ViewGroup.LayoutParams layoutParams = this.button.getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
        // Width is 90% of the screen width, so a 1080 px screen gives (int)(972.0) = 972. A height
        // of -2 is WRAP_CONTENT.
        layoutParams.width = (int) (contextoUI.getScreenWidth() * 0.9f);
        layoutParams.height = -2;
        this.button.setLayoutParams(layoutParams);
    }
}
