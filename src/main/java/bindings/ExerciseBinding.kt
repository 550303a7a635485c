package bindings

typealias ExerciseBinding = databinding.ExerciseBinding
