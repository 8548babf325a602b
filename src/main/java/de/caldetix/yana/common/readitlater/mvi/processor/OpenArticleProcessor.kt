/*
 * Opens a read-it-later article and records the side effects of opening it, without ever emitting
 * a result. For each OpenRilArticleIntention it opens the article, then marks it read through the
 * use case, then tags an analytics event. Each step is subscribed only after the previous one
 * completes, so a failure while opening skips both marking and reporting.
 */
package de.caldetix.yana.common.readitlater.mvi.processor

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.browser.IArticleBrowserInteractor
import de.caldetix.yana.common.readitlater.IReadItLaterMarkAsReadUseCase
import de.caldetix.yana.common.readitlater.model.ReadItLaterArticle
import de.caldetix.yana.common.readitlater.model.toArticle
import de.caldetix.yana.common.readitlater.mvi.OpenRilArticleIntention
import de.caldetix.yana.common.readitlater.mvi.ReadItLaterResult
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.navigation.IAppActivityNavigation
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

internal class OpenArticleProcessor @Inject constructor(
    private val eventAnalytics: IEventsAnalytics,
    private val markAsReadUseCase: IReadItLaterMarkAsReadUseCase,
    private val urlOpener: IArticleBrowserInteractor,
    private val navigation: IAppActivityNavigation
) : IProcessor<ReadItLaterResult> {

    /**
     * A Completable carries no items, so toObservable lets only completion or an error through.
     * The returned stream therefore never delivers a ReadItLaterResult value.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<ReadItLaterResult> =
        intentions
            .ofType(OpenRilArticleIntention::class.java)
            .flatMapCompletable {
                // The chain is built per intention, and flatMapCompletable may run chains for
                // several intentions at once.
                openArticle(it.article)
                    .andThen(markAsReadUseCase.execute(it.article.id))
                    .andThen(reportArticleOpened(it.article))
            }.toObservable<ReadItLaterResult>()

    /**
     * fromAction defers tagging until subscription, which here happens only after mark-as-read
     * completes.
     */
    private fun reportArticleOpened(article: ReadItLaterArticle): Completable =
        Completable.fromAction {
            eventAnalytics.tagEvent("read_it_later_article_opened",
                    mapOf("id" to article.id))
        }

    /**
     * Licensed articles are opened in the app by navigating with their id and stream type. Any
     * other article is converted with toArticle and handed to the browser interactor with an empty
     * option.
     */
    private fun openArticle(article: ReadItLaterArticle): Completable =
        if (article.licensed) {
            Completable.fromAction {
                navigation.goToArticle(article.id, article.streamType)
            }
        } else {
            urlOpener.open(article.toArticle(), Option.none())
        }
}
