/*
 * Contract for recording an article view, labelled with the browser used, as a Completable that
 * callers can chain before opening the article.
 */
package de.caldetix.yana.browser

import de.caldetix.yana.internal.ArticleViewedExtras
import de.caldetix.yana.internal.beans.BrowsableArticle

import io.reactivex.Completable

interface IArticleViewEventInteractor {
    fun tagEvent(
        article: BrowsableArticle,
        browser: String,
        extras: ArticleViewedExtras?,
        isPush: Boolean?
    ): Completable
}
