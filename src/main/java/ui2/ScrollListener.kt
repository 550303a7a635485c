package ui2

import android.view.View
import app.chart.ExtendedFloatingButtonView
import ui.PanelState

/** Shrinks the intro panel's buttons while the page scrolls down and extends them again going up. */
class ScrollListener(val panel: PanelState) : View.OnScrollChangeListener {
	override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
		for (button in listOf(panel.mainButton, panel.secondaryButton)) {
			val fab = (button as ExtendedFloatingButtonView).extendedFloatingActionButton
			if (scrollY > oldScrollY) fab.shrink() else if (scrollY < oldScrollY) fab.extend()
		}
	}
}
