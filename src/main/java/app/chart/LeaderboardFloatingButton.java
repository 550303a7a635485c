/*
 * A visible floating button showing the leaderboard icon, with the tabla_lideres string as its
 * description. Both come from the TablaLideres's UiContext, and a click passes the TablaLideres to
 * a ClickListener of kind 5.
 */
package app.chart;

import com.minevan.mathemaclicks.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import jalroLia.TablaLideres;
import kotlin.jvm.internal.Intrinsics;
import ui2.ClickListener;

public final class   LeaderboardFloatingButton extends FloatingButtonView { 
    public LeaderboardFloatingButton(TablaLideres tablaLideres) {
        Intrinsics.checkNotNullParameter(tablaLideres, "tablaLideres");
        super(tablaLideres.getUiContext(), true, tablaLideres.getUiContext().getFormattedString(R.string.tabla_lideres), R.drawable.ic_leaderboard);
        FloatingActionButton fab = this.fabBase;
        fab.setOnClickListener(new ClickListener(5, tablaLideres));
    }
}
