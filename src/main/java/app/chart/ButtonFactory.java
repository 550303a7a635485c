package app.chart;

import app.exercise.UiContext;
import com.minevan.mathemaclicks.R;
import p2.i_2;

/**
 * Each call builds a new listener: kind 0 opens the website and kind 1 the developer page.
 */
public final class ButtonFactory {
    public static TextAction createWebsiteAction(UiContext contextoUI) {
        i_2.e(contextoUI, "contextoUI");
        String string = contextoUI.context.getString(R.string.politica_datos);
        i_2.d(string, "getString(...)");
        return new TextAction(string, new ExternalLinkClickListener(contextoUI, 0));
    }

    public static TextAction createDeveloperAction(UiContext contextoUI) {
        i_2.e(contextoUI, "contextoUI");
        String string = contextoUI.context.getString(R.string.otros_juegos);
        i_2.d(string, "getString(...)");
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
