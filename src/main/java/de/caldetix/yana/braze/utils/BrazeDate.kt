/*
 * Exposes a Date's day of month, Braze Month and year through a Calendar set once at construction,
 * in the default time zone.
 */
package de.caldetix.yana.braze.utils

import com.braze.enums.Month
import java.util.Calendar
import java.util.Date

data class BrazeDate(private val date: Date) {

    private val calendar = Calendar.getInstance()

    init {
        calendar.time = date
    }

    val day: Int get() = calendar.get(Calendar.DAY_OF_MONTH)

    /**
     * Calendar.MONTH is zero-based, and a null lookup throws IllegalStateException.
     */
    val month: Month get() = checkNotNull(Month.getMonth(calendar.get(Calendar.MONTH)))

    val year: Int get() = calendar.get(Calendar.YEAR)
}
