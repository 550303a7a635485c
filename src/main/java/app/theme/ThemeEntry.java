package app.theme;

import app.exercise.Problem;

import quiz.enteros.QuestionAction;
import quiz.naturales.NaturalQuestion;
import quiz.racionales.QuizQuestion;

import polynomials.PolynomialExercise;

/**
 * One kind number picks the title, the description and the generator together.
 */
public final class ThemeEntry extends Problem {

    /**
     * Kinds outside 1 to 29, including 0 and negatives, all fall to the default case. The same
     * holds in the other two switches.
     */
    private static int titleResId(int kind) {
        switch (kind) {
            case 1:
                return 2131755562;
            case 2:
                return 2131755584;
            case 3:
                return 2131755628;
            case 4:
                return 2131755633;
            case 5:
                return 2131755641;
            case 6:
                return 2131755561;
            case 7:
                return 2131755580;
            case 8:
                return 2131755581;
            case 9:
                return 2131755585;
            case 10:
                return 2131755586;
            case 11:
                return 2131755587;
            case 12:
                return 2131755635;
            case 13:
                return 2131755636;
            case 14:
                return 2131755640;
            case 15:
                return 2131755642;
            case 16:
                return 2131755644;
            case 17:
                return 2131755645;
            case 18:
                return 2131755558;
            case 19:
                return 2131755555;
            case 20:
                return 2131755623;
            case 21:
                return 2131755625;
            case 22:
                return 2131755632;
            case 23:
                return 2131755554;
            case 24:
                return 2131755559;
            case 25:
                return 2131755624;
            case 26:
                return 2131755626;
            case 27:
                return 2131755634;
            case 28:
                return 2131755556;
            case 29:
                return 2131755563;
            default:
                return 2131755560;
        }
    }

    /**
     * Case order must match titleResId and generator exactly. Adding or moving a kind means
     * changing all three switches, or a theme shows another theme's text.
     */
    private static int descriptionResId(int kind) {
        switch (kind) {
            case 1:
                return 2131755319;
            case 2:
                return 2131755342;
            case 3:
                return 2131755367;
            case 4:
                return 2131755372;
            case 5:
                return 2131755380;
            case 6:
                return 2131755318;
            case 7:
                return 2131755338;
            case 8:
                return 2131755339;
            case 9:
                return 2131755343;
            case 10:
                return 2131755344;
            case 11:
                return 2131755345;
            case 12:
                return 2131755374;
            case 13:
                return 2131755375;
            case 14:
                return 2131755379;
            case 15:
                return 2131755381;
            case 16:
                return 2131755383;
            case 17:
                return 2131755384;
            case 18:
                return 2131755315;
            case 19:
                return 2131755312;
            case 20:
                return 2131755362;
            case 21:
                return 2131755364;
            case 22:
                return 2131755371;
            case 23:
                return 2131755311;
            case 24:
                return 2131755316;
            case 25:
                return 2131755363;
            case 26:
                return 2131755365;
            case 27:
                return 2131755373;
            case 28:
                return 2131755313;
            case 29:
                return 2131755320;
            default:
                return 2131755317;
        }
    }

    // The result type is inferred from the generator parameter of Problem's constructor.
    @SuppressWarnings("unchecked")
    private static <T> T generator(int kind) {
        // Kinds 1 to 5 use QuestionGenerator, 6 to 17 PolynomialExercise, 18 to 23 QuestionAction,
        // 24 to 28 NaturalQuestion, and 29 QuizQuestion. Anything else uses
        // QuestionGenerator.FIRST.
        switch (kind) {
            case 1:
                // The cast is unchecked because of erasure. A value that does not fit Problem's
                // parameter fails only where it is used, not here.
                return (T) QuestionGenerator.SECOND;
            case 2:
                return (T) QuestionGenerator.THIRD;
            case 3:
                return (T) QuestionGenerator.FOURTH;
            case 4:
                return (T) QuestionGenerator.FIFTH;
            case 5:
                return (T) QuestionGenerator.SIXTH;
            case 6:
                return (T) PolynomialExercise.monomialEvaluation;
            case 7:
                return (T) PolynomialExercise.valueAtPoint;
            case 8:
                return (T) PolynomialExercise.productFactoring;
            case 9:
                return (T) PolynomialExercise.squareExpansion;
            case 10:
                return (T) PolynomialExercise.squareFactoring;
            case 11:
                return (T) PolynomialExercise.sumOfSquares;
            case 12:
                return (T) PolynomialExercise.polynomialProduct;
            case 13:
                return (T) PolynomialExercise.binomialProduct;
            case 14:
                return (T) PolynomialExercise.quadraticFactoring;
            case 15:
                return (T) PolynomialExercise.constantEvaluation;
            case 16:
                return (T) PolynomialExercise.stringEvaluation;
            case 17:
                return (T) PolynomialExercise.rootSubstitution;
            case 18:
                return (T) QuestionAction.KIND_ZERO;
            case 19:
                return (T) QuestionAction.KIND_ONE;
            case 20:
                return (T) QuestionAction.KIND_TWO;
            case 21:
                return (T) QuestionAction.KIND_THREE;
            case 22:
                return (T) QuestionAction.KIND_FOUR;
            case 23:
                return (T) QuestionAction.KIND_FIVE;
            case 24:
                return (T) NaturalQuestion.variantZero;
            case 25:
                return (T) NaturalQuestion.variantOne;
            case 26:
                return (T) NaturalQuestion.variantTwo;
            case 27:
                return (T) NaturalQuestion.variantThree;
            case 28:
                return (T) NaturalQuestion.variantFour;
            case 29:
                return (T) QuizQuestion.fractionDivision;
            default:
                return (T) QuestionGenerator.FIRST;
        }
    }

    /**
     * All three lookups are static so they can run inside the super call, before the object
     * exists.
     */
    public ThemeEntry(int kind) {
        super(titleResId(kind), descriptionResId(kind), generator(kind));
    }
}
