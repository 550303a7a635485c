package com.minevan.mathemaclicks.algebra.polinomio

import app.theme.ThemeEntry
import app.exercise.ExerciseActivity
import com.minevan.mathemaclicks.R

class MenuPolinomio {
    /**
     * Twelve ThemeEntry ids, 6 to 17, each appearing once; ExerciseActivity receives them in this
     * array order.
     */
    class Actividad(): ExerciseActivity(
        arrayOf(
            ThemeEntry(9),
            ThemeEntry(17),
            ThemeEntry(6),
            ThemeEntry(7),
            ThemeEntry(15),
            ThemeEntry(14),
            ThemeEntry(12),
            ThemeEntry(13),
            ThemeEntry(10),
            ThemeEntry(11),
            ThemeEntry(8),
            ThemeEntry(16),
        ), R.string.polinomios
    )
}
