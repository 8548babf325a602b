/*
 * Holds the since value that Gson reads from the since key. Its setter is private, so outside code
 * only reads it. Equality and hash come from that one Double.
 */
package com.velsalin.fireworklibrary.data.model

import com.google.gson.annotations.SerializedName

class NextPage {
    @SerializedName("since")
    var since: Double = 0.0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is NextPage)
            return false
        if (!since.equals(other.since))
            return false
        return true
    }

    override fun hashCode(): Int {
        return since.hashCode()
    }

    override fun toString(): String {
        return "NextPage(since=$since)"
    }
}
