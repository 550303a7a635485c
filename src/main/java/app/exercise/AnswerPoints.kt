package app.exercise

/** The points of the last answer, as the result screen shows them (positive: objective made). */
class AnswerPoints(val points: Int) : Comparable<AnswerPoints> {
	override fun compareTo(other: AnswerPoints) = points.compareTo(other.points)
	
	/** The text shown: the points with their sign, e.g. "+120" or "-50". */
	fun signedText() = if (points > 0) "+$points" else points.toString()
}
