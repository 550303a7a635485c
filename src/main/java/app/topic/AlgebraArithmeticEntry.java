/*
 * Builds one exercise menu entry from a single integer kind. Three static switches map the same
 * kind to a title string resource, a description string resource and a question generator, and the
 * constructor passes the three to Problem in that order. Kind 0 has no case of its own and reaches
 * each switch's default branch, so it gets the coefficient title, its description and
 * QuestionGenerator.COEFFICIENT. Any kind above 29 or below 0 gets exactly the same entry. The
 * class adds nothing beyond its constructor and the three lookups.
 */
package app.topic;

import app.exercise.Problem;
import app.monomial.QuestionGenerator;
import com.minevan.mathemaclicks.R;

import quiz.enteros.QuestionAction;
import quiz.naturales.NaturalQuestion;
import quiz.racionales.QuizQuestion;

import polynomials.PolynomialExercise;

/**
 * One kind number picks the title, the description and the generator together.
 * The kinds are the exercises of the algebra and arithmetic menus: monomials (0 to 5),
 * polynomials (6 to 17), integers (18 to 23), natural numbers (24 to 28) and rationals (29).
 */
public final class AlgebraArithmeticEntry extends Problem {

    /**
     * Kinds outside 1 to 29, including 0 and negatives, all fall to the default case. The same
     * holds in the other two switches.
     */
    private static int titleResId(int kind) {
        // The cases run in blocks that follow the menus: 1 to 5 monomio_*, 6 to 17 polinomio_*, 18
        // to 23 enteros_*, 24 to 28 naturales_* and 29 racionales_division. For example, kind 12
        // returns R.string.polinomio_por_monomio here, and the other two switches give
        // desc_polinomio_por_monomio and PolynomialExercise.polynomialProduct for that kind.
        switch (kind) {
            case 1:
                return R.string.monomio_division;
            case 2:
                return R.string.monomio_grado;
            case 3:
                return R.string.monomio_parte_literal;
            case 4:
                return R.string.monomio_producto;
            case 5:
                return R.string.monomio_suma;
            case 6:
                return R.string.polinomio_coeficiente_principal;
            case 7:
                return R.string.polinomio_valor_numerico;
            case 8:
                return R.string.polinomio_factorizar;
            case 9:
                return R.string.polinomio_grado;
            case 10:
                return R.string.polinomio_productos_notables;
            case 11:
                return R.string.polinomio_desarrollar_sumar;
            case 12:
                return R.string.polinomio_por_monomio;
            case 13:
                return R.string.polinomio_producto;
            case 14:
                return R.string.polinomio_resta;
            case 15:
                return R.string.polinomio_suma;
            case 16:
                return R.string.polinomio_teorema_resto;
            case 17:
                return R.string.polinomio_termino_independiente;
            case 18:
                return R.string.enteros_division;
            case 19:
                return R.string.enteros_parentesis;
            case 20:
                return R.string.enteros_operaciones;
            case 21:
                return R.string.enteros_ordenar;
            case 22:
                return R.string.enteros_multiplicacion;
            case 23:
                return R.string.enteros_sustitucion;
            case 24:
                return R.string.naturales_division;
            case 25:
                return R.string.naturales_operaciones;
            case 26:
                return R.string.naturales_ordenar;
            case 27:
                return R.string.naturales_multiplicacion;
            case 28:
                return R.string.naturales_sustitucion;
            case 29:
                return R.string.racionales_division;
            // The default is the only path to the coefficient title, which is the title of kind 0;
            // a kind of 30 or -1 shows this title too instead of failing.
            default:
                return R.string.monomio_coeficiente;
        }
    }

