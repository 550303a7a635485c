/*
 * Declares the submenu titled R.string.derivadas as an ExerciseActivity. Two ExerciseStatement
 * entries open the nested Actividad of MenuDerivadasUnivariantes and MenuDerivadasMultivariantes,
 * and a BotonDelMenu function reference follows them.
 */
package com.minevan.mathemaclicks.derivadas

import common.ExerciseStatement
import app.exercise.ExerciseActivity
import android.os.Bundle
import com.minevan.mathemaclicks.R
import interfazUsuario.BotonDelMenu
import com.minevan.mathemaclicks.derivadas.multivariantes.MenuDerivadasMultivariantes
import com.minevan.mathemaclicks.derivadas.univariantes.MenuDerivadasUnivariantes
import app.inputmethod.ProblemFactory

class MenuDerivadas {
    /**
     * The third entry is the "other games" link, a function reference, so the array mixes both
     * kinds.
     */
    class Actividad : ExerciseActivity(
        arrayOf(
            ExerciseStatement(R.string.derivadas_univariantes, 10).apply {
                activityClass = MenuDerivadasUnivariantes.Actividad::class.java
            },
            ExerciseStatement(R.string.derivadas_multivariantes, 9).apply {
                activityClass = MenuDerivadasMultivariantes.Actividad::class.java
            },
            BotonDelMenu.Companion::otrosJuegosEstructura
        ), R.string.derivadas
    ) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Runs after super.onCreate, so ProblemFactory gets whatever uiContext the base class
            // holds by then. This matches the attach call MenuPrincipal makes on its own context.
            ProblemFactory.attach(uiContext)
        }
    }
}
