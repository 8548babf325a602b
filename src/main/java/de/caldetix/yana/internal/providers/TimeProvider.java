/*
 * Reads System.currentTimeMillis for every answer and uses a default-zone Calendar to find local
 * midnight.
 */
package de.caldetix.yana.internal.providers;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.Date;

/**
 * The time of the system clock, in the default time zone.
 */
public final class TimeProvider implements ITimeProvider {

    @NonNull
    @Override
    public Date now() {
        return new Date(nowMillis());
    }

    @Override
    public long nowMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public long millisSinceMidnight() {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(nowMillis());
        final long now = calendar.getTimeInMillis();
        // Zeroing the time fields moves the calendar to today's local midnight; at 01:30:00 local
        // time the result is 5,400,000 ms.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return now - calendar.getTimeInMillis();
    }
}
