/*
 * Block-source intention built around one Article; it implements BlockClickIntention rather than
 * StreamIntention, and its equality, hash and text all come from that article alone.
 */
package de.caldetix.yana.stream.mvi

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.source.blacklisted.BlockClickIntention

class StreamBlockSourceIntention(
        override val article: Article
) : BlockClickIntention {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StreamBlockSourceIntention) return false

        if (article != other.article) return false

        return true
    }

    override fun hashCode(): Int {
        return article.hashCode()
    }

    override fun toString(): String {
        return "StreamBlockSourceIntention(article=$article)"
    }
}
