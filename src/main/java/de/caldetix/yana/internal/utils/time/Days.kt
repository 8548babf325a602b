/*
 * Time stored as raw milliseconds whose arithmetic always yields Days; days() truncates, so 36
 * hours reads as 1 day.
 */
package de.caldetix.yana.internal.utils.time

import de.caldetix.yana.internal.utils.Preconditions

import java.util.concurrent.TimeUnit

data class Days(private val milliseconds: Long) : Time() {
    companion object {
        /**
         * TimeUnit saturates at Long.MAX_VALUE or MIN_VALUE instead of overflowing.
         */
        fun days(duration: Long) = Days(TimeUnit.DAYS.toMillis(duration))

        /**
         * Copies the millisecond count unchanged; no rounding to whole days happens here.
         */
        fun from(time: Time) = Days(time.milliseconds())
    }

    /***
     * @return the time in days
     */
    fun days(): Long = TimeUnit.MILLISECONDS.toDays(milliseconds())

    override fun milliseconds(): Long = milliseconds

    override fun add(time: Time): Time {
        Preconditions.checkNotNull(time, "Time can not be null")
        return Days(milliseconds() + time.milliseconds())
    }

    override fun subtract(time: Time): Time {
        Preconditions.checkNotNull(time, "Time can not be null")
        return Days(milliseconds() - time.milliseconds())
    }
}
