// Stand-in for the khronos date library (com.github.hotchemi:khronos, not served here): only the members
// the app calls (Int.minutes/hour/hours, Duration.since/ago, Date - Duration, Dates.today).
package khronos

import java.util.Calendar
import java.util.Date

class Duration(internal val unit: Int, internal val value: Int) {
    /** The date this duration from now. */
    val since: Date
        get() = Calendar.getInstance().apply { add(unit, value) }.time

    /** The date this duration before now. */
    val ago: Date
        get() = Calendar.getInstance().apply { add(unit, -value) }.time
}

val Int.minutes: Duration
    get() = Duration(Calendar.MINUTE, this)

val Int.hour: Duration
    get() = Duration(Calendar.HOUR_OF_DAY, this)

val Int.hours: Duration
    get() = Duration(Calendar.HOUR_OF_DAY, this)

/** The date this duration before the given date. */
operator fun Date.minus(duration: Duration): Date =
    Calendar.getInstance().apply {
        time = this@minus
        add(duration.unit, -duration.value)
    }.time

object Dates {
    /** Now, as the library gives it. */
    val today: Date
        get() = Date()
}
