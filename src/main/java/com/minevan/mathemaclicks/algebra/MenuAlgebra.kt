/*
 * Declares the submenu titled R.string.algebra as an ExerciseActivity whose two ExerciseStatement
 * entries open MenuMonomio.Actividad and MenuPolinomio.Actividad.
 */
package com.minevan.mathemaclicks.algebra

import common.ExerciseStatement
import app.exercise.ExerciseActivity
import com.minevan.mathemaclicks.R
import com.minevan.mathemaclicks.algebra.monomio.MenuMonomio
import com.minevan.mathemaclicks.algebra.polinomio.MenuPolinomio

class MenuAlgebra {
    /**
     * The entry array is created in the constructor call and passed with the title resource to
     * ExerciseActivity.
     */
    class Actividad() : ExerciseActivity(
        arrayOf(
            ExerciseStatement(R.string.monomios, 2).apply {
                activityClass = MenuMonomio.Actividad::class.java
            },
            ExerciseStatement(R.string.polinomios, 3).apply {
                activityClass = MenuPolinomio.Actividad::class.java
            },
        ), R.string.algebra
    )
}
