package quiz.derivadasParciales;

import app.exercise.Problem;
import com.minevan.mathemaclicks.R;

/**
 * One kind number picks the title, the description and the generator of a partial derivative
 * exercise: 0 to 3 are PartialDerivativeQuestion's LEVEL_ONE to LEVEL_FOUR.
 */
public final class PartialDerivativeEntry extends Problem {

    private static final int[] TITLES = {R.string.derivada_parcial_1, R.string.derivada_parcial_2,
            R.string.derivada_parcial_3, R.string.derivada_parcial_4};
    private static final int[] DESCRIPTIONS = {R.string.desc_derivada_parcial_1, R.string.desc_derivada_parcial_2,
            R.string.desc_derivada_parcial_3, R.string.desc_derivada_parcial_4};
    private static final PartialDerivativeQuestion[] GENERATORS = {PartialDerivativeQuestion.LEVEL_ONE,
            PartialDerivativeQuestion.LEVEL_TWO, PartialDerivativeQuestion.LEVEL_THREE,
            PartialDerivativeQuestion.LEVEL_FOUR};

    public PartialDerivativeEntry(int kind) {
        super(TITLES[kind], DESCRIPTIONS[kind], GENERATORS[kind]);
    }
}
