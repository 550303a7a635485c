/*
 * Countdown for an exercise that writes the remaining time into a text view each second. When it
 * runs out, it marks every screen of the session's pipeline initialized, hides their resolved and
 * during elements, and posts a DispatchRunnable to the main thread.
 */
package app.exercise;

import jalroLia.Ejercicio;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.widget.TextView;

import app.behavior.DispatchRunnable;
import app.chart.UiElements;
import com.minevan.mathemaclicks.R;

import kotlin.jvm.internal.Intrinsics;


import java.util.Calendar;

public final class ExerciseTimer extends CountDownTimer {
    public final Ejercicio exercise;
    public final TextView timerView;
    public final long durationMillis;
    public final long startedAt;
    public long lastTick;
    public boolean finished;

    public ExerciseTimer(Ejercicio actividadActivity, TextView timerView, long millisEndTime) {
       Intrinsics.checkNotNullParameter(actividadActivity, "actividadActivity");
       // Ticks every 1000 ms for millisEndTime in total; startedAt records the wall-clock start in
       // milliseconds.
       super(millisEndTime, 1000L);
       this.exercise = actividadActivity;
       this.timerView = timerView;
        this.durationMillis = millisEndTime;
       this.startedAt = Calendar.getInstance().getTimeInMillis();
    }

    @Override
    public void onFinish() {
        QuizScreen[] stages = (QuizScreen[]) exercise.getPartida().pipeline.screens;
        int count = stages.length;
        for (int index = 0; index < count; ++index) {
            QuizScreen stage = stages[index];
            stage.initialized = true;
            UiElements.Companion.hideAll((UiElements) stage.resolvedElements);
            UiElements.Companion.hideAll((UiElements) stage.duringElements);
        }
        android.os.Handler mHandlerDespacha = new Handler(Looper.getMainLooper());
        // A zero delay still queues DispatchRunnable on the main looper, so it runs after onFinish
        // returns, not inside it.
        mHandlerDespacha.postDelayed(new DispatchRunnable(6, this), 0L);
    }

    @Override
    public void onTick(long millisUntilFinished){
        TextView textView = this.timerView;
        if(textView!=null) {
            UiContext uiContext = this.exercise.contextoUI;
            if (uiContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contextoUI");
                throw null;
            }
            // Remaining milliseconds are floored to whole seconds before formatting, so 65999
            // gives 65, shown as 01:05 in the tiempo_restante string.
            textView.setText(uiContext.getFormattedString(R.string.tiempo_restante, DateUtils.formatElapsedTime(millisUntilFinished/1000).toString()));
        }
    }
}
