package com.minevan.mathemaclicks.derivadas.univariantes

import app.exercise.ExerciseActivity
import com.minevan.mathemaclicks.R

class MenuDerivadasUnivariantes {
    class Actividad() : ExerciseActivity(
        arrayOf(
        ), R.string.derivadas_univariantes
    )
}
