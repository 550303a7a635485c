package com.minevan.mathemaclicks.algebra.monomio

import app.theme.ThemeEntry
import app.exercise.ExerciseActivity
import com.minevan.mathemaclicks.R

class MenuMonomio {
    /**
     * The ThemeEntry ids 0 to 5 appear once each, kept in this array order rather than numeric
     * order.
     */
    class Actividad(): ExerciseActivity(
        arrayOf(
            ThemeEntry(5),
            ThemeEntry(0),
            ThemeEntry(3),
            ThemeEntry(4),
            ThemeEntry(1),
            ThemeEntry(2)
        ), R.string.monomios
    )
}
