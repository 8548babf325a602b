/*
 * Time in plain milliseconds, with no unit conversion in construction, reading or arithmetic.
 */
package de.caldetix.yana.internal.utils.time

import de.caldetix.yana.internal.utils.Preconditions

data class Milliseconds(private val milliseconds: Long) : Time() {

    companion object {
        /**
         * Same as the constructor, offered as a named factory.
         */
        fun milliseconds(value: Long) = Milliseconds(value)
    }

    override fun milliseconds(): Long = milliseconds

    override fun add(time: Time): Time {
        Preconditions.checkNotNull(time, "Time can not be null")
        return Milliseconds(this.milliseconds() + time.milliseconds())
    }

    /**
     * May go negative, so 100 ms minus 250 ms gives -150 ms.
     */
    override fun subtract(time: Time): Time {
        Preconditions.checkNotNull(time, "Time can not be null")
        return Milliseconds(this.milliseconds() - time.milliseconds())
    }
}
