package de.caldetix.yana.common.readitlater.event

import de.caldetix.yana.common.readitlater.model.ReadItLaterArticle

/**
 * Reports the saving and removing of read-it-later articles.
 */
interface IRilEventInteractor {
    fun saved(article: ReadItLaterArticle, from: String, fromPush: Boolean)
    fun removed(article: ReadItLaterArticle)
}
