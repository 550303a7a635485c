package app.derivative;

import app.exercise.Problem;
import com.minevan.mathemaclicks.R;

/**
 * One kind number picks the title, the description and the generator of a one-variable derivative
 * exercise: 0 quotient, 1 chain rule, 2 mixed, 3 sum, 4 elementary function, 5 product.
 */
public final class DerivativeEntry extends Problem {

    private static final int[] TITLES = {R.string.derivada_cociente, R.string.derivada_cadena, R.string.derivada_combinada,
            R.string.derivada_suma, R.string.derivada_elemental, R.string.derivada_producto};
    private static final int[] DESCRIPTIONS = {R.string.desc_derivada_cociente, R.string.desc_derivada_cadena,
            R.string.desc_derivada_combinada, R.string.desc_derivada_suma, R.string.desc_derivada_elemental,
            R.string.desc_derivada_producto};
    private static final QuestionBuilder[] GENERATORS = {QuestionBuilder.QUOTIENT, QuestionBuilder.CHAIN,
            QuestionBuilder.COMBINED, QuestionBuilder.SUM, QuestionBuilder.ELEMENTARY, QuestionBuilder.PRODUCT};

    public DerivativeEntry(int kind) {
        super(TITLES[kind], DESCRIPTIONS[kind], GENERATORS[kind]);
    }
}
