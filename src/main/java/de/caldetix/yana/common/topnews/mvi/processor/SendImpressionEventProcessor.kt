/*
 * Sends top-news article impression analytics as a side effect of the MVI intention stream and
 * emits no results of its own. A restore or initial intention (re)starts the pipeline. Selected
 * positions from displayable-selected intentions feed the impression event stream. Each impression
 * is held back until the home navigation shows the top-news page, then it is reported through the
 * news events interactor. Navigation changes that return to top news re-send the latest
 * impression, depending on how the page was opened.
 */
package de.caldetix.yana.common.topnews.mvi.processor

import de.caldetix.yana.common.analytics.ArticleEventInfo
import de.caldetix.yana.common.analytics.INewsEventsInteractor
import de.caldetix.yana.common.analytics.news.ITopNewsEventsStreamsInteractor
import de.caldetix.yana.common.topnews.mvi.DisplayableSelectedIntention
import de.caldetix.yana.common.topnews.mvi.TopNewsInitialIntention
import de.caldetix.yana.common.topnews.mvi.TopNewsResult
import de.caldetix.yana.internal.navigation.HomePageChange
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage.TOPNEWS
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.OpenedBy
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.OpenedBy.INTENT
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.RestoreIntention
import io.reactivex.Observable
import javax.inject.Inject

class SendImpressionEventProcessor @Inject constructor(
    private val topNewsEventsStreamsInteractor: ITopNewsEventsStreamsInteractor,
    private val newsEventsInteractor: INewsEventsInteractor,
    private val homeNavigation: IHomeNavigationInteractor
) : IProcessor<TopNewsResult> {

    /**
     * Each restore or initial intention cancels the previous pipeline through switchMap and
     * subscribes again to the same intentions stream, so only one impression pipeline is active at
     * a time.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> {
        return intentions
            .filter {
                it is RestoreIntention || it is TopNewsInitialIntention
            }.switchMap {
                sendImpressionEvents(intentions)
            }
    }

    /**
     * Analytics are sent inside map, and ignoreElements then drops every value, so the returned
     * observable never emits a TopNewsResult and only passes on completion or errors.
     */
    private fun sendImpressionEvents(intentions: Observable<Any>): Observable<TopNewsResult> =
        topNewsEventsStreamsInteractor.getTopNewsImpressionEventStream(mapToPositionStream(intentions))
                .switchMap { info ->
                    topNewsSwitch(info)
                }.map { info ->
                    newsEventsInteractor.sendArticleImpression(
                        TOPNEWS,
                        info
                    )
                }.ignoreElements()
                .toObservable()

    private fun mapToPositionStream(intentions: Observable<Any>) =
        intentions
            .ofType(DisplayableSelectedIntention::class.java)
            .map { intent ->
                intent.position
            }

    /**
     * The info is emitted once for the starting page value and again for each qualifying later
     * navigation, as long as the page value let through is TOPNEWS.
     */
    private fun topNewsSwitch(articleEventInfo: ArticleEventInfo): Observable<ArticleEventInfo> {
        val observable = homeNavigation.navigatePageStream.toV2Observable()
            .skip(1)
            .filter { change ->
                change.newPage == TOPNEWS
            }
            .switchMap { change ->
                checkPreviousSelectedArticle(
                    change = change,
                    info = articleEventInfo
                )
            }
            .map { it.newPage.asObj() }
            .startWith(homeNavigation.currentPage)
        return observable
            .choose()
            .filter {
                TOPNEWS == it
            }
            .map { articleEventInfo }
    }

    /**
     * For example, a TAP change whose articleId equals the impression's article id passes, while a
     * TAP on another article is dropped.
     */
    private fun checkPreviousSelectedArticle(
        change: HomePageChange,
        info: ArticleEventInfo
    ): Observable<HomePageChange> {
        return when (val openedBy = change.openedBy) {
            // A return to top news opened by INTENT never re-sends the impression.
            INTENT -> Observable.empty<HomePageChange>()
            is OpenedBy.TAP -> {
                if (info.article.id() == openedBy.articleId) {
                    Observable.just(change)
                } else {
                    Observable.empty<HomePageChange>()
                }
            }
            else -> Observable.just(change)
        }
    }
}
