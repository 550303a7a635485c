package app.chart

// Other names QuizScreen uses for these cards.
typealias Score = AutoSizeTextView
typealias FloatingButton = FloatingButtonView
