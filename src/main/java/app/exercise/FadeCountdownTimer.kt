/*
 * Shows a colored message in the first TextView among the screen's resolved elements and fades it
 * out over one second, updating every 10 ms.
 */
package app.exercise

import android.os.CountDownTimer
import android.widget.TextView
import app.chart.UiElements

class FadeCountdownTimer(val screen: QuizScreen, string: String, color: Int) : CountDownTimer(1000, 10) {
    val textView: TextView
    init {
        val resultView = (screen.resolvedElements as UiElements).elements.firstOrNull { card ->
            card?.getView() is TextView
        }?.let { card ->
            card.getView()
        }
        textView = (resultView) as TextView
        textView.setText(string)
        textView.setAlpha(1f)
        textView.setTextColor(color)
    }
    override fun onFinish() = textView.setAlpha(0f)
    /**
     * Alpha equals the fraction of the second left, so 250 ms remaining gives 0.25.
     */
    override fun onTick(millisUntilFinished: Long) = textView.setAlpha(millisUntilFinished.toFloat() / 1000)
}
