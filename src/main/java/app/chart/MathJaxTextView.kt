/*
 * Subclass of MathJaxView whose setText sends text straight to webView.
 */
package app.chart

import app.exercise.UiContext

class MathJaxTextView(context: UiContext) : MathJaxView(context) {
	@JvmField
	var fontSize = 0f
	
	override fun setText(text: String) = webView.setText(text)
}
