/*
 * Reports analytics for the article screen and produces no results of its own. Each initial
 * intention tags the screen. Disposing the stream tags an article-closed event built from the
 * state store. The returned observable only completes or errors, so it adds side effects and
 * nothing else. The close event reads the store at disposal time, so it describes whatever article
 * the store holds when the subscription ends.
 */
package de.caldetix.yana.webviewarticle.mvi.processors

import de.caldetix.yana.analytics.EventFactory
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.analytics.getContentTypeEventAttr
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.webviewarticle.mvi.ArticleWebViewInitialIntention
import de.caldetix.yana.webviewarticle.mvi.ArticleWebViewResult
import de.caldetix.yana.webviewarticle.mvi.ArticleWebViewState

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

/**
 * This [IProcessor] processes the lifecycle of article page.
 * This means that:
 * On the initial intention it tags the article screen
 * On dispose it sends an "article closed" event
 */
class EventsArticleWebViewProcessor @Inject constructor(
    private val eventsAnalytics: IEventsAnalytics
) : IProcessor<ArticleWebViewResult> {
    override fun processIntentions(
            intentions: Observable<Any>,
            stateStore: IStateStore
    ): Observable<ArticleWebViewResult> =
            intentions.ofType(ArticleWebViewInitialIntention::class.java)
                    .flatMapCompletable {
                        // Runs once per initial intention, so a repeated initial intention tags
                        // the screen again.
                        openScreenEvent()
                    }.doOnDispose {
                        // doOnDispose fires only when the subscriber disposes, not on normal
                        // completion or on error, so the close event is sent only in the disposal
                        // case.
                        closeScreenEvent(stateStore)
                    }.toObservable()

    private fun openScreenEvent() =
            Completable.fromAction {
                eventsAnalytics.tagScreen("ARTICLE")
            }

    private fun closeScreenEvent(store: IStateStore) =
            store.getState(ArticleWebViewState::class.java)
                    .browsableArticle?.let { article ->
                        val streamType = article.streamType
                        // No event is sent when the state has no browsable article or that
                        // article's stream type is null. A null article id does not block the
                        // event; it is passed on as "".
                        if (streamType != null) {
                            val articleId = article.id
                            eventsAnalytics
                                    .tagEvent(
                                            EventFactory.articleClosed(
                                                    articleId ?: "",
                                                    "WebView",
                                                    streamType,
                                                    article.licensed,
                                                    article.getContentTypeEventAttr()
                                            )
                                    )
                        }
                    }
}
