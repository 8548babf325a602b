/*
 * MyNewsIntention raised for a click on an article's DeepDive button, carrying that article and
 * comparing instances by it.
 */
package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.internal.beans.Article

/**
 * Fired when a DeepDive was clicked.
 */
class DeepDiveButtonClickIntention protected constructor()
    : MyNewsIntention() {

    /**
     * The protected no-arg constructor leaves this unset, and reading it before assignment throws
     * UninitializedPropertyAccessException; the private setter leaves the public constructor as
     * the only place that assigns it.
     */
    lateinit var article: Article
        private set

    constructor(article: Article) : this() {
        this.article = article
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeepDiveButtonClickIntention) return false

        if (article != other.article) return false

        return true
    }

    override fun hashCode(): Int {
        return article.hashCode()
    }

    override fun toString(): String {
        return "DeepDiveButtonClickIntention(article=$article)"
    }
}
