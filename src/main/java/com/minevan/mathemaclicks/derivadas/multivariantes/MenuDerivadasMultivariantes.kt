/*
 * Declares the partial derivatives menu as a nested activity that gives ExerciseActivity four
 * entries and the menu's title resource.
 */
package com.minevan.mathemaclicks.derivadas.multivariantes

import app.exercise.ExerciseActivity
import com.minevan.mathemaclicks.R
import quiz.derivadasParciales.PartialDerivativeEntry

/**
 * The outer class only scopes Actividad.
 */
class MenuDerivadasMultivariantes {
    /**
     * The four partial derivative exercises, PartialDerivativeEntry 0 to 3.
     */
    class Actividad() : ExerciseActivity(
        arrayOf(
            PartialDerivativeEntry(0),
            PartialDerivativeEntry(1),
            PartialDerivativeEntry(2),
            PartialDerivativeEntry(3)
        ), R.string.derivadas_multivariantes
    )
}
