/*
 * Contract for the shared article selection, which can be toggled per article, observed as a set,
 * and cleared. The edit-mode and article processors read or clear it.
 */
package de.caldetix.yana.common.readitlater.mvi.processor

import de.caldetix.yana.common.readitlater.model.ReadItLaterArticle
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ISelectedArticleCache {
    fun selectOrDeselectArticle(article: ReadItLaterArticle): Single<Set<ReadItLaterArticle>>
    fun getSelectedArticles(): Observable<Set<ReadItLaterArticle>>
    fun clear(): Completable
}
