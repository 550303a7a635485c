package com.minevan.mathemaclicks.derivadas.multivariantes

import app.exercise.ExerciseActivity
import com.minevan.mathemaclicks.R

class MenuDerivadasMultivariantes {
    class Actividad() : ExerciseActivity(
        arrayOf(
        ), R.string.derivadas_multivariantes
    )
}
