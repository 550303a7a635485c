package app.chart;

import com.minevan.mathemaclicks.R;
import jalroLia.TablaLideres;
import p2.i_2;
import ui2.ClickListener;

public final class   LeaderboardFloatingButton extends FloatingButtonView { 
    public LeaderboardFloatingButton(TablaLideres tablaLideres) {
        i_2.e(tablaLideres, "tablaLideres");
        // Always visible; the label and the click handling both come from tablaLideres.
        super(tablaLideres.getUiContext(), true, tablaLideres.getUiContext().getFormattedString(R.string.tabla_lideres), R.drawable.ic_leaderboard);
        v1.i_2 fab = this.fabBase;
        fab.setOnClickListener(new ClickListener(5, tablaLideres));
    }
}
