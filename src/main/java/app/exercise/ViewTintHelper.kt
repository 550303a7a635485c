/*
 * Holds background tint state for a view and, separately, the two-screen quiz pipeline used to
 * move between questions. The tint setters store a ColorStateList or PorterDuff mode in holder
 * objects, and each ends by calling applyTint, which passes one holder, with the view's drawable
 * state, to r_2.e. The pipeline fields are untyped and cast on use, so startCountdown and next
 * need counter, screens and the other fields set to the right types beforehand.
 */
package app.exercise

import A2.D_2
import K.B_2
import K.J_2
import algebra.ModularInteger
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import app.chart.UiElements
import e.a_2
import k.P0_2
import k.i0_2
import k.r_2

class ViewTintHelper {
    /**
     * backgroundTint comes from resources or setBackgroundTintList, explicitTint comes from
     * setTintList and setTintMode, and tmpTint is a reused scratch holder for applyTint.
     */
    var backgroundTint: Any? = null
    var explicitTint: Any? = null
    var tmpTint: Any? = null
    var resourceId = 0
    var view: Any? = null
    var tintManager: Any? = null

    // The app's two-screen pipeline (ExerciseSession fills these; screens[counter.value] is shown).
    @JvmField
    var size = 0
    @JvmField
    var uiContext: Any? = null
    @JvmField
    var session: Any? = null
    @JvmField
    var problem: Any? = null
    @JvmField
    var screens: Any? = null
    @JvmField
    var counter: Any? = null

    constructor(view: View) {
        resourceId = -1
        this.view = view
        tintManager = r_2.a()
    }

    /**
     * Leaves view and tintManager null, so only the pipeline members work; the tint methods cast
     * view and throw without it.
     */
    constructor()

    /**
     * Nothing happens without a background drawable. When a background tint is set, values read
     * from the view through B_2 take priority; if neither is found, explicitTint is used, then
     * backgroundTint.
     */
    fun applyTint() {
        val thisView = view as View
        val d = thisView.background
        if (d != null) {
            if (backgroundTint != null) {
                if (tmpTint == null) tmpTint = P0_2()
                val tintInfo = tmpTint as P0_2
                tintInfo.a = null
                tintInfo.d = false
                tintInfo.b = null
                tintInfo.c = false
                val tintList = B_2.c(thisView)
                tintList?.let { color ->
                    tintInfo.d = true
                    tintInfo.a = color
                }
                val tintMode = B_2.d(thisView)
                if (tintMode != null) {
                    tintInfo.c = true
                    tintInfo.b = tintMode
                }
                if (tintInfo.d || tintInfo.c) {
                    r_2.e(d, tintInfo, thisView.drawableState)
                    return
                }
            }
            explicitTint?.let { tint ->
                r_2.e(d, tint as P0_2, thisView.drawableState)
            } ?: backgroundTint?.let { tint ->
                r_2.e(d, tint as P0_2, thisView.drawableState)
            }
        }
    }
    /**
     * Both getters return null until setTintList or setTintMode creates explicitTint.
     */
    fun getTintList(): ColorStateList? {
        return (explicitTint as P0_2?)?.a
    }

    fun getTintMode(): PorterDuff.Mode? {
        return (explicitTint as P0_2?)?.b
    }
    fun loadFromAttributes(attr: AttributeSet?, defStyleAttr: Int) {
        val thisView = view as View
        val context = thisView.context
        val ft = D_2.v(context, attr, a_2.y, defStyleAttr, 0)
        val attributes = ft.j as TypedArray
        val attrView = view as View
        J_2.k(attrView, attrView.context, a_2.y, attr, ft.j as TypedArray, defStyleAttr)
        try {
            if (attributes.hasValue(0)) {
                resourceId = attributes.getResourceId(0, -1)
                val manager = tintManager as r_2
                val tintContext = thisView.context
                val id = resourceId
                // The lookup holds the manager's lock, as setBackgroundResource does.
                val tl = synchronized(manager) { manager.a.h(tintContext, id) }
                tl?.let { setBackgroundTintList(it) }
            }
            if (attributes.hasValue(1))
                B_2.i(thisView, ft.k(1))
            if (attributes.hasValue(2))
                B_2.j(thisView, i0_2.b(attributes.getInt(2, -1), null))
        } finally {
            // Runs in finally, so it happens even when a lookup throws.
            ft.x()
        }
    }

    fun reset() {
        resourceId = -1
        setBackgroundTintList(null)
        applyTint()
    }
    fun setBackgroundResource(resId: Int) {
        resourceId = resId
        // With the no-argument constructor, tintManager is null, so the background tint is cleared
        // instead of looked up.
        val manager = tintManager as r_2?
        val tl = if (manager != null) {
            val context = (view as View).context
            synchronized(manager) { manager.a.h(context, resId) }
        } else {
            null
        }
        setBackgroundTintList(tl)
        applyTint()
    }

    fun setBackgroundTintList(tint: ColorStateList?) {
        if (tint != null) {
            if (backgroundTint == null) backgroundTint = P0_2()
            val tintInfo = backgroundTint as P0_2
            tintInfo.a = tint
            tintInfo.d = true
        } else
            backgroundTint = null
        applyTint()
    }
    fun setTintList(tint: ColorStateList?) {
        if (explicitTint == null) explicitTint = P0_2()
        val ti = explicitTint as P0_2
        ti.a = tint
        // The flag is set even for a null list, so explicitTint stays present and applyTint keeps
        // choosing it over backgroundTint.
        ti.d = true
        applyTint()

    }

    fun setTintMode(tintMode: PorterDuff.Mode?) {
        if (explicitTint == null) explicitTint = P0_2()
        val ti = explicitTint as P0_2
        ti.b = tintMode
        ti.c = true
        applyTint()
    }
    /**
     * Shows screens[counter.value] (the pipeline ExerciseSession fills) and restarts the timer with
     * the time left.
     */
    fun startCountdown() {
        val index = (counter as ModularInteger).value
        val quizScreen = (screens as Array<QuizScreen>)[index]
        quizScreen.initialized = true
        UiElements.hideAll(quizScreen.resolvedElements as UiElements)
        val duringElements = quizScreen.duringElements as UiElements
        UiElements.showAll(duringElements)
        val match = quizScreen.match as ExerciseSession
        // Without a timer the screen is only shown, and scores are not updated.
        if (match.timer != null) {
            quizScreen.updateScores()
            val textView = duringElements.elements.firstOrNull { it?.getView() is TextView }!!.getView() as TextView
            val timer = match.timer!!
            // The remaining time is durationMillis minus lastTick, so values of 30000 and 12000
            // give a new 18000 ms timer, shown in the first TextView of the during elements.
            match.timer = ExerciseTimer(match.exercise, textView, timer.durationMillis - timer.lastTick)
            match.timer!!.start()
        }
    }

    fun start() = startCountdown()

    /** Next question: the shown screen is hidden and rebuilt with a new question, the other one is shown. */
    fun next() {
        val counter = counter as ModularInteger
        val screens = screens as Array<QuizScreen>
        val shown = screens[counter.value]
        UiElements.hideAll(shown.resolvedElements as UiElements)
        UiElements.hideAll(shown.duringElements as UiElements)
        // The shown slot gets a fresh QuizScreen for a later question, then the counter moves on.
        // With modulus 2, index 0 becomes 1 and 1 becomes 0, so startCountdown shows the other
        // screen.
        screens[counter.value] = QuizScreen(uiContext as UiContext, session as ExerciseSession, problem as Problem, false, this)
        counter.value = (counter.value + 1) % counter.modulus
        startCountdown()
    }
}
