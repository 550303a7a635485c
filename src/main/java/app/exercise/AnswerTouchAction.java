/*
 * Handles a touch on a question's answer: mode 0 handles a right answer and any other mode a wrong
 * one. Both paths take the answer view, the question's state and the UI context from the shared
 * ChangeTracker. The first path that scores a question records the result, saves it, shows the
 * result screen and stops the session timer. The answered and cancelled flags keep later touches
 * from scoring again.
 */
package app.exercise;

import algebra.Exponent;
import android.view.View;
import app.chart.BaseCard;
import app.chart.MathJaxTextView;
import app.chart.UiElements;
import com.minevan.mathemaclicks.R;
import kotlin.jvm.functions.Function0;
import p2.Lambda;
import resultados.Resultado;

import java.util.ArrayList;
import java.util.Calendar;

public final class AnswerTouchAction extends Lambda implements Function0 {

    public final int mode;

    /**
     * Acción ligada a una pregunta.
     *
     * @param tracker Estado compartido con la pregunta.
     * @param mode    0 para el acierto; otro valor para el fallo.
     */
    public AnswerTouchAction(ChangeTracker tracker, int mode) {

        super();

        this.mode = mode;
        this.state = tracker;

    }
    public final ChangeTracker state;

    @Override
    public final Object invoke() {

        switch (this.mode) {
            case 0 -> {
                // Marcar la pregunta como acertada.
                MathJaxTextView textView = (MathJaxTextView) state.timestamps;
                // The right-answer colour is applied on every touch in this mode, even when the
                // question was already scored.
                textView.setRoundedColorRes(textView.fontSize, R.color.respuesta_correcta, (UiContext) state.changes);

                QuestionState questionState = (QuestionState) state.previous;
                boolean pending = false;
                QuizScreen screen = questionState.owner;

                // Hacer aparecer la parte de abajo
                UiElements elements = (UiElements) screen.duringElements;
                ArrayList elementList = elements.elements;

                // Only the first bottom element is shown. The get(0) call throws if the list is
                // empty.
                BaseCard ecv = (BaseCard) elementList.get(0);
                View view = null;

                if (ecv != null)
                    view = ecv.getView();

                if (view != null)
                    view.setVisibility(View.VISIBLE);

                // A question that was already answered or failed still shows the bottom card but
                // is not scored again.
                if (!questionState.cancelled && !questionState.answered)
                    pending = true;

                if (pending) {

                    ExerciseSession session = (ExerciseSession) screen.match;
                    Resultado stats = session.stats;

                    if (stats != null) {
                        // Actualizar puntaje.
                        int newScore = 100 + session.scoreStep * stats.streak;

                        session.score = new Exponent(newScore);

                        stats.record(1, newScore);

                        // Guardar cambios.
                        session.saveResults();

                    }

                    screen.showResult();

                    // Parar el cronómetro.
                    ExerciseTimer timer = session.timer;

                    if (timer != null) {

                        // The elapsed time is only written on the first stop, so an already
                        // finished timer keeps its time. For example, a timer started at 1000 and
                        // stopped at 16000 gets 15000.
                        if (!timer.finished)
                            timer.lastTick = Calendar.getInstance().getTimeInMillis() - timer.startedAt;

                        timer.finished = true;

                        timer.cancel();

                    }
                }
                // This is set even when nothing was scored, so a later failing touch neither
                // recolours nor penalises the question.
                questionState.answered = true;
                return true;
            }
            default -> {
                ChangeTracker cv = this.state;

                // Marcar el fallo si la pregunta no se acertó antes.
                QuestionState questionState = (QuestionState) cv.previous;

                // A failure after a right answer leaves the right-answer colour in place.
                if (!questionState.answered) {

                    MathJaxTextView textView = (MathJaxTextView) cv.timestamps;
                    textView.setRoundedColorRes(textView.fontSize, R.color.respuesta_incorrecta, (UiContext) cv.changes);

                }

                if (!questionState.cancelled) {
                    if (!questionState.answered) {
                        if (!questionState.cancelled) {
                            if (!questionState.answered) {
                                // The flag is set before scoring, so any later failing touch skips
                                // this block.
                                questionState.cancelled = true;

                                QuizScreen screen = questionState.owner;
                                ExerciseSession session = (ExerciseSession) screen.match;
                                Resultado stats = session.stats;

                                if (stats != null) {
                                    // A failure always costs a fixed -50, whatever the streak.
                                    session.score = new Exponent(-50);

                                    stats.record(0, -50);

                                    session.saveResults();
                                }

                                screen.showResult();

                                // Parar el cronómetro.
                                ExerciseTimer timer = ((ExerciseSession) screen.match).timer;

                                if (timer != null) {

                                    if (!timer.finished)
                                        timer.lastTick = Calendar.getInstance().getTimeInMillis() - timer.startedAt;

                                    timer.finished = true;

                                    timer.cancel();

                                }
                            }
                        }
                    }
                }
                return true;
            }
        }
    }
}
