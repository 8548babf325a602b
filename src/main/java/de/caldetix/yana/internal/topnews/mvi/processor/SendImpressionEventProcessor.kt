/*
 * Sends article impression analytics for the top news page. After a restore or initial intention,
 * positions from DisplayableSelectedIntention feed the events interactor, which produces the
 * impression events. Each event is then checked against the home page. It passes if the current
 * page is top news, or when navigation returns to top news in a way that counts, and each passing
 * event goes to sendArticleImpression. The processor never emits a TopNewsResult of its own.
 */
package de.caldetix.yana.internal.topnews.mvi.processor

import de.caldetix.yana.internal.analytics.ArticleEventInfo
import de.caldetix.yana.internal.analytics.INewsEventsInteractor
import de.caldetix.yana.internal.analytics.news.ITopNewsEventsStreamsInteractor
import de.caldetix.yana.internal.interactors.HomeNavigationInteractor
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.topnews.mvi.DisplayableSelectedIntention
import de.caldetix.yana.internal.topnews.mvi.TopNewsInitialIntention
import de.caldetix.yana.internal.topnews.mvi.TopNewsResult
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
     * Each restore or initial intention restarts the impression pipeline from scratch. switchMap
     * drops the previous subscription, so impressions are never sent twice in parallel.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
        intentions
            .filter { it is RestoreIntention || it is TopNewsInitialIntention }
            .switchMap { sendImpressionEvents(intentions) }

    /**
     * Impressions are sent as a side effect inside map. ignoreElements then discards those values,
     * so the returned stream only ever completes or fails.
     */
    private fun sendImpressionEvents(
        intentions: Observable<Any>
    ): Observable<TopNewsResult> = topNewsEventsStreamsInteractor.getTopNewsImpressionEventStream(mapToPositionStream(intentions))
        .switchMap { topNewsSwitch(it) }
        .map { newsEventsInteractor.sendArticleImpression(IHomeNavigationInteractor.HomePage.TOPNEWS, it) }
        .ignoreElements()
        .toObservable<TopNewsResult>()

    private fun mapToPositionStream(
        intentions: Observable<Any>
    ): Observable<Int> = intentions.ofType(DisplayableSelectedIntention::class.java).map { it.position }

    /**
     * The current page is placed first by startWith. Later page changes follow after skipping the
     * stream's first emission, and only changes to top news that pass checkPreviousSelectedArticle
     * are kept.
     */
    private fun topNewsSwitch(articleEventInfo: ArticleEventInfo): Observable<ArticleEventInfo> = homeNavigation
        .navigatePageStream
        .toV2Observable()
        .skip(1)
        .filter { it.newPage() == IHomeNavigationInteractor.HomePage.TOPNEWS }
        .switchMap { checkPreviousSelectedArticle(it, articleEventInfo) }
        .map { it.newPage().asObj() }
        .startWith(homeNavigation.currentPage)
        .choose()
        .filter { IHomeNavigationInteractor.HomePage.TOPNEWS == it }
        .map { articleEventInfo }

    // A page change caused by tapping only counts when it was the tap on this article.
    private fun checkPreviousSelectedArticle(
        homePageChange: HomeNavigationInteractor.HomePageChange,
        articleEventInfo: ArticleEventInfo
    ): Observable<HomeNavigationInteractor.HomePageChange> {
        val by = homePageChange.openedBy()
        // Intent openings are always dropped. Any opening that is neither an intent nor a tap
        // passes.
        return when {
            by == IHomeNavigationInteractor.OpenedBy.INTENT -> Observable.empty()
            by is IHomeNavigationInteractor.OpenedBy.TAP -> if (articleEventInfo.article.id() == by.articleId) {
                Observable.just(homePageChange)
            } else {
                Observable.empty()
            }
            else -> Observable.just(homePageChange)
        }
    }
}
