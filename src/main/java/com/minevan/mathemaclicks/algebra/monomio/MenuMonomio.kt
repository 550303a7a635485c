package com.minevan.mathemaclicks.algebra.monomio

import app.topic.AlgebraArithmeticEntry
import app.exercise.ExerciseActivity
import com.minevan.mathemaclicks.R

class MenuMonomio {
    /**
     * AlgebraArithmeticEntry ids 0 to 5 appear once each, in this array order rather than numeric
     * order.
     */
    class Actividad(): ExerciseActivity(
        arrayOf(
            AlgebraArithmeticEntry(5),
            AlgebraArithmeticEntry(0),
            AlgebraArithmeticEntry(3),
            AlgebraArithmeticEntry(4),
            AlgebraArithmeticEntry(1),
            AlgebraArithmeticEntry(2)
        ), R.string.monomios
    )
}
