/*
 * Starts an advertisement fetch when the home screen is first shown or restored. processIntentions
 * subscribes to the home config for those intentions. getHomeConfig reduces each config list to
 * its first ad config, whose type and order are passed to the fetcher.
 */
package de.caldetix.yana.home.mvi.processor

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.IAdvertisementFetcherInteractor
import de.caldetix.yana.home.model.AdConfigModel
import de.caldetix.yana.home.model.AdDisplayConfigModel
import de.caldetix.yana.home.model.AdNativeConfigModel
import de.caldetix.yana.home.model.AdUnifiedConfigModel
import de.caldetix.yana.home.model.HomeConfigModel
import de.caldetix.yana.home.mvi.MainInitialIntention
import de.caldetix.yana.home.mvi.MainResult
import de.caldetix.yana.home.usecase.IGetHomeConfigUseCase
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.RestoreIntention
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Fetches advertisements for the first ad config of the home config
 */
class FetchAdvertisementProcessor @Inject constructor(
    private val fetcher: IAdvertisementFetcherInteractor,
    private val getHomeConfigUseCase: IGetHomeConfigUseCase
) : IProcessor<MainResult> {
    /**
     * switchMap drops the previous config subscription on each new intention, and
     * switchMapCompletable cancels a running fetch when a new ad config arrives. A Completable
     * turned into an Observable emits no MainResult, only completion or error.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MainResult> =
        intentions
            .filter { it is MainInitialIntention || it is RestoreIntention }
            .switchMap { getHomeConfig() }
            .switchMapCompletable {
                fetcher.fetchAds(
                    advertisementType = getAdvertType(it),
                    order = it.order
                )
            }.toObservable()

    /**
     * Config lists without an AdConfigModel emit nothing. distinctUntilChanged keeps an equal
     * repeated first ad config from triggering another fetch.
     */
    private fun getHomeConfig() = getHomeConfigUseCase()
        .map { getAdvertConfigModels(it) }
        .filter { it.isNotEmpty() }
        .map { it.first() }
        .distinctUntilChanged()

    /**
     * filterIsInstance keeps list order, so first() takes the earliest ad config.
     */
    private fun getAdvertConfigModels(models: List<HomeConfigModel>) =
        models
            .filterIsInstance<AdConfigModel>()

    private fun getAdvertType(model: AdConfigModel) =
        when (model) {
            is AdNativeConfigModel -> AdvertisementType.NATIVE_IMAGE
            is AdDisplayConfigModel -> AdvertisementType.DISPLAY
            is AdUnifiedConfigModel -> AdvertisementType.UNIFIED
        }
}
