/*
 * Provides the concrete initial-load processor, which passes its injected dependencies unchanged
 * to BaseFetchInitialStreamArticlesProcessor and wires together the two steps it inherits. The
 * observe-articles use case goes in first, under the name fetchStreamArticles.
 */
package de.caldetix.yana.stream.processors

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.stream.IGetCategoriesTranslationsUseCase
import de.caldetix.yana.internal.usecase.IFetchArticleUseCase
import de.caldetix.yana.mynews.usecase.ICategoryOrSubcategoryLabelUseCase
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.stream.mvi.StreamResult
import de.caldetix.yana.stream.observe.IObserveStreamArticlesUseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchInitialStreamArticlesProcessor @Inject constructor(
    fetchStreamArticles: IObserveStreamArticlesUseCase,
    getCategoriesTranslationsUseCase: IGetCategoriesTranslationsUseCase,
    categoryOrSubcategoryLabelUseCase: ICategoryOrSubcategoryLabelUseCase,
    fetchArticleUseCase: IFetchArticleUseCase,
    schedulers: ISchedulers,
    remoteConfigService: IRemoteConfigService,
    prefs: IPreferenceProvider
) : BaseFetchInitialStreamArticlesProcessor(
    fetchStreamArticles,
    getCategoriesTranslationsUseCase,
    categoryOrSubcategoryLabelUseCase,
    fetchArticleUseCase,
    schedulers,
    remoteConfigService,
    prefs
) {
    /**
     * Each story model that getExploreStoryModel emits starts its own fetch. Because flatMap
     * merges instead of switching, results for an earlier model keep arriving after a newer model
     * appears.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<StreamResult> =
        getExploreStoryModel(intentions).flatMap { fetch(it) }
}
