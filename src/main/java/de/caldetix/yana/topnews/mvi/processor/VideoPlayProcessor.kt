/*
 * Turns visibility-change intentions for top-news items into play results for video items.
 * processIntentions extracts the visible item, and switchMap drops the streams of the previous
 * item whenever a new one arrives. For each item, the streams from resume and
 * observePageChangesAndPause are merged. resume reports the state at the moment the item becomes
 * visible. observePageChangesAndPause reports later returns to the top-news page.
 */
package de.caldetix.yana.topnews.mvi.processor

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.topnews.mvi.ITopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.topnews.mvi.TopNewsResult
import de.caldetix.yana.topnews.mvi.TopNewsVideoPlayResult
import de.caldetix.yana.topnews.mvi.TopNewsVideoViewModel

import io.reactivex.Observable

import javax.inject.Inject

class VideoPlayProcessor @Inject constructor(
    private val homeNavigationInteractor: IHomeNavigationInteractor) : IProcessor<TopNewsResult> {

    /**
     * Each emission restarts both streams for the new item, so page changes only ever produce
     * results for the most recently visible item.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
        intentions
            .ofType(ITopNewsItemsVisibilityChangeIntention::class.java)
            .map { it.item }
            .switchMap { itemId ->
                Observable.merge(listOf(resume(itemId),
                                        observePageChangesAndPause(itemId)))
            }

    /**
     * Emits at most once, right away: one TopNewsVideoPlayResult if the item is a video and the
     * top-news page is current, otherwise it completes empty.
     */
    private fun resume(item: ViewModelId): Observable<TopNewsResult> =
        Observable
            .just(isVideoInTopNews(item))
            .filter { it }
            .map { TopNewsVideoPlayResult(item.itemId) }

    private fun isVideoInTopNews(item: ViewModelId) =
        item is TopNewsVideoViewModel &&
            homeNavigationInteractor.currentPage
                .filter { it == IHomeNavigationInteractor.HomePage.TOPNEWS }
                .isSome()

    /**
     * Drops the first emitted page value, so only later page changes can emit here. Non-video
     * items emit nothing.
     */
    private fun observePageChangesAndPause(itemId: ViewModelId): Observable<TopNewsResult> =
        homeNavigationInteractor
            .currentPageOnceAndStreamV2
            .toObservable()
            .skip(1)
            .filter { itemId is TopNewsVideoViewModel }
            .filter {
                // Passes only page values that hold TOPNEWS. An empty value or another page is
                // filtered out.
                it.filter { it == IHomeNavigationInteractor.HomePage.TOPNEWS }
                    .isSome()
            }
            .map { TopNewsVideoPlayResult(itemId.itemId) }
}
