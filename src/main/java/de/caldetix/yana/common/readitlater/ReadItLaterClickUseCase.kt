/*
 * Toggles an article's read-it-later state. It looks the article up by id, removes the stored copy
 * if one is found, and otherwise converts and saves the given article. Each repository write is
 * followed by a matching event report, and the whole toggle completes or fails as a single
 * Completable.
 */
package de.caldetix.yana.common.readitlater

import de.caldetix.yana.common.readitlater.event.IRilEventInteractor
import de.caldetix.yana.common.readitlater.model.ReadItLaterArticle
import de.caldetix.yana.common.readitlater.model.toReadItLater
import de.caldetix.yana.common.readitlater.repository.IReadItLaterRepository
import de.caldetix.yana.internal.beans.Article

import io.reactivex.Completable

import javax.inject.Inject

internal class ReadItLaterClickUseCase @Inject constructor(
    private val repository: IReadItLaterRepository,
    private val event: IRilEventInteractor
) : IReadItLaterClickUseCase {

    /**
     * The cast widens the mapped type to the sealed parent, so defaultIfEmpty can supply
     * ReadItLaterNotExists when the lookup emits nothing. The when below is then exhaustive over
     * both subtypes.
     */
    override operator fun invoke(article: Article, from: String, fromPush: Boolean): Completable =
        repository.getReadItLaterArticle(article.id)
            .map { ReadItLaterExists(it) }
            .cast(ReadItLaterExistenceStatus::class.java)
            .defaultIfEmpty(ReadItLaterNotExists)
            .flatMapCompletable {
                when (it) {
                    is ReadItLaterExists -> remove(it.article)
                    // The save uses the caller's Article, converted, whereas the remove uses the
                    // stored copy found by the lookup.
                    ReadItLaterNotExists -> save(article.toReadItLater(), from, fromPush)
                }
            }

    private fun save(article: ReadItLaterArticle, from: String, fromPush: Boolean) =
        repository.save(article)
            .andThen(reportArticleSaved(article, from, fromPush))

    private fun remove(article: ReadItLaterArticle) =
        repository.remove(setOf(article))
            .andThen(reportArticleRemoved(article))

    /**
     * fromCallable defers the event call until subscription, so andThen reports only after the
     * repository write completes. A failed save or remove skips the report.
     */
    private fun reportArticleSaved(article: ReadItLaterArticle, from: String, fromPush: Boolean) =
        Completable.fromCallable { event.saved(article, from, fromPush) }

    private fun reportArticleRemoved(article: ReadItLaterArticle) =
        Completable.fromCallable { event.removed(article) }
}
