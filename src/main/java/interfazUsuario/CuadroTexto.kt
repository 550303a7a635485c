package interfazUsuario

import app.chart.AutoSizeTextView
import app.exercise.UiContext

typealias CuadroTexto = AutoSizeTextView

/** FinPartida builds its text cards with named arguments. */
fun CuadroTexto(size: Float, context: UiContext) = AutoSizeTextView(size, 0, context)
