/*
 * Declares the submenu titled R.string.numeros_naturales as an ExerciseActivity over five
 * AlgebraArithmeticEntry items.
 */
package com.minevan.mathemaclicks.aritmetica.naturales

import app.topic.AlgebraArithmeticEntry
import app.exercise.ExerciseActivity
import com.minevan.mathemaclicks.R

/**
 * Only the nested Actividad is referenced, from MenuAritmetica.
 */
class MenuNaturales {
    /**
     * AlgebraArithmeticEntry ids 24 to 28, each once, in this array order.
     */
    class Actividad(): ExerciseActivity(
        arrayOf(
            AlgebraArithmeticEntry(26),
            AlgebraArithmeticEntry(28),
            AlgebraArithmeticEntry(27),
            AlgebraArithmeticEntry(24),
            AlgebraArithmeticEntry(25)
        ), R.string.numeros_naturales
    )
}
