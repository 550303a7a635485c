/*
 * Declares the submenu titled R.string.numeros_enteros as an ExerciseActivity over six
 * AlgebraArithmeticEntry items.
 */
package com.minevan.mathemaclicks.aritmetica.enteros

import app.topic.AlgebraArithmeticEntry
import app.exercise.ExerciseActivity
import com.minevan.mathemaclicks.R

/**
 * Only the nested Actividad is referenced, from MenuAritmetica.
 */
class MenuEnteros {
    /**
     * AlgebraArithmeticEntry ids 18 to 23, each once, in this array order.
     */
    class Actividad(): ExerciseActivity(
        arrayOf(
            AlgebraArithmeticEntry(21),
            AlgebraArithmeticEntry(23),
            AlgebraArithmeticEntry(19),
            AlgebraArithmeticEntry(22),
            AlgebraArithmeticEntry(18),
            AlgebraArithmeticEntry(20)
        ), R.string.numeros_enteros
    )
}
