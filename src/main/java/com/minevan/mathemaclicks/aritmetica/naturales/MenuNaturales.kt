package com.minevan.mathemaclicks.aritmetica.naturales

import app.theme.ThemeEntry
import app.exercise.ExerciseActivity
import com.minevan.mathemaclicks.R

class MenuNaturales {
    /**
     * ThemeEntry ids 24 to 28, each once, in this array order.
     */
    class Actividad(): ExerciseActivity(
        arrayOf(
            ThemeEntry(26),
            ThemeEntry(28),
            ThemeEntry(27),
            ThemeEntry(24),
            ThemeEntry(25)
        ), R.string.numeros_naturales
    )
}
