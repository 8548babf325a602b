/*
 * Turns the gap between two dates into a relative-time string by choosing a minutes, hours or days
 * format resource, resolving it through the caller's rp function, and filling in a whole-unit
 * count.
 */
package de.caldetix.yana.internal.util

import de.caldetix.yana.commoninteractors.R
import de.caldetix.yana.internal.utils.option.Option
import java.util.Date
import java.util.concurrent.TimeUnit

object TimeHelper {
    fun getTimeDifference(olderDate: Date, newerDate: Date, rp: (Int) -> String): String? {
        // Both dates are truncated to whole seconds before subtracting, so the difference is a
        // non-negative or negative count of seconds.
        val difference = newerDate.getTotalSeconds() - olderDate.getTotalSeconds()
        return when {
            difference < 0 -> null
            // Anything under 60 seconds, including zero, is shown as 1 minute rather than 0.
            difference.isLessThanMinute() -> formatTime(R.string.time_format_minutes, 1, rp)
            difference.isLessThanHour() -> formatTime(
                rp = rp,
                fmt = R.string.time_format_minutes,
                unit = TimeUnit.SECONDS.toMinutes(difference))
            // Units truncate, so 5400 seconds gives toMinutes 90 and toHours 1 but toDays 0, and
            // this branch formats the value 1 with the hours string.
            difference.isLessThanDay() -> formatTime(
                rp = rp,
                fmt = R.string.time_format_hours,
                unit = TimeUnit.SECONDS.toHours(difference))
            else -> formatTime(
                rp = rp,
                fmt = R.string.time_format_days,
                unit = TimeUnit.SECONDS.toDays(difference))
        }
    }

    private fun Long.isLessThanMinute() = TimeUnit.SECONDS.toMinutes(this) <= 0

    private fun Long.isLessThanHour() = TimeUnit.SECONDS.toHours(this) <= 0

    private fun Long.isLessThanDay() = TimeUnit.SECONDS.toDays(this) <= 0

    private fun Date.getTotalSeconds() = TimeUnit.MILLISECONDS.toSeconds(this.time)

    /**
     * The result of rp(fmt).format(unit) is passed through Option.tryAsOption and orNull, so the
     * method can return null here as well as for negative differences.
     */
    private fun formatTime(fmt: Int, unit: Long, rp: (Int) -> String) =
        Option.tryAsOption { rp(fmt).format(unit) }
            .orNull()
}
