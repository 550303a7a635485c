/*
 * Declares the one-variable derivatives menu as a nested activity that gives ExerciseActivity six
 * entries and the menu's title resource.
 */
package com.minevan.mathemaclicks.derivadas.univariantes

import app.exercise.ExerciseActivity
import app.derivative.DerivativeEntry
import com.minevan.mathemaclicks.R

/**
 * The outer class only scopes Actividad.
 */
class MenuDerivadasUnivariantes {
    /**
     * The six one-variable derivative exercises, DerivativeEntry 0 to 5.
     */
    class Actividad() : ExerciseActivity(
        arrayOf(
            DerivativeEntry(0),
            DerivativeEntry(1),
            DerivativeEntry(2),
            DerivativeEntry(3),
            DerivativeEntry(4),
            DerivativeEntry(5)
        ), R.string.derivadas_univariantes
    )
}
