// Stand-in for the khronos date library (com.github.hotchemi:khronos, not served here): only the members
// the app calls (Int.hour and Duration.since).
package khronos

import java.util.Calendar
import java.util.Date

class Duration(internal val unit: Int, internal val value: Int) {
    /** The date this duration from now. */
    val since: Date
        get() = Calendar.getInstance().apply { add(unit, value) }.time
}

val Int.hour: Duration
    get() = Duration(Calendar.HOUR_OF_DAY, this)
