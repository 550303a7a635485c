/*
 * Groups cards so they can be compared, hashed and shown or hidden together. The given list is
 * cast, not copied.
 */
package app.chart

import android.view.View

class UiElements(list: ArrayList<out BaseCard?>) {
	@Suppress("UNCHECKED_CAST")
	@JvmField
	val elements = list as ArrayList<BaseCard?>
	
	/**
	 * Read from the first card, so an empty list throws on construction and a null first card
	 * gives a null context.
	 */
	val context = elements[0]?.context
	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false
		other as UiElements
		if (elements.size != other.elements.size) return false
		// Compares position by position, so the same cards in another order are unequal,
		// consistent with the list-based hashCode.
		for (i in elements.indices) if (elements[i] != other.elements[i]) return false
		return true
	}
	
	override fun hashCode() = elements.hashCode()
	
	// Other names QuizScreen uses.
	val items get() = elements
	val uiContext get() = context
	fun hide() = hideAll(this)
	fun show() = showAll(this)
	
	override fun toString() = "ElementosUI(array=$elements)"
	
	companion object {
		/**
		 * INVISIBLE hides each card but keeps its layout space; null entries are skipped.
		 */
		fun hideAll(r: UiElements) =
			r.elements.forEach { it?.setVisibility2(View.INVISIBLE) }
		
		fun showAll(r: UiElements) =
			r.elements.forEach { it?.setVisibility2(View.VISIBLE) }
	}
}
