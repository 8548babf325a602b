package de.caldetix.yana.topnews.mvi.processor

import de.caldetix.yana.analytics.ArticleReadEventInfo
import de.caldetix.yana.analytics.INewsEventsInteractor
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage.TOPNEWS
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.bufferTwo
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.topnews.mvi.TopNewsChangedPageIntention
import de.caldetix.yana.topnews.mvi.TopNewsItemViewModel
import de.caldetix.yana.topnews.mvi.TopNewsResult
import de.caldetix.yana.topnews.mvi.TopNewsStopIntention
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar
import java.util.concurrent.TimeUnit.MILLISECONDS
import javax.inject.Inject

/**
 * Sends an article read event each time the user moves out of the current article.
 * Each new close time replaces the previous inner subscription.
 *
 * The processor will notify when
 *  - the user swipes to another article
 *  - the user taps on an article while on the topnews page
 *  - the user leaves the topnews page (:userMovedOutOfCurrentArticle)
 */
class SendArticleReadEventProcessor @Inject constructor(
        private val nav: IHomeNavigationInteractor,
        private val events: INewsEventsInteractor,
        private val scheduler: ISchedulers)
    : IProcessor<TopNewsResult> {

    /**
     * Holds the current article and position of the current article
     */
    private val currentArticle: BehaviorSubject<ArticleAndPosition> = BehaviorSubject.create()

    /**
     * Connection of the most recently created open time stream
     */
    private var openTimeConnection: Disposable? = null

    /**
     * The open time is a combination of the article and current time.
     *
     * Triggers the sending of the article read event
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> {

        // This stream connects at once and replays only the latest pair, so an article opened
        // before any close time still has its open time ready.
        val articleAndOpenTime: Observable<Pair<ArticleAndPosition, Long>> = articleAndOpenTime(intentions)
        val connection: Disposable? = openTimeConnection

        // A swipe close fires after 150 ms of quiet and a swipe open after 300 ms, so the close
        // reads the replayed pair of the article being left, not the new one.
        val closeTimes: Observable<Long> = userMovedOutOfCurrentArticle(intentions)

        // switchMap drops any pending lookup when a newer close time arrives. take(1) ends each
        // lookup after one pair, so an open time never produces two events. Items without an
        // article are dropped. Duration example: opened at 10_000 ms and closed at 14_500 ms gives
        // 4_500 ms. The returned stream never emits a result; it only completes or errors.
        return closeTimes
                .switchMap<ArticleReadEventInfo>({ closeTime ->

                    return@switchMap articleAndOpenTime
                            .take(1)
                            .filter({ (article) -> article.article != null })
                            .map { (position, openTime) ->

                                // null check has been done in the "filter" step
                                ArticleReadEventInfo(position.article!!, position.position, closeTime - openTime, null)
                            }
                })
                .flatMapCompletable { sendEvent(it) }
                .toObservable<TopNewsResult>()
                .doOnDispose { connection?.dispose() }
    }

    /**
     * Sends the given [ArticleReadEventInfo] for the topnews page.
     */
    internal fun sendEvent(info: ArticleReadEventInfo): Completable {
        // fromAction runs the send only when flatMapCompletable subscribes. An exception thrown by
        // the send becomes an error that ends the whole stream.
        return Completable.fromAction({ events.sendArticleReadEvent(info, TOPNEWS) })
    }

    /**
     * Obtains the article and open time. The open time depends on
     *  * if the user has scrolled to an article or
     *  * if the user was back on the topnews page
     *
     * @param observable : the original observable
     * @return the article at which the user has scrolled to and the time it happened.
     */
    private fun articleAndOpenTime(observable: Observable<Any>): Observable<Pair<ArticleAndPosition, Long>> =
            Observable.merge(
                    swipedToNextItem(observable),
                    userBackToTopNews())
                    .map { Pair(it, Calendar.getInstance().timeInMillis) }
                    .replay(1)
                    .autoConnect(0, { openTimeConnection = it })

    /**
     * Each time the user swiped to another page, debounced and without repeated pages.
     */
    private fun swipedToNextItem(observable: Observable<Any>): Observable<ArticleAndPosition> =
            observable.ofType(TopNewsChangedPageIntention::class.java)
                    .debounce(300, MILLISECONDS, scheduler.getComputation())
                    .distinctUntilChanged()
                    .map { ArticleAndPosition(it.getArticleOrNull(), it.position) }

    /**
     * Gets triggered if the user comes back (or enters for the first time) to the topnews page.
     */
    private fun userBackToTopNews(): Observable<ArticleAndPosition> =
            nav.currentPageOnceAndStreamV2
                    .choose()
                    .toObservable()
                    .bufferTwo()
                    .filter { (_, value) -> value == TOPNEWS }
                    // no article is known before the first recorded page change
                    .filter { currentArticle.hasValue() }
                    .map { _ -> currentArticle.value }

    /**
     * Trigger if the user left the article. This can be achieved in these ways:
     * <ul>
     * <li> User swipes to another article.</li>
     * <li> User loses TopNews focus through a tap on an article or by leaving the topnews page
     * </li>
     * </ul>
     */
    private fun userMovedOutOfCurrentArticle(observable: Observable<Any>): Observable<Long> {

        // User left topnews screen without tapping on anything specific. The user may not be
        // done with an article yet.
        val topNewsLeft: Observable<Pair<HomePage, HomePage>> = topNewsLeft()

        // User taps on an article
        val tappedArticles: Observable<TopNewsStopIntention> = observable
                .ofType(TopNewsStopIntention::class.java)
                .filter {
                    // Taps count only while the topnews page is shown; a stop intention from any
                    // other page is ignored.
                    nav.currentPage
                            .filter({ it == TOPNEWS })
                            .isSome()
                }

        // User swiped to another page after the first one; the new page becomes the current article.
        val caughtNavigationTap: Observable<TopNewsChangedPageIntention> = observable
                .ofType(TopNewsChangedPageIntention::class.java)
                .skip(1)
                .debounce(150, MILLISECONDS, scheduler.getComputation())
                .distinctUntilChanged()

        // doOnNext stores the new page before the close time is taken, so a later return to
        // topnews reopens the swiped-to article. The close itself still measures the previous
        // article.
        val finishedReadingSession: Observable<Long> = Observable.merge(
                topNewsLeft,
                tappedArticles,
                caughtNavigationTap.doOnNext { currentArticle.onNext(ArticleAndPosition(it.getArticleOrNull(), it.position)) })
                .map { Calendar.getInstance().timeInMillis }

        // Emits the wall-clock time in milliseconds, taken from the same clock as the open time,
        // so the difference is a plain duration.
        return finishedReadingSession
    }

    /**
     * Gives the page sequence of the current and the new page if the topnews page was left.
     */
    private fun topNewsLeft(): Observable<Pair<HomePage, HomePage>> =
            nav.currentPageOnceAndStreamV2
                    .choose()
                    .toObservable()
                    .bufferTwo()
                    .filter { (first) -> first == TOPNEWS }

    /**
     * Gets the article of the page item or null.
     */
    private fun TopNewsChangedPageIntention.getArticleOrNull(): Article? =
            (this.item as? TopNewsItemViewModel)?.article

    /**
     * Helper class to merge the position and current article into one defined by the data type
     */
    internal data class ArticleAndPosition(val article: Article?, val position: Int)
}
