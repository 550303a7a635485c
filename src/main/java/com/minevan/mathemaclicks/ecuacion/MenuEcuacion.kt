package com.minevan.mathemaclicks.ecuacion

import app.exercise.ExerciseActivity
import com.minevan.mathemaclicks.R

class MenuEcuacion {
    class Actividad() : ExerciseActivity(
        arrayOf(
        ), R.string.ecuaciones
    )
}
