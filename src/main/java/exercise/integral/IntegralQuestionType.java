/*
 * Formats question text. One Function2 class holds fourteen public constants, and each constant's
 * index picks a branch in invoke. invoke casts the first argument to Question and the second to
 * List, then null-checks both. It fills one string resource template through setFormattedText,
 * using items taken by position from the list, and returns Unit.INSTANCE. IntegralExerciseType
 * passes these constants to QuestionLoader, which supplies the Question and the data list when it
 * calls them.
 */
package exercise.integral;

import app.exercise.Question;

import com.minevan.mathemaclicks.R;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IntegralQuestionType extends Lambda implements Function2 {
    /**
     * The constants carry indexes 0 to 13 in declaration order. The index alone decides which
     * branch of invoke runs.
     */
    public static final IntegralQuestionType TWO_ITEMS = new IntegralQuestionType(0);
    public static final IntegralQuestionType THREE_ITEMS = new IntegralQuestionType(1);
    public static final IntegralQuestionType TWO_ITEMS_ALTERNATE = new IntegralQuestionType(2);
    public static final IntegralQuestionType INTEGRAL_EXPRESSION = new IntegralQuestionType(3);
    public static final IntegralQuestionType FRACTIONS_BASIC = new IntegralQuestionType(4);
    public static final IntegralQuestionType INTEGRAL_FRACTIONS_DOUBLE = new IntegralQuestionType(5);
    public static final IntegralQuestionType INTEGRAL_FRACTIONS_SIMPLE = new IntegralQuestionType(6);
    public static final IntegralQuestionType INTEGRAL_BY_PARTS = new IntegralQuestionType(7);
    public static final IntegralQuestionType INTEGRAL_PROPOSE_CHANGE = new IntegralQuestionType(8);
    public static final IntegralQuestionType INTEGRAL_PROPOSE_PARTS = new IntegralQuestionType(9);
    public static final IntegralQuestionType INTEGRAL_BARROW = new IntegralQuestionType(10);
    public static final IntegralQuestionType INTEGRAL_SIMPLE = new IntegralQuestionType(11);
    public static final IntegralQuestionType INTEGRAL_SIMPLE_SCALED = new IntegralQuestionType(12);
    /**
     * INTEGRAL_SUM has index 13, and invoke has no case 13, so it is handled by the default
     * branch.
     */
    public static final IntegralQuestionType INTEGRAL_SUM = new IntegralQuestionType(13);
    /**
     * Any index outside 0–12 also reaches the default branch, so a new constant needs its own case
     * to get a different template.
     */
    public final int index;

    /**
     * super(2) gives the Lambda base an arity of 2, matching the two parameters of invoke.
     */
    public IntegralQuestionType(int i) {
        super(2);
        index = i;
    }

    /**
     * Both casts run before the null checks. An argument of the wrong type throws
     * ClassCastException, while a null passes the cast and is then rejected by
     * checkNotNullParameter.
     */
    @Override
    public final Object invoke(Object target, Object values) {
        switch (index) {
            case 0: {
                Question pregunta = (Question) target;
                List datos = (List) values;
                Intrinsics.checkNotNullParameter(pregunta, "pregunta");
                Intrinsics.checkNotNullParameter(datos, "datos");
                // Needs at least two list items, and both must be Strings. A shorter list throws
                // IndexOutOfBoundsException, and a non-String item throws ClassCastException.
                pregunta.setFormattedText(R.string.pregunta_integral_dos, (String) datos.get(0), (String) datos.get(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Question pregunta = (Question) target;
                List datos = (List) values;
                Intrinsics.checkNotNullParameter(pregunta, "pregunta");
                Intrinsics.checkNotNullParameter(datos, "datos");
                // Same rule as the two-item case, but it needs three String items, filled in list
                // order.
                pregunta.setFormattedText(R.string.pregunta_integral_tres, (String) datos.get(0), (String) datos.get(1), (String) datos.get(2));
                return Unit.INSTANCE;
            }
            case 2: {
                Question pregunta = (Question) target;
                List datos = (List) values;
                Intrinsics.checkNotNullParameter(pregunta, "pregunta");
                Intrinsics.checkNotNullParameter(datos, "datos");
                // Same two-item shape as index 0 but with the alternate template, so the two
                // constants differ only in the resource used.
                pregunta.setFormattedText(R.string.pregunta_integral_dos_alt, (String) datos.get(0), (String) datos.get(1));
                return Unit.INSTANCE;
            }
            // Cases 3, 11, 12 and the default share template R.string.pregunta_integral and build the
            // same LaTeX integral.
            case 3: {
                Question pregunta = (Question) target;
                String[] args = new String[1];
                List datos = (List) values;
                Intrinsics.checkNotNullParameter(pregunta, "pregunta");
                Intrinsics.checkNotNullParameter(datos, "datos");
                // Item 0 is the variable and item 1 is the integrand: ["x", "x^2"] gives "\int x^2
                // dx". These items are concatenated without a cast, so a non-String item shows its
                // toString() form instead of throwing.
                args[0] = "\\int " + datos.get(1) + " d" + datos.get(0);
                pregunta.setFormattedText(R.string.pregunta_integral, args);
                return Unit.INSTANCE;
            }
            case 4: {
                Question pregunta = (Question) target;
                List datos = (List) values;
                Intrinsics.checkNotNullParameter(pregunta, "pregunta");
                Intrinsics.checkNotNullParameter(datos, "datos");
                // Only item 0 is read, and any further items are ignored. The same holds for
                // indexes 5, 6, 8, 9 and 10 below.
                pregunta.setFormattedText(R.string.pregunta_integral_fracciones, (String) datos.get(0));
                return Unit.INSTANCE;
            }
            case 5: {
                Question pregunta = (Question) target;
                List datos = (List) values;
                Intrinsics.checkNotNullParameter(pregunta, "pregunta");
                Intrinsics.checkNotNullParameter(datos, "datos");
                pregunta.setFormattedText(R.string.pregunta_integral_fracciones_dobles, (String) datos.get(0));
                return Unit.INSTANCE;
            }
            case 6: {
                Question pregunta = (Question) target;
                List datos = (List) values;
                Intrinsics.checkNotNullParameter(pregunta, "pregunta");
                Intrinsics.checkNotNullParameter(datos, "datos");
                pregunta.setFormattedText(R.string.pregunta_integral_fracciones_simples, (String) datos.get(0));
                return Unit.INSTANCE;
            }
            case 7: {
                Question pregunta = (Question) target;
                List datos = (List) values;
                Intrinsics.checkNotNullParameter(pregunta, "pregunta");
                Intrinsics.checkNotNullParameter(datos, "datos");
                // The by-parts template takes two String items, in list order.
                pregunta.setFormattedText(R.string.pregunta_integral_por_partes, (String) datos.get(0), (String) datos.get(1));
                return Unit.INSTANCE;
            }
            case 8: {
                Question pregunta = (Question) target;
                List datos = (List) values;
                Intrinsics.checkNotNullParameter(pregunta, "pregunta");
                Intrinsics.checkNotNullParameter(datos, "datos");
                pregunta.setFormattedText(R.string.pregunta_integral_proponer_cambio, (String) datos.get(0));
                return Unit.INSTANCE;
            }
            case 9: {
                Question pregunta = (Question) target;
                List datos = (List) values;
                Intrinsics.checkNotNullParameter(pregunta, "pregunta");
                Intrinsics.checkNotNullParameter(datos, "datos");
                pregunta.setFormattedText(R.string.pregunta_integral_proponer_partes, (String) datos.get(0));
                return Unit.INSTANCE;
            }
            case 10: {
                Question pregunta = (Question) target;
                List datos = (List) values;
                Intrinsics.checkNotNullParameter(pregunta, "pregunta");
                Intrinsics.checkNotNullParameter(datos, "datos");
                pregunta.setFormattedText(R.string.pregunta_integral_barrow, (String) datos.get(0));
                return Unit.INSTANCE;
            }
            case 11: {
                Question pregunta = (Question) target;
                String[] args = new String[1];
                List datos = (List) values;
                Intrinsics.checkNotNullParameter(pregunta, "pregunta");
                Intrinsics.checkNotNullParameter(datos, "datos");
                // Same result as index 3. With ["t", "\sin t"] the argument is "\int \sin t dt".
                args[0] = "\\int " + datos.get(1) + " d" + datos.get(0);
                pregunta.setFormattedText(R.string.pregunta_integral, args);
                return Unit.INSTANCE;
            }
            case 12: {
                Question pregunta = (Question) target;
                String[] args = new String[1];
                List datos = (List) values;
                Intrinsics.checkNotNullParameter(pregunta, "pregunta");
                Intrinsics.checkNotNullParameter(datos, "datos");
                args[0] = "\\int " + datos.get(1) + " d" + datos.get(0);
                pregunta.setFormattedText(R.string.pregunta_integral, args);
                return Unit.INSTANCE;
            }
            default: {
                Question pregunta = (Question) target;
                String[] args = new String[1];
                List datos = (List) values;
                Intrinsics.checkNotNullParameter(pregunta, "pregunta");
                Intrinsics.checkNotNullParameter(datos, "datos");
                // Reached for index 13 (INTEGRAL_SUM) and for any index outside 0–12. It builds
                // the same integral argument from items 1 and 0.
                args[0] = "\\int " + datos.get(1) + " d" + datos.get(0);
                pregunta.setFormattedText(R.string.pregunta_integral, args);
                return Unit.INSTANCE;
            }
        }
    }
}
