/*
 * Declares the equations menu as a nested activity that gives ExerciseActivity three entries and
 * its title resource.
 */
package com.minevan.mathemaclicks.ecuacion

import app.exercise.ExerciseActivity
import app.equation.EquationEntry
import com.minevan.mathemaclicks.R

class MenuEcuacion {
    /**
     * The three equation exercises, EquationEntry 0 to 2.
     */
    class Actividad() : ExerciseActivity(
        arrayOf(
            EquationEntry(0),
            EquationEntry(1),
            EquationEntry(2)
        ), R.string.ecuaciones
    )
}