    /**
     * Case order must match titleResId and generator exactly. Adding or moving a kind means
     * changing all three switches, or a theme shows another theme's text.
     */
    private static int descriptionResId(int kind) {
        // Each case returns the desc_ counterpart of the title with the same number, so kind 21
        // gives desc_enteros_ordenar beside the enteros_ordenar title.
        switch (kind) {
            case 1:
                return R.string.desc_monomio_division;
            case 2:
                return R.string.desc_monomio_grado;
            case 3:
                return R.string.desc_monomio_parte_literal;
            case 4:
                return R.string.desc_monomio_producto;
            case 5:
                return R.string.desc_monomio_suma;
            case 6:
                return R.string.desc_polinomio_coeficiente_principal;
            case 7:
                return R.string.desc_polinomio_valor_numerico;
            case 8:
                return R.string.desc_polinomio_factorizar;
            case 9:
                return R.string.desc_polinomio_grado;
            case 10:
                return R.string.desc_polinomio_productos_notables;
            case 11:
                return R.string.desc_polinomio_desarrollar_sumar;
            case 12:
                return R.string.desc_polinomio_por_monomio;
            case 13:
                return R.string.desc_polinomio_producto;
            case 14:
                return R.string.desc_polinomio_resta;
            case 15:
                return R.string.desc_polinomio_suma;
            case 16:
                return R.string.desc_polinomio_teorema_resto;
            case 17:
                return R.string.desc_polinomio_termino_independiente;
            case 18:
                return R.string.desc_enteros_division;
            case 19:
                return R.string.desc_enteros_parentesis;
            case 20:
                return R.string.desc_enteros_operaciones;
            case 21:
                return R.string.desc_enteros_ordenar;
            case 22:
                return R.string.desc_enteros_multiplicacion;
            case 23:
                return R.string.desc_enteros_sustitucion;
            case 24:
                return R.string.desc_naturales_division;
            case 25:
                return R.string.desc_naturales_operaciones;
            case 26:
                return R.string.desc_naturales_ordenar;
            case 27:
                return R.string.desc_naturales_multiplicacion;
            case 28:
                return R.string.desc_naturales_sustitucion;
            case 29:
                return R.string.desc_racionales_division;
            // Kind 0 and every out-of-range kind land here, in step with the coefficient title
            // chosen by the default of titleResId.
            default:
                return R.string.desc_monomio_coeficiente;
        }
    }

    // The result type is inferred from the generator parameter of Problem's constructor.
    @SuppressWarnings("unchecked")
    private static <T> T generator(int kind) {
        // Kinds 1 to 5 use QuestionGenerator, 6 to 17 PolynomialExercise, 18 to 23 QuestionAction,
        // 24 to 28 NaturalQuestion, and 29 QuizQuestion. Anything else uses
        // QuestionGenerator.COEFFICIENT.
        switch (kind) {
            // Monomial kinds 1 to 5 map in order to QUOTIENT, DEGREE, LITERAL_PART, PRODUCT and
            // SUM, the same order as the division, degree, literal part, product and sum titles.
            case 1:
                // The cast is unchecked because of erasure. A value that does not fit Problem's
                // parameter fails only where it is used, not here.
                return (T) QuestionGenerator.QUOTIENT;
            case 2:
                return (T) QuestionGenerator.DEGREE;
            case 3:
                return (T) QuestionGenerator.LITERAL_PART;
            case 4:
                return (T) QuestionGenerator.PRODUCT;
            case 5:
                return (T) QuestionGenerator.SUM;
            // The twelve polynomial kinds each return a different PolynomialExercise member. A
            // title and a generator are paired only by sharing a case number, so kind 6 pairs
            // monomialEvaluation with the polinomio_coeficiente_principal title.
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
            // The integer generators follow kind minus 18: kind 18 gives KIND_ZERO and kind 23
            // gives KIND_FIVE.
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
            // The natural-number generators follow kind minus 24: kind 24 gives variantZero and
            // kind 28 gives variantFour.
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
            // Kind 29 is the only rational exercise, fraction division.
            case 29:
                return (T) QuizQuestion.fractionDivision;
            // Kind 0 gets COEFFICIENT here, the same object that any unknown kind gets, so an
            // invalid kind still builds a coefficient exercise instead of throwing in this method.
            default:
                return (T) QuestionGenerator.COEFFICIENT;
        }
    }

    /**
     * All three lookups are static so they can run inside the super call, before the object
     * exists.
     */
    public AlgebraArithmeticEntry(int kind) {
        // The three lookups run left to right on the same kind before Problem's constructor body
        // runs, so the title, the description and the generator come from the same case number.
        super(titleResId(kind), descriptionResId(kind), generator(kind));
    }
}
