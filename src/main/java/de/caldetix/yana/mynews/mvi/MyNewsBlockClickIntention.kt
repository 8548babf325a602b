/*
 * MyNewsIntention for a block click on an article, also exposed as a BlockClickIntention through
 * the overridden article property.
 */
package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.source.blacklisted.BlockClickIntention

/**
 * Equality and hash rely only on the article, so two clicks on the same article compare equal.
 */
class MyNewsBlockClickIntention(override val article: Article) : MyNewsIntention(), BlockClickIntention {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyNewsBlockClickIntention) return false

        if (article != other.article) return false

        return true
    }

    override fun hashCode(): Int {
        return article.hashCode()
    }

    override fun toString(): String {
        return "MyNewsBlockClickIntention(article=$article)"
    }
}
