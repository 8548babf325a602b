/*
 * Turns two kinds of trigger into one tracking event: the user swiping to a new top news article,
 * and the top news page being opened or resumed. Both triggers pass only while the home navigation
 * shows the top news page. The open and resume path also requires the stored state's selected
 * position to point at an article item. The merged triggers are debounced on the time scheduler,
 * and each one that survives logs TOPNEWSCARD through the ads tracking service. The returned
 * stream never emits a result.
 */
package de.caldetix.yana.topnews.mvi.processor

import de.caldetix.yana.audiance.IAdsTrackingService
import de.caldetix.yana.audiance.infonline.InfonlineEvent
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.topnews.mvi.TopNewsItemViewModel
import de.caldetix.yana.topnews.mvi.TopNewsItemsFullVisibilityChangeIntention
import de.caldetix.yana.topnews.mvi.TopNewsResult
import de.caldetix.yana.topnews.mvi.TopNewsResumeIntention
import de.caldetix.yana.topnews.mvi.TopNewsState

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * MV(I) infonline processor:
 * Logs the top news card event when the user swipes to an article or opens Top News.
 */
class SendInfonlineEventProcessor @Inject constructor(
    private val adsTrackingService: IAdsTrackingService,
    private val homeNavigation: IHomeNavigationInteractor,
    private val schedulers: ISchedulers
) : IProcessor<TopNewsResult> {

    override fun processIntentions(intentions: Observable<Any>, stateStore: IStateStore): Observable<TopNewsResult> {
        val swipe = intentions.swipedToArticle()
        val resume = intentions.openedTopNews(stateStore)

        // Merging first lets the debounce collapse a resume and a swipe that land within 300 ms
        // into one logged event, sent 300 ms after the last of them.
        return Observable
            .merge(resume, swipe)
            .debounce(DEFAULT_DELAY_IN_MILLIS, TimeUnit.MILLISECONDS, schedulers.time()) // prevent duplicates
            .map { InfonlineEvent.TOPNEWSCARD }
            .flatMapCompletable {
                // An exception thrown by logEvent inside this action ends the whole returned
                // stream with that error.
                Completable.fromAction {
                    with(adsTrackingService) {
                        logEvent(it)
                    }
                }
            }
            .toObservable<TopNewsResult>()
    }

    /**
     * Consecutive intentions with the same fromIndex and item id count as one, so repeated
     * visibility reports for an unchanged item are dropped. Items that are not
     * TopNewsItemViewModel are discarded after that. Visibility is checked again for each
     * emission.
     */
    private fun Observable<Any>.swipedToArticle(): Observable<TopNewsItemViewModel> =
        ofType(TopNewsItemsFullVisibilityChangeIntention::class.java)
            .distinctUntilChanged { x, y -> x.fromIndex == y.fromIndex && x.item.itemId == y.item.itemId }
            .map { it.item }
            .ofType(TopNewsItemViewModel::class.java)
            .filter { isTopNewsVisible() }

    /**
     * An empty current page counts as not visible, just like any page other than TOPNEWS.
     */
    private fun isTopNewsVisible(): Boolean =
        homeNavigation
            .currentPage
            .filter { it == IHomeNavigationInteractor.HomePage.TOPNEWS }
            .isSome()

    /**
     * Mapping to Unit drops the source value, since only the fact of opening matters to the merged
     * stream.
     */
    private fun Observable<Any>.openedTopNews(stateStore: IStateStore): Observable<Unit> =
        Observable
            .merge(topNewsOpened(), topNewsResumed())
            .filter { isTopNewsVisible() }
            .filter { isCurrentArticleValid(stateStore.getState(TopNewsState::class.java)) }
            .map {}

    private fun topNewsOpened(): Observable<IHomeNavigationInteractor.HomePage> =
        homeNavigation
            .currentPageOnceAndStreamV2
            .toObservable()
            .choose()
            .filter { it == IHomeNavigationInteractor.HomePage.TOPNEWS }

    /**
     * With skip(1), only the second and later resume intentions reach the merge.
     */
    private fun Observable<Any>.topNewsResumed() =
        ofType(TopNewsResumeIntention::class.java).skip(1) // ignore the first resume

    /**
     * For example, with 3 items, a selectedPosition of 3 fails because 3 > 3 is false. A
     * selectedPosition of 2 passes only if item 2 is a TopNewsItemViewModel. Null items always
     * fail.
     */
    private fun isCurrentArticleValid(state: TopNewsState): Boolean {
        val currentItems = state.items.get()

        return currentItems != null &&
            currentItems.size > state.selectedPosition &&
            currentItems[state.selectedPosition] is TopNewsItemViewModel
    }

    companion object {
        /**
         * This is the debounce window in milliseconds, and both triggers share it.
         */
        private const val DEFAULT_DELAY_IN_MILLIS = 300L
    }
}
