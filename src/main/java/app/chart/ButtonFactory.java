/*
 * Builds the two menu TextActions, each pairing a string resource with an
 * ExternalLinkClickListener. Kind 0 goes with politica_datos and kind 1 with otros_juegos. The
 * instance methods below only forward to these static builders.
 */
package app.chart;

import app.exercise.UiContext;
import com.minevan.mathemaclicks.R;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonFactory {
    public static TextAction createWebsiteAction(UiContext contextoUI) {
        Intrinsics.checkNotNullParameter(contextoUI, "contextoUI");
        String string = contextoUI.context.getString(R.string.politica_datos);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // With kind 0, the listener opens the URL stored in the politica_datos_url string.
        return new TextAction(string, new ExternalLinkClickListener(contextoUI, 0));
    }

    public static TextAction createDeveloperAction(UiContext contextoUI) {
        Intrinsics.checkNotNullParameter(contextoUI, "contextoUI");
        String string = contextoUI.context.getString(R.string.otros_juegos);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // With kind 1, the listener opens the developer store page, trying the store app first and
        // the web page second.
        return new TextAction(string, new ExternalLinkClickListener(contextoUI, 1));
    }

    // The names the menus use (as TextActionButton's companion).
    public TextAction politicaDatos(UiContext contextoUI) {
        return createWebsiteAction(contextoUI);
    }

    public TextAction otrosJuegosEstructura(UiContext contextoUI) {
        return createDeveloperAction(contextoUI);
    }
}
