/*
 * Base for screens that place cards in a ConstraintLayout. It clones the layout's constraints into
 * one ConstraintSet, and its methods add connections to that set; it also provides width and
 * height factors scaled from the screen size. Edits change only the set, not the layout, until the
 * set is applied.
 */
package app.exercise

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.chart.AutoSizeTextView
import app.chart.BaseCard
import androidx.constraintlayout.widget.ConstraintSet

abstract class LayoutHelper(val contextUi: UiContext) {
    @JvmField
    val layout = contextUi.viewGroup as ConstraintLayout
    
    @JvmField
    val constraintSet = ConstraintSet()
    /**
     * scaleX and scaleY are the screen size divided by 1080 and 2340, so a 540-pixel-wide screen
     * gives scaleX 0.5.
     */
    @JvmField
    val scaleX = contextUi.getScreenWidth().toFloat() / 1080
    @JvmField
    val scaleY = contextUi.getScreenHeight().toFloat() / 2340
    
    /**
     * Runs after the field initializers above, so layout and constraintSet already exist when the
     * current constraints are copied.
     */
    init {
        constraintSet.clone(layout)
    }

    fun createChain(side: Int, endSide: Int, cons: ConstraintSet, rootId: Int, rootEndSide: Int, endId: Int?, endEndId: Int?, ids: IntArray, separation: Int, rootSeparation: Int, endSeparation: Int) {
        var count = ids
        // Without an end target, the id of a hidden (GONE) extra view is appended, so the last
        // real widget still has a neighbor to link to; for example, ids [a, b] become [a, b,
        // dummy].
        if (endId == null || endEndId == null) {
            val dummy = AutoSizeTextView(0.0f, 6, contextUi)
            dummy.setVisibility2(View.GONE)
            count = IntArray(ids.size + 1) { i -> if (i < ids.size) ids[i] else dummy.getId2() }
        }

        require(count.size >= 1) { "must have 1 or more widgets in a chain" }
        cons.connect(count[0], side, rootId, rootEndSide, rootSeparation)

        // Linking each neighbor pair in both directions is what ConstraintLayout treats as a
        // chain.
        for (i in 1 until count.size) {
            cons.connect(count[i], side, count[i - 1], endSide, separation)
            cons.connect(count[i - 1], endSide, count[i], side, separation)
        }

        if (endId != null && endEndId != null)
            cons.connect(count[count.size - 1], endSide, endId, endEndId, endSeparation)
    }

    fun connectVertically(initialCard: BaseCard, nextCard: BaseCard, margin: Int) = constraintSet.connect(nextCard.getId2(), 3, initialCard.getId2(), 4, margin)

    fun anchorToParentEnds(element: BaseCard) {
        val elementId = element.getId2()
        constraintSet.connect(elementId, 6, 0, 6)
        constraintSet.connect(elementId, 7, 0, 7)
        constraintSet.constrainDefaultWidth(elementId, 0)
    }

    fun connectLeftToParent(element: BaseCard, begin: Int) = constraintSet.connect(element.getId2(), 1, 0, 1, begin)

    // Other names QuizScreen uses.
    val set get() = constraintSet
    val widthUnit get() = scaleX
    val heightUnit get() = scaleY
    val uiContext get() = contextUi
    fun addCard(element: BaseCard) = anchorToParentEnds(element)

    companion object {
        // Chains on sides 3 and 4 (top and bottom), starting below the root and with no end
        // target, so a hidden view always closes the chain.
        @JvmStatic
        fun createHorizontalChain(helper: LayoutHelper, constraintSet: ConstraintSet, rootId: Int, ids: IntArray, separation: Int, rootSeparation: Int) = helper.createChain(3, 4, constraintSet, rootId, 4, null, null, ids, separation, rootSeparation, 0)

        fun stackBelow(helper: LayoutHelper, constraintSet: ConstraintSet, rootId: Int, ids: IntArray, separation: Int, rootSeparation: Int) = createHorizontalChain(helper, constraintSet, rootId, ids, separation, rootSeparation)
    }
}
