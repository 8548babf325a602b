package de.caldetix.yana.internal.readitlater.mvi.processor

import de.caldetix.yana.internal.readitlater.model.ReadItLaterArticle

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Contract for a store of selected articles. selectedArticles streams the selected set, and the
 * operations toggle a single article or empty the set.
 */
interface ISelectedArticleCache {
    val selectedArticles: Observable<Set<ReadItLaterArticle>>

    fun selectOrDeselectArticle(article: ReadItLaterArticle): Single<Set<ReadItLaterArticle>>

    fun clear(): Completable
}
