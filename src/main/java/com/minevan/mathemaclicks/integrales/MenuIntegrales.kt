/*
 * Declares the integrals menu as a nested activity that gives ExerciseActivity ten
 * IntegralExerciseType entries and the menu title.
 */
package com.minevan.mathemaclicks.integrales

import app.exercise.ExerciseActivity
import com.minevan.mathemaclicks.R
import exercise.integral.IntegralExerciseType

/**
 * Kinds 10 to 13 of the same type belong to the percentages menu, so this list stops at 9.
 */
class MenuIntegrales {
    /**
     * The ten integral exercises, IntegralExerciseType 0 to 9, read from the question banks.
     */
    class Actividad() : ExerciseActivity(
        arrayOf(
            IntegralExerciseType(0),
            IntegralExerciseType(1),
            IntegralExerciseType(2),
            IntegralExerciseType(3),
            IntegralExerciseType(4),
            IntegralExerciseType(5),
            IntegralExerciseType(6),
            IntegralExerciseType(7),
            IntegralExerciseType(8),
            IntegralExerciseType(9)
        ), R.string.integrales
    )
}
