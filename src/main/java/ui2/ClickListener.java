package ui2;

import android.view.View;

import app.exercise.ViewTintHelper;
import app.quiz3.QuizScreen;

/**
 * Click actions picked by kind: 4 shows the next question of the screen's pipeline.
 * listeners.ClickListener and app.listeners.ClickListener are this class.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 4:
                ((ViewTintHelper) ((QuizScreen) this.target).getCallback()).next();
                break;
            default:
                break;
        }
    }
}
