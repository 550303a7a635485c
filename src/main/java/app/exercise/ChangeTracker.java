package app.exercise;

import app.chart.MathJaxTextView;
import kotlin.jvm.internal.Intrinsics;
import touch.TouchListener;

/**
 * Tiene dos usos: enlaza el toque sobre la vista de una pregunta con su acción, o lleva la
 * cuenta de qué contadores pasaron a estar activos o inactivos desde la última consulta.
 */
public final class ChangeTracker {

    // Vista de la pregunta, o los valores actuales de los contadores.
    public final Object timestamps;

    // Estado de la pregunta, o si cada contador estaba activo en la última consulta.
    public final Object previous;

    // Contexto de la UI, o el arreglo de salida: 1 si el contador pasó a activo, 2 si dejó de estarlo, 0 si no cambió.
    public final Object changes;

    /**
     * Marca si hay cambios pendientes de consultar.
     */
    public boolean dirty = false;

    // Other names the generators use for the answer view and the right-answer flag.
    public Object getView() { return timestamps; }
    public Object getRelatedObject() { return timestamps; }
    public Object getInternalModel() { return timestamps; }
    public boolean getCorrect() { return dirty; }
    public boolean isCorrect() { return dirty; }
    public boolean isRight() { return dirty; }
    public void setCorrect(boolean correct) { this.dirty = correct; }

    /**
     * Enlaza el toque sobre la vista con la acción de fallo de la pregunta.
     *
     * @param quiz    Vista de la pregunta.
     * @param problem Estado de la pregunta.
     */
    public ChangeTracker(MathJaxTextView quiz, QuestionState problem) {

        Intrinsics.checkNotNullParameter(problem, "problema");

        this.timestamps = quiz;
        this.previous = problem;
        // changes holds the task's UiContext here, which the success and failure paths use when
        // setting the text.
        this.changes = (UiContext) problem.owner.context;

        // Mode 1 is the failure path, so touching the question view counts as a wrong answer
        // unless it was already answered.
        AnswerTouchAction act = new AnswerTouchAction(this, 1);
        quiz.getView().setOnTouchListener(new TouchListener(1, act));

    }

    /**
     * Inicializa contadores vacíos.
     */
    public ChangeTracker(int size) {

        // Every counter starts inactive, so the first positive value is reported as 1.
        this.timestamps = new long[size];
        this.previous = new boolean[size];
        this.changes = new int[size];

    }

    /**
     * Devuelve un array de cambios de estado respecto a la última ejecución.
     *
     * @return Por cada contador: 1 si pasó a activo, 2 si dejó de estarlo, 0 si no cambió;
     * {@code null} si no hay cambios pendientes.
     */
    public int[] takeChanges() {

        // The read and the reset of dirty both happen under the instance lock.
        synchronized (this) {

            // null means nothing is pending, which is different from an array of all zeros.
            if (!dirty) {

                return null;

            }

            int j = 0;
            // These casts hold only for instances made by the size constructor.
            for (long i : (long[]) timestamps) {

                int tempIndex = j++;

                // Un contador es activo si su valor es positivo.
                boolean activo = i > 0;

                // Obt el estado previo.
                boolean[] previousStates = (boolean[]) previous;
                boolean estadoPrevio = previousStates[tempIndex];

                // Si el registro activo ha cambiado, marcar el estado de cambio apropiado.
                if (activo != estadoPrevio) {
                    ((int[]) changes)[tempIndex] = activo ? 1 : 2;
                } else {
                    ((int[]) changes)[tempIndex] = 0;
                }

                // Guardar el estado actual.
                previousStates[tempIndex] = activo;

            }

            // A second call returns null until dirty is set again.
            dirty = false;

            // The output array is reused on every call, so callers get a copy.
            return ((int[]) changes).clone();

        }
    }
}
