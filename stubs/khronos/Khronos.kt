// Stand-in for the khronos date library (package khronos: Int.minutes/hours, Duration.ago/since, Date - Duration,
// Dates.today), which no registry here serves. Only the members the app calls.
package khronos

import java.util.Calendar
import java.util.Date

class Duration(internal val unit: Int, internal val value: Int) {
    val ago: Date
        get() = calculate(Date(), -value)

    val since: Date
        get() = calculate(Date(), value)

    internal fun calculate(from: Date, value: Int): Date =
        Calendar.getInstance().apply {
            time = from
            add(unit, value)
        }.time
}

val Int.minutes: Duration
    get() = Duration(Calendar.MINUTE, this)

val Int.hour: Duration
    get() = Duration(Calendar.HOUR_OF_DAY, this)

val Int.hours: Duration
    get() = Duration(Calendar.HOUR_OF_DAY, this)

operator fun Date.minus(duration: Duration): Date = duration.calculate(this, -duration.value)

object Dates {
    val today: Date
        get() = Date()
}
