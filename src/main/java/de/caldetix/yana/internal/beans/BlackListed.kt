/*
 * Holds one blacklist entry linking an article id to a stream type, together with its own numeric
 * id. Equality and hashing cover all three fields.
 */
package de.caldetix.yana.internal.beans

/**
 * An article of a stream type that is marked as blacklisted.
 */
class BlackListed(
    val id: Long,
    val articleId: String,
    val streamType: String
) {
    /**
     * Two entries are equal only when id, articleId and streamType all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlackListed) return false

        if (id != other.id) return false
        if (articleId != other.articleId) return false
        if (streamType != other.streamType) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, so equal entries hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + articleId.hashCode()
        result = 31 * result + streamType.hashCode()
        return result
    }

    override fun toString(): String {
        return "BlackListed(id=$id, articleId=$articleId, streamType=$streamType)"
    }

    companion object {
        /**
         * JvmStatic lets Java callers use BlackListed.create without going through Companion.
         */
        @JvmStatic
        fun create(id: Long, articleId: String, streamType: String) = BlackListed(
            id,
            articleId,
            streamType
        )

    }
}
