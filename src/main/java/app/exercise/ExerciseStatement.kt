package app.exercise

typealias ExerciseStatement = common.ExerciseStatement
