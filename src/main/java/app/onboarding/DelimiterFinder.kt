/*
 * Finds, from a start index, the earliest occurrence of any of several delimiters, and can be
 * passed wherever a (CharSequence, Int) function is expected. The result is the match position
 * paired with the delimiter's length. It uses a plain indexOf for one delimiter and a scan of
 * every position for several.
 */
package app.onboarding

/**
 * Finds the first of the given delimiters at or after the start index and
 * returns its position together with its length, or null if none occurs.
 */
class DelimiterFinder(
    private val delimiters: List<String>
) : (CharSequence, Int) -> Pair<Int, Int>? {
    override fun invoke(
        sequence: CharSequence,
        startIndex: Int
    ): Pair<Int, Int>? {
        // With one delimiter, a case-sensitive indexOf does the search, and a result of -1 becomes
        // null.
        val match: Pair<Int, String>? = if (delimiters.size == 1) {
            val single = delimiters.single()
            val index = sequence.indexOf(single, startIndex, false)
            if (index >= 0) index to single else null
        } else {
            var found: Pair<Int, String>? = null
            // The range runs up to length inclusive, so an empty delimiter can match at the very
            // end. A negative start is clamped to 0, and an empty list never matches.
            val indices = startIndex.coerceAtLeast(0)..sequence.length
            if (sequence is String) {
                for (index in indices) {
                    // At each index the first matching delimiter in list order wins, so ["a",
                    // "ab"] searched in "ab" gives (0, 1).
                    val element = delimiters.firstOrNull {
                        it.regionMatches(0, sequence, index, it.length, false)
                    }
                    if (element != null) {
                        found = index to element
                        break
                    }
                }
            } else {
                for (index in indices) {
                    val element = delimiters.firstOrNull {
                        it.regionMatches(0, sequence, index, it.length, false)
                    }
                    if (element != null) {
                        found = index to element
                        break
                    }
                }
            }
            found
        }
        // Only the delimiter's length is returned, so ";" found in "a;b" gives (1, 1).
        return match?.let { it.first to it.second.length }
    }
}
