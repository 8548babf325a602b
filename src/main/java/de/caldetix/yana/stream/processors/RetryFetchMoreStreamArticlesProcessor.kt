/*
 * Retries loading more stream articles when a MyNewsRetryMoreIntention arrives. It overrides the
 * base class's fetchMoreIfNeeded hook, and each accepted retry calls the base makeRequest with the
 * given explore story model and state store. Only the schedulers are kept here, because the
 * throttle needs the time scheduler.
 */
package de.caldetix.yana.stream.processors

import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.stream.IGetCategoriesTranslationsUseCase
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.mynews.mvi.MyNewsRetryMoreIntention
import de.caldetix.yana.mynews.usecase.ICategoryOrSubcategoryLabelUseCase
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.stream.fetch.IFetchStreamArticlesUseCase
import de.caldetix.yana.stream.mvi.StreamResult
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RetryFetchMoreStreamArticlesProcessor @Inject constructor(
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
    override fun fetchMoreIfNeeded(
        intentions: Observable<Any>,
        exploreStoryModel: ExploreStoryModel,
        stateStore: IStateStore
    ): Observable<out StreamResult> = intentions
        .ofType(MyNewsRetryMoreIntention::class.java)
        .throttleFirst(500, TimeUnit.MILLISECONDS, schedulers.time())
        .concatMap { makeRequest(exploreStoryModel, stateStore) }
}
