package app.exercise

// Other names the callers use for these classes.
typealias QuestionContext = Question
typealias AnswerTouchAction = ActionTask
typealias ConstraintBuilder = LayoutHelper
typealias ResultThread = FadeCountdownTimer

