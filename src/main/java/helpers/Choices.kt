package helpers

import app.chart.MathJaxTextView

/** The items in random order. */
fun <T> choiceIterator(items: Collection<T>): Iterator<T> = items.shuffled().iterator()

/** Puts pre + s + post on the view. */
fun setWrappedText(pre: String, s: String, post: String, view: MathJaxTextView) = view.setText(pre + s + post)

/** Puts this + s + post on the view. */
fun String.append(s: String, post: String, view: MathJaxTextView) = view.setText(this + s + post)
