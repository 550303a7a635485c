package layout

typealias ExerciseBinding = databinding.ExerciseBinding
