/*
 * Turns scroll position changes into requests for the next page of stream articles. A
 * LastVisibleArticleChangedIntention passes only when the visible position is within two items of
 * the list end and the StreamState's lastItem is not done, loading or failed. Passing intentions
 * are then throttled, and each one starts makeRequest from BaseFetchMoreStreamArticlesProcessor.
 * The current state is read from the IStateStore passed in, and the throttle timer runs on the
 * time scheduler from ISchedulers.
 */
package de.caldetix.yana.stream.processors

import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.common.state.LastItemError
import de.caldetix.yana.common.state.LastItemLoading
import de.caldetix.yana.common.state.LastItemWellDone
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.stream.IGetCategoriesTranslationsUseCase
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.mynews.usecase.ICategoryOrSubcategoryLabelUseCase
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.stream.fetch.IFetchStreamArticlesUseCase
import de.caldetix.yana.stream.mvi.LastVisibleArticleChangedIntention
import de.caldetix.yana.stream.mvi.StreamResult
import de.caldetix.yana.stream.mvi.StreamState

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class FetchMoreStreamArticlesProcessor @Inject constructor(
    fetchStreamArticles: IFetchStreamArticlesUseCase,
    getCategoriesTranslationsUseCase: IGetCategoriesTranslationsUseCase,
    categoryOrSubcategoryLabelUseCase: ICategoryOrSubcategoryLabelUseCase,
    private val schedulers: ISchedulers,
    remoteConfigService: IRemoteConfigService
) : BaseFetchMoreStreamArticlesProcessor(
    fetchStreamArticles,
    getCategoriesTranslationsUseCase,
    categoryOrSubcategoryLabelUseCase,
    remoteConfigService
) {

    /**
     * The filter runs before the throttle, so only intentions that qualify open a 300 ms window.
     * The first one in that window passes and the others are dropped. Because of flatMap, a later
     * request can run alongside one that is still in progress.
     */
    override fun fetchMoreIfNeeded(intentions: Observable<Any>, exploreStoryModel: ExploreStoryModel,
                                   stateStore: IStateStore): Observable<out StreamResult> =
            intentions.ofType(LastVisibleArticleChangedIntention::class.java)
                    .filter { intention -> shouldFetch(intention, stateStore) }
                    .throttleFirst(300, TimeUnit.MILLISECONDS, schedulers.time())
                    .flatMap { makeRequest(exploreStoryModel, stateStore) }

    // Fetch only near the end of the list and when the last item is not done, loading or failed.
    private fun shouldFetch(intention: LastVisibleArticleChangedIntention, store: IStateStore): Boolean {
        return isCloseToLast(intention) && store.getState(StreamState::class.java).lastItem !is LastItemWellDone &&
                store.getState(StreamState::class.java).lastItem !is LastItemLoading &&
                store.getState(StreamState::class.java).lastItem !is LastItemError
    }

    /**
     * Example: itemCount 20 and lastIndex 18 give 2, so it fetches, while lastIndex 17 gives 3, so
     * it does not. The absolute value also accepts an index up to two above the count.
     */
    private fun isCloseToLast(intention: LastVisibleArticleChangedIntention) = Math.abs(intention.itemCount - intention.lastIndex) <= 2
}
