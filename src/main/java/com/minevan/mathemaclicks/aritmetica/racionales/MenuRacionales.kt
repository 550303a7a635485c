/*
 * Declares the submenu titled R.string.numeros_racionales, an ExerciseActivity over RationalEntry
 * and AlgebraArithmeticEntry items.
 */
package com.minevan.mathemaclicks.aritmetica.racionales

import app.topic.AlgebraArithmeticEntry
import quiz.racionales.RationalEntry
import app.exercise.ExerciseActivity
import com.minevan.mathemaclicks.R

/**
 * With MenuMonomio (0 to 5), MenuPolinomio (6 to 17), MenuEnteros (18 to 23) and MenuNaturales (24
 * to 28), id 29 here completes 0 to 29 with no repeats among these menus.
 */
class MenuRacionales {
    /**
     * Mixes RationalEntry 0 to 9 with one AlgebraArithmeticEntry(29); ExerciseActivity gets both kinds in
     * one array.
     */
    class Actividad(): ExerciseActivity(
        arrayOf(
            RationalEntry(8),
            RationalEntry(0),
            RationalEntry(3),
            RationalEntry(6),
            RationalEntry(4),
            RationalEntry(7),
            AlgebraArithmeticEntry(29),
            RationalEntry(9),
            RationalEntry(5),
            RationalEntry(2),
            RationalEntry(1)
        ), R.string.numeros_racionales
    )
}
