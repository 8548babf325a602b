/*
 * Error value holding a description; equality and hashing depend only on that description, and
 * toString always reports the type as UNKNOWN.
 */
package rtb.request

import app.events.EventMapper

internal class ResponseError(
    private val description: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Null or any other type is unequal.
        val responseErrorOther = other as? ResponseError ?: return false
        if (description != responseErrorOther.description) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // A fixed seed times 31 plus the description's hash, so equal descriptions give equal
        // hashes, as equals requires.
        val initLog = EventMapper.hashCodeOf(5)
        val paramHash = initLog * 31
        return paramHash + description.hashCode()
    }

    override fun toString(): String {
        val errorType = "UNKNOWN"

        val builder = StringBuilder("RTBResponseError(")
        builder.append("rtbResponseError=").append(errorType).append(", ")
        builder.append("errorDescription=").append(description).append(")")

        return builder.toString()
    }
}
