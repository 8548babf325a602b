/*
 * Turns visibility-change intentions for top-news items into play results for video items. Each
 * visible item id starts a merged stream of two parts: an immediate result if the item is a
 * TopNewsVideoViewModel and the home navigation's current page is TOPNEWS, and a result on each
 * later page emission that is TOPNEWS. switchMap drops the previous item's streams when a new
 * intention arrives, so only the latest item is followed.
 */
package de.caldetix.yana.common.topnews.mvi.processor

import de.caldetix.yana.common.topnews.mvi.ITopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.common.topnews.mvi.TopNewsResult
import de.caldetix.yana.common.topnews.mvi.TopNewsVideoPlayResult
import de.caldetix.yana.common.topnews.mvi.viewmodel.TopNewsVideoViewModel
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.ViewModelId

import io.reactivex.Observable

import javax.inject.Inject

class VideoPlayProcessor
@Inject constructor(
    private val homeNavigationInteractor: IHomeNavigationInteractor
) : IProcessor<TopNewsResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
        intentions.ofType(ITopNewsItemsVisibilityChangeIntention::class.java)
            .map { it.item }
            .switchMap { id ->
                Observable.merge(
                    listOf(
                        resume(id),
                        observePageChangesAndPause(id)
                    )
                )
            }

    // Emits at most one result, synchronously on subscription, and emits nothing when the check is
    // false.
    private fun resume(id: ViewModelId): Observable<TopNewsResult> =
        Observable.just(isVideoInTopNews(id))
            .filter { it }
            .map { TopNewsVideoPlayResult(id.itemId) }

    // For a non-video id, && short-circuits, so the navigation state is never read; the page is
    // optional-like, and isSome after the filter means a page is present and equals TOPNEWS.
    private fun isVideoInTopNews(id: ViewModelId) =
        id is TopNewsVideoViewModel &&
            homeNavigationInteractor.currentPage
            .filter { it == IHomeNavigationInteractor.HomePage.TOPNEWS }
            .isSome()

    // For a non-video id, the type filter drops every item; otherwise each later TOPNEWS emission
    // gives one play result for the same item id.
    private fun observePageChangesAndPause(id: ViewModelId): Observable<TopNewsResult> =
        homeNavigationInteractor.currentPageOnceAndStreamV2
            .toObservable()
            .skip(1) // skips the current page, which resume handles
            .filter { id is TopNewsVideoViewModel }
            .filter { it.filter { it == IHomeNavigationInteractor.HomePage.TOPNEWS }.isSome() }
            .map { TopNewsVideoPlayResult(id.itemId) }
}
