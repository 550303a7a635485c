/*
 * Wraps a MathJaxWebView in a card. The web view is built first, with a button theme, no caching,
 * a transparent background and JavaScript on. The init block then attaches it and sets its padding
 * and minimum size. Text reads and writes go through the web view.
 */
package app.chart

import android.graphics.Color
import android.webkit.WebSettings
import androidx.appcompat.view.ContextThemeWrapper
import app.exercise.UiContext
import app.ui.MathJaxWebView

open class MathJaxView(contextoUI: UiContext) : BaseCard(contextoUI) {
	@JvmField
	val webView: MathJaxWebView = MathJaxWebView(ContextThemeWrapper(contextoUI.context, android.R.style.Widget_Material_Light_Button), null, 0).apply {
		clearCache(true)
		settings.cacheMode = WebSettings.LOAD_NO_CACHE
		setBackgroundColor(Color.TRANSPARENT)
		with(settings) {
			javaScriptEnabled = true
			builtInZoomControls = false
		}
		isHorizontalScrollBarEnabled = false
	}
	
	init {
		attachView()
		webView.setPaddingRelative(20, 40, 20, 40)
		setScale(1f)
		webView.minimumHeight = 50
		webView.minimumWidth = 50
		webView.onFinishTemporaryDetach()
	}
	
	override fun getView() = webView
	
	fun setFontSize(fontSize: Int) {
		webView.settings.defaultFontSize = fontSize
	}
	
	open fun setText(text: String) = webView.setText(text)
	
	// Other names the callers use.
	var text: String
		/**
		 * text and putText are JVM aliases that read the web view's text and route writes through
		 * the overridable setText.
		 */
		@JvmName("text") get() = webView.text
		@JvmName("putText") set(value) = setText(value)
	
	companion object {
		const val DEFAULT_VALUE = 0
	}
}
