package com.minevan.mathemaclicks.aritmetica.enteros

import app.theme.ThemeEntry
import app.exercise.ExerciseActivity
import com.minevan.mathemaclicks.R

class MenuEnteros {
    /**
     * ThemeEntry ids 18 to 23, each once, in this array order.
     */
    class Actividad(): ExerciseActivity(
        arrayOf(
            ThemeEntry(21),
            ThemeEntry(23),
            ThemeEntry(19),
            ThemeEntry(22),
            ThemeEntry(18),
            ThemeEntry(20)
        ), R.string.numeros_enteros
    )
}
