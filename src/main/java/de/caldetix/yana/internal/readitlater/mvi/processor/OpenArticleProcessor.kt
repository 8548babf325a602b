/*
 * Turns each open-article intention into one chain of side effects that run in a fixed order and
 * depend on one another. The returned stream never carries a result for the reducer. It only
 * completes or errors, because the chain is built entirely from Completables and then converted
 * with toObservable.
 */
package de.caldetix.yana.internal.readitlater.mvi.processor

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.browser.IArticleBrowserInteractor
import de.caldetix.yana.common.readitlater.IReadItLaterMarkAsReadUseCase
import de.caldetix.yana.internal.readitlater.model.ReadItLaterArticle
import de.caldetix.yana.internal.readitlater.model.toArticle
import de.caldetix.yana.internal.readitlater.mvi.OpenRilArticleIntention
import de.caldetix.yana.internal.readitlater.mvi.ReadItLaterResult
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

/**
 * Responsible for handling OpenRilArticleIntention.
 * Opens the article, marks it as read and reports the opening.
 */
class OpenArticleProcessor @Inject constructor(
    private val eventAnalytics: IEventsAnalytics,
    private val markAsReadUseCase: IReadItLaterMarkAsReadUseCase,
    private val urlOpener: IArticleBrowserInteractor
) : IProcessor<ReadItLaterResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<ReadItLaterResult> =
        intentions.ofType(OpenRilArticleIntention::class.java)
            .flatMapCompletable {
                // Each step starts only after the one before it completes. The read mark is
                // requested after the browser call returns, and the event is tagged after the mark
                // completes. If the mark fails, no analytics event is sent and the error ends the
                // returned stream.
                openArticle(it.article).andThen(markAsReadUseCase.execute(it.article.id))
                    .andThen(reportArticleOpened(it.article))
            }
            .toObservable<ReadItLaterResult>()

    private fun reportArticleOpened(article: ReadItLaterArticle): Completable {
        // fromAction delays the tagging until the chain subscribes, which happens only after the
        // read mark succeeds.
        return Completable.fromAction {
            eventAnalytics.tagEvent(
                "read_it_later_article_opened",
                mapOf("id" to article.id)
            )
        }
    }

    private fun openArticle(article: ReadItLaterArticle): Completable {
        // Wrapping the call in fromAction delays opening until subscription, so the browser opens
        // first in the chain rather than when openArticle is called.
        return Completable.fromAction {
            urlOpener.open(article.toArticle(), Option.none())
        }
    }
}
