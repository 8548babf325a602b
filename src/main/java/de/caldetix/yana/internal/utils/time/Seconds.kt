/*
 * Time held as milliseconds; seconds() truncates, so 2999 ms reads as 2 seconds, and add and
 * subtract always return Seconds.
 */
package de.caldetix.yana.internal.utils.time

import de.caldetix.yana.internal.utils.Preconditions

import java.util.concurrent.TimeUnit

data class Seconds(private val milliseconds: Long) : Time() {
    companion object {
        /**
         * JvmStatic lets Java call Seconds.seconds(5) directly, giving 5000 ms.
         */
        @JvmStatic
        fun seconds(value: Long) = Seconds(TimeUnit.SECONDS.toMillis(value))

        /**
         * Keeps the exact milliseconds, so sub-second remainders survive until seconds() reads
         * them.
         */
        fun from(time: Time) = Seconds(time.milliseconds())
    }

    override fun milliseconds(): Long = milliseconds

    /***
     * @return the time in seconds
     */
    fun seconds(): Long = TimeUnit.MILLISECONDS.toSeconds(milliseconds())

    override fun add(time: Time): Time {
        Preconditions.checkNotNull(time, "Time can not be null")
        return Seconds(milliseconds() + time.milliseconds())
    }

    override fun subtract(time: Time): Time {
        Preconditions.checkNotNull(time, "Time can not be null")
        return Seconds(milliseconds() - time.milliseconds())
    }
}
