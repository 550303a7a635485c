package app.exercise

typealias Countdown = ExerciseSession
