package ui

import android.content.Context
import android.view.View
import app.chart.AutoSizeTextView
import app.chart.ExtendedFloatingButtonView
import app.chart.PhotoCard
import app.chart.TouchableView
import app.exercise.UiContext

/**
 * The exercise intro panel: the name on top (header), the description under it (content), the
 * Aceptar / Cancelar buttons and the optional video. Java reads the four parts as fields.
 */
class PanelState {
	lateinit var contextUi: UiContext
	lateinit var appContext: Context
	
	@JvmField
	var header: Any? = null
	@JvmField
	var content: Any? = null
	@JvmField
	var mainButton: Any? = null
	@JvmField
	var secondaryButton: Any? = null
	
	var photo: PhotoCard? = null
	var videoTitle: AutoSizeTextView? = null
	
	/** The header shows the exercise name. */
	var titleView: TouchableView
		get() = header as TouchableView
		set(value) { header = value }
	
	/** The content shows the description. */
	var descriptionView: TouchableView
		get() = content as TouchableView
		set(value) { content = value }
	
	var acceptButton: ExtendedFloatingButtonView
		get() = mainButton as ExtendedFloatingButtonView
		set(value) { mainButton = value }
	
	var cancelButton: ExtendedFloatingButtonView
		get() = secondaryButton as ExtendedFloatingButtonView
		set(value) { secondaryButton = value }
	
	fun getContext(): Context = appContext
	
	/** Hides every part of the panel. */
	fun dismiss() {
		for (card in listOf(header, content, mainButton, secondaryButton, photo, videoTitle))
			(card as app.chart.BaseCard?)?.setVisibility2(View.GONE)
	}
}
