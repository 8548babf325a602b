/*
 * Turns visibility-change intentions from the top news list into video pause results. The same
 * intention stream feeds two pipelines whose outputs are merged. One pauses a video item once a
 * later item becomes visible. The other watches home navigation for the latest visible item and
 * pauses it when the page leaves top news.
 */
package de.caldetix.yana.common.topnews.mvi.processor

import de.caldetix.yana.common.topnews.mvi.ITopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.common.topnews.mvi.TopNewsResult
import de.caldetix.yana.common.topnews.mvi.TopNewsVideoPauseResult
import de.caldetix.yana.common.topnews.mvi.viewmodel.TopNewsVideoViewModel
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.ViewModelId

import io.reactivex.Observable

import javax.inject.Inject

internal class VideoPauseProcessor @Inject constructor(
    private val homeNavigationInteractor: IHomeNavigationInteractor
) : IProcessor<TopNewsResult> {

    /**
     * merge subscribes to each pipeline separately, so the intention stream is subscribed twice,
     * and results are emitted in whatever order they arrive.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
        Observable.merge(
            listOf(observableIfVideoIsSwipeOut(intentions), observableIfPageHasBeenChanged(intentions))
        )

    /**
     * switchMap disposes the previous item's navigation watch each time a new item becomes
     * visible, so a page change can only pause the most recent item; non-video items produce no
     * result.
     */
    private fun observableIfPageHasBeenChanged(observable: Observable<Any>): Observable<TopNewsResult> =
        observable.ofType(ITopNewsItemsVisibilityChangeIntention::class.java)
            .map(ITopNewsItemsVisibilityChangeIntention::getItem)
            .switchMap(::observePageChangesAndPause)

    // Pairs each visible item with the previous one; the previous item is the one swiped out.
    private fun observableIfVideoIsSwipeOut(observable: Observable<Any>): Observable<TopNewsVideoPauseResult> =
        observable.ofType(ITopNewsItemsVisibilityChangeIntention::class.java)
            .map(ITopNewsItemsVisibilityChangeIntention::getItem)
            .buffer(2, 1)
            .filter { it.size == 2 }
            .map { it.first() }
            .filter { it is TopNewsVideoViewModel }
            .map { TopNewsVideoPauseResult(it.itemId) }

    // Skips the current page and pauses the video once the user leaves the top news page.
    private fun observePageChangesAndPause(id: ViewModelId): Observable<TopNewsResult> =
        homeNavigationInteractor
            .currentPageOnceAndStreamV2
            .toObservable()
            .skip(1)
            .filter { id is TopNewsVideoViewModel }
            .filter { it.filter { it != IHomeNavigationInteractor.HomePage.TOPNEWS }.isSome }
            .map { TopNewsVideoPauseResult(id.itemId) }
}
