package com.minevan.mathemaclicks.aritmetica.racionales

import app.topic.AlgebraArithmeticEntry
import constantes.Constant
import app.exercise.ExerciseActivity
import com.minevan.mathemaclicks.R

class MenuRacionales {
    /**
     * Mixes Constant 0 to 9 with one AlgebraArithmeticEntry(29); ExerciseActivity gets both kinds in
     * one array.
     */
    class Actividad(): ExerciseActivity(
        arrayOf(
            Constant(8),
            Constant(0),
            Constant(3),
            Constant(6),
            Constant(4),
            Constant(7),
            AlgebraArithmeticEntry(29),
            Constant(9),
            Constant(5),
            Constant(2),
            Constant(1)
        ), R.string.numeros_racionales
    )
}
