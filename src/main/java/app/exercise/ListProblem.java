package app.exercise;

import com.minevan.mathemaclicks.R;

import java.util.ArrayList;

/**
 * Problema que agrupa una lista de problemas y en cada pregunta elige uno al azar.
 */

public final class ListProblem extends Problem {

    /**
     * Lista de problems.
     */
    public final ArrayList problems;

    /**
     * Genera una instancia de {@code ListProblem} con el {@code problemData} facilitado.
     *
     * @param problemData Lista de problemas.
     */
    public ListProblem(ArrayList problemData) {
        // The dispatcher and the problems field hold the same list, so any change to it also
        // changes which problems can be drawn.
        super(R.string.grupoDeProblemas, R.string.desc_grupoDeProblemas, new ProblemDispatcher(problemData));
        this.problems = problemData;
    }

    /** Kotlin callers pass a MutableList; it is the ArrayList they built. */
    public ListProblem(java.util.List problemData) {
        this((ArrayList) problemData);
    }

    @Override
    public String getText() {
        return super.getText();
    }


    @Override
    public void setText(String text) {
        super.setText(text);
        // displayName follows the text, so a session created afterwards uses this text instead of
        // the resource entry name.
        this.displayName = text;
    }
}
