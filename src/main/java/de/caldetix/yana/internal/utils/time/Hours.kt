/*
 * Time kept as milliseconds; hours() truncates toward zero, so 5400000 ms (90 minutes) reads as 1
 * hour.
 */
package de.caldetix.yana.internal.utils.time

import de.caldetix.yana.internal.utils.Preconditions

import java.util.concurrent.TimeUnit

data class Hours(private val milliseconds: Long) : Time() {
    companion object {
        /**
         * Wraps the same millisecond count, so a Days of 1 day becomes an Hours reporting 24.
         */
        fun from(time: Time) = Hours(time.milliseconds())
    }

    override fun milliseconds(): Long = milliseconds

    /***
     * @return the time in hours
     */
    fun hours(): Long = TimeUnit.MILLISECONDS.toHours(milliseconds())

    /**
     * The sum is an Hours whatever the argument's type.
     */
    override fun add(time: Time): Time {
        Preconditions.checkNotNull(time, "Time can not be null")
        return Hours(milliseconds() + time.milliseconds())
    }

    override fun subtract(time: Time): Time {
        Preconditions.checkNotNull(time, "Time can not be null")
        return Hours(milliseconds() - time.milliseconds())
    }
}
