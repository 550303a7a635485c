package algebra

/** Kotlin's name for the vector of expressions (Countdown). */
typealias NumberVector = Countdown
