package app.exercise;

import android.content.Context;
import app.chart.MathJaxView;
import app.chart.TouchableView;
import app.chart.UiElements;
import kotlin.jvm.internal.Intrinsics;

/**
 * Estructura del layout para mostrar una pregunta.
 */
public final class Question {

    // Contexto.
    public UiContext context;

    /**
     * Contexto de recursos
     */
    public Context resContext;

    /**
     * Vista del enunciado de la pregunta
     */
    public TouchableView view;

    /**
     * Elementos de la UI de la pregunta.
     */
    public UiElements resView;

    /** El texto del enunciado (Kotlin: text = ...). */
    public String getText() { return this.view.text(); }

    /** Imágenes de la pregunta (otro nombre de resView). */
    public UiElements getImages() { return resView; }

    /**
     * Genera el texto del enunciado con valores formateados.<br>
     * Formatea la cadena del recurso con los argumentos dados.
     *
     * @param resid         ID del recurso a formatear.
     * @param formatArgs    Argumentos del texto.
     */
    public void setFormattedText(int resid, String... formatArgs) {

        Context resContext1 = this.resContext;

        // The arguments are applied to the resource format string here.
        String res = resContext1.getResources().getString(resid, formatArgs);

        Intrinsics.checkNotNullExpressionValue(res, "getString(...)");

        MathJaxView newMthView = this.view;

        newMthView.setText(res);
        // The accessibility description is the text shown, with the arguments applied.
        newMthView.webView.setContentDescription(res);


    }

    /**
     * Asigna el texto.
     *
     * @param texto Texto que se usará en la pregunta.
     */
    public void setText(String texto) {

        Intrinsics.checkNotNullParameter(texto, "texto");

        MathJaxView newView = this.view;
        newView.setText(texto);
        // The accessibility description always matches the visible text.
        newView.webView.setContentDescription(texto);
    }

    @Override
    public boolean equals(Object other) {
        // Equality looks only at context, so two questions in the same UiContext are equal
        // whatever their views.
        if (this == other) return true;
        if (!(other instanceof Question)) return false;
        Question other2 = (Question) other;
        if (!Intrinsics.areEqual(this.context, other2.context)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // This is consistent with equals, but it throws NullPointerException when context is null.
        int result = this.context.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Pregunta(contextoUI=" + this.context + ")";
    }
}
