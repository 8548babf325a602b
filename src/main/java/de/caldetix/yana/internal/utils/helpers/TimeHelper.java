/*
 * Formats the elapsed time between two dates as a localized string of minutes, hours or days. Both
 * dates are truncated to whole seconds and subtracted. The largest unit that fits picks the
 * resource format, and the count in that unit, rounded down, fills it in. A negative difference
 * yields an empty Option instead of text.
 */
package de.caldetix.yana.internal.utils.helpers;

import de.caldetix.yana.R;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class TimeHelper {

    /**
     * Calculates the time between two times.
     * @param olderTime Older time.
     * @param newerTime Newer time.
     * @param resourceProvider Resource provider.
     * @return Option instance with a formatted string expressing the time difference.
     */
    public static Option<String> getTimeDifference(final Date olderTime,
                                                   final Date newerTime,
                                                   final IResourceProvider resourceProvider) {
        Preconditions.checkNotNull(olderTime, "Older date cannot be null.");
        Preconditions.checkNotNull(newerTime, "Newer date cannot be null.");
        Preconditions.checkNotNull(resourceProvider, "Resource provider cannot be null.");

        // Each time is truncated to seconds before subtracting, so 999 ms and 1000 ms since the
        // epoch differ by one second.
        final long diffInSeconds = getTotalSeconds(newerTime) - getTotalSeconds(olderTime);
        if (diffInSeconds < 0) {
            return Option.none();
        }
        // Any difference under 60 seconds, including zero, is shown as 1 minute rather than 0.
        if (isLessThanMinute(diffInSeconds)) {
            return formatTime(R.string.time_format_minutes, 1, resourceProvider);
        }
        if (isLessThanHour(diffInSeconds)) {
            // Counts are truncated: 125 seconds gives 2 minutes, 3700 seconds gives 1 hour, and
            // 90000 seconds gives 1 day.
            return formatTime(R.string.time_format_minutes,
                              TimeUnit.SECONDS.toMinutes(diffInSeconds),
                              resourceProvider);
        }
        if (isLessThanDay(diffInSeconds)) {
            return formatTime(R.string.time_format_hours,
                              TimeUnit.SECONDS.toHours(diffInSeconds),
                              resourceProvider);
        }
        return formatTime(R.string.time_format_days,
                TimeUnit.SECONDS.toDays(diffInSeconds),
                resourceProvider);
    }

    /**
     * This is only reached with non-negative seconds, so it is true exactly for 0 to 59 seconds.
     * The hour and day checks below follow the same pattern.
     */
    private static boolean isLessThanMinute(final long seconds) {
        return 0 >= TimeUnit.SECONDS.toMinutes(seconds);
    }

    private static boolean isLessThanHour(final long seconds) {
        return 0 >= TimeUnit.SECONDS.toHours(seconds);
    }

    private static boolean isLessThanDay(final long seconds){
        return 0 >= TimeUnit.SECONDS.toDays(seconds);
    }

    private static long getTotalSeconds(final Date time){
        return TimeUnit.MILLISECONDS.toSeconds(time.getTime());
    }

    private static Option<String> formatTime(final int resId,
                                             final long timeValue,
                                             final IResourceProvider provider){
        // The value is passed as a long, so each format resource needs a placeholder that accepts
        // an integer, such as %d.
        return Option.tryAsOption(() -> String.format(provider.getString(resId), timeValue));
    }
}
