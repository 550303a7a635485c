package app.chart

// The name QuizScreen uses for this card.
typealias Score = AutoSizeTextView
