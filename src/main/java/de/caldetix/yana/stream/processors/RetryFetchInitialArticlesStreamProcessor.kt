/*
 * Reruns the initial stream fetch of the base class when the user asks to retry. The explore story
 * model comes from the base class's getExploreStoryModel. Each model it emits opens its own
 * subscription to StreamRetryIntention, and that subscription passes the model's tag to fetch. The
 * schedulers are kept as a field because the throttle here needs the time scheduler; the other
 * dependencies go only to the base class.
 */
package de.caldetix.yana.stream.processors

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.stream.IGetCategoriesTranslationsUseCase
import de.caldetix.yana.internal.usecase.IFetchArticleUseCase
import de.caldetix.yana.mynews.usecase.ICategoryOrSubcategoryLabelUseCase
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.stream.mvi.StreamResult
import de.caldetix.yana.stream.mvi.StreamRetryIntention
import de.caldetix.yana.stream.observe.IObserveStreamArticlesUseCase
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RetryFetchInitialArticlesStreamProcessor @Inject constructor(
    fetchStreamArticles: IObserveStreamArticlesUseCase,
    getCategoriesTranslationsUseCase: IGetCategoriesTranslationsUseCase,
    categoryOrSubcategoryLabelUseCase: ICategoryOrSubcategoryLabelUseCase,
    fetchArticleUseCase: IFetchArticleUseCase,
    private val schedulers: ISchedulers,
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

    override fun processIntentions(intentions: Observable<Any>): Observable<StreamResult> {
        val exploreStoryModel = getExploreStoryModel(intentions)
        // throttleFirst passes the first retry and drops the rest inside its 500 ms window. Taps
        // at 0, 200 and 600 ms start fetches at 0 and 600. switchMap then drops a fetch still
        // running when a newer retry arrives. flatMap does not cancel earlier inner subscriptions
        // when a later model is emitted.
        return exploreStoryModel.flatMap { categoryTag ->
            intentions
                .ofType(StreamRetryIntention::class.java)
                .throttleFirst(500, TimeUnit.MILLISECONDS, schedulers.time())
                .switchMap { fetch(categoryTag) }
        }
    }
}
