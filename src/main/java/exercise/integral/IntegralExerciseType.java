/*
 * Turns an int variant into a Problem by passing a title string resource, a description string
 * resource and a Function3 payload to the superclass constructor. Three static switches supply the
 * three values, and each must map the same variant to the same exercise. Variants 1–9 and the
 * default build a new LoaderReference around a QuestionLoader, which pairs a string key with an
 * IntegralQuestionType formatter. Variants 10–13 hand over QuestionGenerator constants instead.
 * Any variant outside 1–13, including 0 and negative values, gets the basic fractions exercise.
 */
package exercise.integral;

import app.exercise.Problem;
import app.exercise.QuestionLoader;
import app.percentage.QuestionGenerator;

import com.minevan.mathemaclicks.R;

import references.LoaderReference;

public final class IntegralExerciseType extends Problem {

    /**
     * The helpers are static because no instance code can run before super(); each one resolves a
     * single argument from the same variant.
     */
    public IntegralExerciseType(int variant) {
        super(titleResId(variant), descriptionResId(variant), payload(variant));
    }

    /**
     * Maps the variant to the title resource. Values without a case, such as 0, 14 or -1, fall to
     * the basic fractions title, which matches the default of the other two switches.
     */
    private static int titleResId(int variant) {
        switch (variant) {
            case 1:  return R.string.integral_fracciones_dobles;
            case 2:  return R.string.integral_fracciones_simples;
            case 3:  return R.string.integral_por_partes;
            case 4:  return R.string.integral_proponer_cambio;
            case 5:  return R.string.integral_proponer_partes;
            case 6:  return R.string.integral_barrow;
            case 7:  return R.string.integral_sencilla;
            case 8:  return R.string.integral_sencilla_escalada;
            case 9:  return R.string.integral_suma;
            case 10: return R.string.porcentaje_fracciones;
            case 11: return R.string.porcentaje_porcentajes;
            case 12: return R.string.porcentaje_aritmetica;
            case 13: return R.string.porcentaje_mixto;
            default: return R.string.integral_fracciones;
        }
    }

    /**
     * Cases 3 and 5 both return desc_integral_partes, so the by-parts and propose-parts exercises
     * show the same description under different titles.
     */
    private static int descriptionResId(int variant) {
        switch (variant) {
            case 1:  return R.string.desc_integral_fracciones_dobles;
            case 2:  return R.string.desc_integral_fracciones_simples;
            case 3:  return R.string.desc_integral_partes;
            case 4:  return R.string.desc_integral_proponer_cambio;
            case 5:  return R.string.desc_integral_partes;
            case 6:  return R.string.desc_integral_barrow;
            case 7:  return R.string.desc_integral_sencilla;
            case 8:  return R.string.desc_integral_sencilla_escalada;
            case 9:  return R.string.desc_integral_suma;
            case 10: return R.string.desc_porcentaje_fracciones;
            case 11: return R.string.desc_porcentaje_porcentajes;
            case 12: return R.string.desc_porcentaje_aritmetica;
            case 13: return R.string.desc_porcentaje_mixto;
            default: return R.string.desc_integral_fracciones;
        }
    }

