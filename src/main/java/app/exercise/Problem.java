package app.exercise;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Patrón de comportamiento común a un conjunto de problemas.
 */
public abstract class Problem {

    public final int titleResId;      // Título del problema.
    public final int descriptionResId;// Descripción del problema.
    public final Function3 generator;         // Generador de la pregunta.
    public String name;
    /**
     * This is null until ExerciseSession fills it from the entry name of titleResId, or until
     * ListProblem.setText assigns it.
     */
    public String displayName;        // Nombre del problema.
    public String text;               // Enunciado del problema.
    /**
     * Crea un patron de comportamiento relacionado a un conjunto de problemas (con el mismo comportamiento)
     *
     * @param titleResId       Título del problema.
     * @param descriptionResId Descripción del problema.
     * @param generator        Función que genera la pregunta que se muestra en pantalla.
     */
    public Problem(int titleResId, int descriptionResId, Function3 generator) {

        // Only the generator is checked. The resource ids are stored without validation.
        Intrinsics.checkNotNullParameter(generator, "generador");

        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
        this.generator = generator;

    }

    /**
     * Obtiene el problema.
     *
     * @return El String que presenta el problema
     */
    /** Generador de la pregunta (otro nombre de generator). */
    public Function3 getTheme() {
        return this.generator;
    }

    public String getText() {

        // This returns null until setText has been called.
        return this.text;

    }

    /**
     * Asigna el texto del problema como una cadena.
     *
     * @param texto Enunciado del problema
     */
    public void setText(String texto) {

        this.text = texto;

    }

}
