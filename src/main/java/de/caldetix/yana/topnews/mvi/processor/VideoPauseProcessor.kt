/*
 * Emits pause results for video items in top news, merging two triggers read from the same
 * intention stream. One trigger fires when a video leaves the visible range between visibility
 * changes. The other fires when the home page switches away from top news while an intention's
 * item is a video. Both triggers produce TopNewsVideoPauseResult carrying the video's item id.
 */
package de.caldetix.yana.topnews.mvi.processor

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage
import de.caldetix.yana.internal.rx.bufferTwo
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.topnews.mvi.ITopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.topnews.mvi.TopNewsResult
import de.caldetix.yana.topnews.mvi.TopNewsVideoPauseResult
import de.caldetix.yana.topnews.mvi.TopNewsVideoViewModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * This processor will pause a video that is currently visible,
 * if the user swipe out of that video or leaves the top news page.
 */
class VideoPauseProcessor @Inject constructor(
        private val homeNavigationInteractor: IHomeNavigationInteractor)
    : IProcessor<TopNewsResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> {
        // Both sources subscribe to the same intentions, so their pause results interleave in
        // arrival order.
        return Observable.merge(
                listOf(
                        observableIfVideoIsSwipeOut(intentions),
                        observableIfPageHasBeenChanged(intentions)))
    }

    private fun observableIfPageHasBeenChanged(observable: Observable<Any>): Observable<TopNewsResult> {
        // switchMap drops the page subscription for the previous intention's item, so only the
        // latest item is watched for page changes.
        return observable
                .ofType(ITopNewsItemsVisibilityChangeIntention::class.java)
                .map { it.item }
                .switchMap { observePageChangesAndPause(it) }
    }

    private fun observableIfVideoIsSwipeOut(observable: Observable<Any>):
            Observable<TopNewsVideoPauseResult> {
        return observable
                .ofType(ITopNewsItemsVisibilityChangeIntention::class.java)
                .map {
                    // toIndex is inclusive, hence the +1; fromIndex 2 and toIndex 4 take the items
                    // at 2, 3 and 4.
                    it.items.subList(it.fromIndex, it.toIndex + 1)
                            .filter { model -> model is ViewModelId }
                            .map { model -> model as ViewModelId }
                }
                .bufferTwo()
                .flatMap {
                    // Items are compared by itemId. With first ids [a, b] and second ids [b, c],
                    // only a remains, and it yields a pause only if it is a video model.
                    val secondIds = it.second.map { modelId -> modelId.itemId }
                    val filteredFirst = it.first
                            .filter { firstItem -> !secondIds.contains(firstItem.itemId) }
                            .filter { supplier -> supplier is TopNewsVideoViewModel }
                            .map { supplier -> supplier as TopNewsVideoViewModel }
                    Observable.fromIterable(filteredFirst)
                }
                .map { TopNewsVideoPauseResult(it.itemId) }
    }

    /**
     * The id check never changes within one subscription, so a non-video id emits nothing for any
     * page change.
     */
    private fun observePageChangesAndPause(id: ViewModelId): Observable<TopNewsResult> {
        return homeNavigationInteractor
                .currentPageOnceAndStreamV2
                .toObservable()
                .skip(1) // ignore the current page, react only to later page changes
                .filter { id is TopNewsVideoViewModel }
                .filter { it.filter { page -> page != HomePage.TOPNEWS }.isSome() }
                .map { TopNewsVideoPauseResult(id.itemId) }
    }
}
