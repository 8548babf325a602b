package bidding

import java.util.Date

/**
 * Wall-clock milliseconds since the epoch; these can jump if the device clock changes.
 */
object TimeProvider : () -> Long {
    /** Returns the current time. */
    override fun invoke(): Long = Date().time
}
