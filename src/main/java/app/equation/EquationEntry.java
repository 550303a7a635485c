package app.equation;

import app.exercise.Problem;
import com.minevan.mathemaclicks.R;

/**
 * One kind number picks the title, the description and the generator of an equation exercise:
 * 0 the equation with a given solution, 1 the value of a polynomial, 2 solving an equation.
 */
public final class EquationEntry extends Problem {

    private static final int[] TITLES = {R.string.ecuacion_elegir, R.string.ecuacion_valor_polinomio, R.string.ecuacion_resolver};
    private static final int[] DESCRIPTIONS = {R.string.desc_ecuacion_elegir, R.string.desc_ecuacion_valor_polinomio, R.string.desc_ecuacion_resolver};

    public EquationEntry(int kind) {
        super(TITLES[kind], DESCRIPTIONS[kind],
                kind == 0 ? QuestionGenerator.CHOOSE_EQUATION : kind == 1 ? QuestionGenerator.POLYNOMIAL_VALUE : QuestionGenerator.SOLVE);
    }
}
