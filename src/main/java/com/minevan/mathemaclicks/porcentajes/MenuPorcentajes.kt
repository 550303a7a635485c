/*
 * Declares the percentages menu with IntegralExerciseType kinds 10 to 13, numbered on from the
 * integral menu's 0 to 9.
 */
package com.minevan.mathemaclicks.porcentajes

import app.exercise.ExerciseActivity
import com.minevan.mathemaclicks.R
import exercise.integral.IntegralExerciseType

class MenuPorcentajes {
    /**
     * The four percentage exercises, IntegralExerciseType 10 to 13.
     */
    class Actividad() : ExerciseActivity(
        arrayOf(
            IntegralExerciseType(10),
            IntegralExerciseType(11),
            IntegralExerciseType(12),
            IntegralExerciseType(13)
        ), R.string.porcentajes
    )
}
