/*
 * Declares the submenu titled R.string.aritmetica. It is an ExerciseActivity whose three
 * ExerciseStatement entries lead to deeper menus instead of exercises.
 */
package com.minevan.mathemaclicks.aritmetica

import common.ExerciseStatement
import app.exercise.ExerciseActivity
import com.minevan.mathemaclicks.R
import com.minevan.mathemaclicks.aritmetica.enteros.MenuEnteros
import com.minevan.mathemaclicks.aritmetica.naturales.MenuNaturales
import com.minevan.mathemaclicks.aritmetica.racionales.MenuRacionales

class MenuAritmetica {
    /**
     * Each entry's activityClass points at the nested Actividad of MenuNaturales, MenuEnteros or
     * MenuRacionales. MenuPrincipal opens this class as MenuAritmetica.Actividad.
     */
    class Actividad() : ExerciseActivity(
        arrayOf(
            ExerciseStatement(R.string.numeros_naturales, 6).apply {
                activityClass = MenuNaturales.Actividad::class.java
            },
            ExerciseStatement(R.string.numeros_enteros, 5).apply {
                activityClass = MenuEnteros.Actividad::class.java
            },
            ExerciseStatement(R.string.numeros_racionales, 7).apply {
                activityClass = MenuRacionales.Actividad::class.java
            }
        ), R.string.aritmetica
    )
}
