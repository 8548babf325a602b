package de.caldetix.yana.internal.providers;

import androidx.annotation.NonNull;

import java.util.Date;

/**
 * The current time.
 */
public interface ITimeProvider {

    @NonNull
    Date now();

    long nowMillis();

    /**
     * Milliseconds passed since the last local midnight.
     */
    long millisSinceMidnight();
}
