package de.caldetix.yana.common.utils.helpers

import androidx.annotation.StringRes
import de.caldetix.yana.common.R
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.utils.option.Option
import java.util.Date
import java.util.concurrent.TimeUnit

object TimeHelper {

    /**
     * Returns the difference between two [Date]s as [String].
     *
     * @param olderDate The older date
     * @param newerDate The newer date
     * @param rp The resource provider
     * @return The formatted time difference, or none if [newerDate] is before [olderDate]
     */
    fun getTimeDifference(olderDate: Date, newerDate: Date, rp: IResourceProvider): Option<String> {
        // Both times are cut to whole seconds before subtracting. For example, 999 ms and 1000 ms
        // differ by 1 second.
        val seconds = getTotalSeconds(newerDate) - getTotalSeconds(olderDate)
        return when {
            seconds < 0 -> Option.none()
            // Anything under a minute, including zero, is shown as 1 minute.
            isLessThanMinute(seconds) -> formatTime(R.string.time_format_minutes, 1, rp)
            isLessThanHour(seconds) -> formatTime(R.string.time_format_minutes, TimeUnit.SECONDS.toMinutes(seconds), rp)
            // Amounts round down. For example, 7199 seconds is shown as 1 hour.
            isLessThanDay(seconds) -> formatTime(R.string.time_format_hours, TimeUnit.SECONDS.toHours(seconds), rp)
            else -> formatTime(R.string.time_format_days, TimeUnit.SECONDS.toDays(seconds), rp)
        }
    }

    private fun isLessThanMinute(seconds: Long) =
        seconds < TimeUnit.MINUTES.toSeconds(1)

    private fun isLessThanHour(seconds: Long) =
        seconds < TimeUnit.HOURS.toSeconds(1)

    private fun isLessThanDay(seconds: Long) =
        seconds < TimeUnit.DAYS.toSeconds(1)

    private fun getTotalSeconds(date: Date) =
        TimeUnit.MILLISECONDS.toSeconds(date.time)

    private fun formatTime(@StringRes stringRes: Int, amount: Long, provider: IResourceProvider) : Option<String> {
        return Option.tryAsOption { String.format(provider.getString(stringRes), amount) }
    }
}
