/*
 * Lays out cells as a TableLayout card whose rows are created on demand: getRow pads the table
 * with empty rows until the requested index exists, then returns a UI context built on that row.
 * All columns are set to both shrink and stretch.
 */
package app.chart;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import app.exercise.UiContext;

public final class TableCard extends BaseCard {

    public final TableLayout tableView;

    public final Context context2;

    @Override
    public final View getView() {
        return table;
    }

    public final TableLayout table;


    public final ArrayList<TableRow> rows;

    public TableCard(UiContext contextoUI){
        super(contextoUI);

        context2 = contextoUI.context;
        this.table = new TableLayout(context2);
        this.tableView = table;

        rows = new ArrayList<TableRow>();

        attachView();

        // These params replace the ones addView gave the table during attachView.
        tableView.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tableView.setShrinkAllColumns(true);
        /* When column is shrinkable, the column can be shrunk down to zero width. */
        tableView.setStretchAllColumns(true);

    }

    /**
     * A negative i skips the loop and then fails in rows.get; e.g. with no rows, getRow(2) adds
     * three rows, attaching each to the table in order. The returned context reuses this card's
     * context and coordinatorLayout.
     */
    public final UiContext getRow(int i) {

        while(i >= rows.size()){
            rows.add(new TableRow(context2));
            rows.get(rows.size() - 1).setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tableView.addView(rows.get(rows.size() - 1));
        }

        return new UiContext(context2, rows.get(i), uiContext.coordinatorLayout, null);
    }
}
