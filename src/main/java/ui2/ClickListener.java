package ui2;

import android.app.Activity;
import android.view.View;

import app.exercise.SingleThreadLaunchFunction;
import app.exercise.ViewTintHelper;
import app.exercise.QuizScreen;

/**
 * Click actions picked by kind: 3 closes the activity (welcome page back button), 4 shows the next
 * question of the screen's pipeline, 5 asks for the leaderboard (SingleThreadLaunchFunction).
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
            case 3:
                ((Activity) this.target).finish();
                break;
            case 5:
                new SingleThreadLaunchFunction(this.target).invoke();
                break;
            case 4:
                ((ViewTintHelper) ((QuizScreen) this.target).getPipeline()).next();
                break;
            default:
                break;
        }
    }
}