    /**
     * Builds the question source for the variant. Each LoaderReference gets arity 3, a
     * QuestionLoader receiver, the QuestionLoader class, the method name "get" and its descriptor
     * string, then 0 and a trailing number. That last number is 7 for the default and 8 to 16 for
     * cases 1 to 9, so each case has its own value.
     */
    private static kotlin.jvm.functions.Function3 payload(int variant) {
        switch (variant) {
            // In each loader, the string key matches the case's resource name, and the
            // IntegralQuestionType constant chooses how the question text is formatted.
            case 1:  return new LoaderReference(3, new QuestionLoader("integral_fracciones_dobles",     IntegralQuestionType.INTEGRAL_FRACTIONS_DOUBLE),      QuestionLoader.class, "get", "get(LactividadSoporte/Pregunta;LactividadSoporte/ConjuntoRespuestas;LactividadSoporte/ContextoUI;)V", 0, 8);
            case 2:  return new LoaderReference(3, new QuestionLoader("integral_fracciones_simples",   IntegralQuestionType.INTEGRAL_FRACTIONS_SIMPLE),      QuestionLoader.class, "get", "get(LactividadSoporte/Pregunta;LactividadSoporte/ConjuntoRespuestas;LactividadSoporte/ContextoUI;)V", 0, 9);
            case 3:  return new LoaderReference(3, new QuestionLoader("integral_por_partes",           IntegralQuestionType.INTEGRAL_BY_PARTS),              QuestionLoader.class, "get", "get(LactividadSoporte/Pregunta;LactividadSoporte/ConjuntoRespuestas;LactividadSoporte/ContextoUI;)V", 0, 10);
            case 4:  return new LoaderReference(3, new QuestionLoader("integral_proponer_cambio",      IntegralQuestionType.INTEGRAL_PROPOSE_CHANGE),        QuestionLoader.class, "get", "get(LactividadSoporte/Pregunta;LactividadSoporte/ConjuntoRespuestas;LactividadSoporte/ContextoUI;)V", 0, 11);
            case 5:  return new LoaderReference(3, new QuestionLoader("integral_proponer_partes",      IntegralQuestionType.INTEGRAL_PROPOSE_PARTS),         QuestionLoader.class, "get", "get(LactividadSoporte/Pregunta;LactividadSoporte/ConjuntoRespuestas;LactividadSoporte/ContextoUI;)V", 0, 12);
            case 6:  return new LoaderReference(3, new QuestionLoader("integral_barrow",               IntegralQuestionType.INTEGRAL_BARROW),                QuestionLoader.class, "get", "get(LactividadSoporte/Pregunta;LactividadSoporte/ConjuntoRespuestas;LactividadSoporte/ContextoUI;)V", 0, 13);
            case 7:  return new LoaderReference(3, new QuestionLoader("integral_sencilla",             IntegralQuestionType.INTEGRAL_SIMPLE),                QuestionLoader.class, "get", "get(LactividadSoporte/Pregunta;LactividadSoporte/ConjuntoRespuestas;LactividadSoporte/ContextoUI;)V", 0, 14);
            case 8:  return new LoaderReference(3, new QuestionLoader("integral_sencilla_escalada",    IntegralQuestionType.INTEGRAL_SIMPLE_SCALED),         QuestionLoader.class, "get", "get(LactividadSoporte/Pregunta;LactividadSoporte/ConjuntoRespuestas;LactividadSoporte/ContextoUI;)V", 0, 15);
            case 9:  return new LoaderReference(3, new QuestionLoader("integral_suma",                 IntegralQuestionType.INTEGRAL_SUM),                   QuestionLoader.class, "get", "get(LactividadSoporte/Pregunta;LactividadSoporte/ConjuntoRespuestas;LactividadSoporte/ContextoUI;)V", 0, 16);
            // Cases 10–13 return shared static QuestionGenerator instances, so every Problem built
            // with one of these variants holds the same payload object rather than a new one.
            case 10: return QuestionGenerator.FRACTIONS;
            case 11: return QuestionGenerator.PERCENTAGES;
            case 12: return QuestionGenerator.ARITHMETIC;
            case 13: return QuestionGenerator.MIXED;
            // The default loader uses FRACTIONS_BASIC, index 4, which fills the single-argument
            // pregunta_integral_fracciones template.
            default: return new LoaderReference(3, new QuestionLoader("integral_fracciones",          IntegralQuestionType.FRACTIONS_BASIC),                QuestionLoader.class, "get", "get(LactividadSoporte/Pregunta;LactividadSoporte/ConjuntoRespuestas;LactividadSoporte/ContextoUI;)V", 0, 7);
        }
    }
}
