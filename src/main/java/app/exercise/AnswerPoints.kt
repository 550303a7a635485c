package app.timing

/** The points of the last answer, as the result screen shows them (positive: objective made). */
class TimeLeft(val seconds: Int) : Comparable<TimeLeft> {
	override fun compareTo(other: TimeLeft) = seconds.compareTo(other.seconds)
	
	/** The text shown: the points with their sign, e.g. "+120" or "-50". */
	fun snapshot() = if (seconds > 0) "+$seconds" else seconds.toString()
}
