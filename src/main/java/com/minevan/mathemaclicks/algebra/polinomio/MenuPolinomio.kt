/*
 * Declares the submenu titled R.string.polinomios as an ExerciseActivity filled with
 * AlgebraArithmeticEntry items instead of ExerciseStatement links.
 */
package com.minevan.mathemaclicks.algebra.polinomio

import app.topic.AlgebraArithmeticEntry
import app.exercise.ExerciseActivity
import com.minevan.mathemaclicks.R

/**
 * The outer class has no members of its own. MenuAlgebra refers only to its nested Actividad.
 */
class MenuPolinomio {
    /**
     * Twelve AlgebraArithmeticEntry ids, 6 to 17, each once; ExerciseActivity receives them in this
     * array order.
     */
    class Actividad(): ExerciseActivity(
        arrayOf(
            AlgebraArithmeticEntry(9),
            AlgebraArithmeticEntry(17),
            AlgebraArithmeticEntry(6),
            AlgebraArithmeticEntry(7),
            AlgebraArithmeticEntry(15),
            AlgebraArithmeticEntry(14),
            AlgebraArithmeticEntry(12),
            AlgebraArithmeticEntry(13),
            AlgebraArithmeticEntry(10),
            AlgebraArithmeticEntry(11),
            AlgebraArithmeticEntry(8),
            AlgebraArithmeticEntry(16),
        ), R.string.polinomios
    )
}
