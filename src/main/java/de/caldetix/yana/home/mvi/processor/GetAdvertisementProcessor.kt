/*
 * Turns the home screen's initial or restore intentions into ad results. Each such intention
 * reloads the home config and takes the first ad config model. For each distinct model it listens
 * for ads that are ready to consume. Each consumed ad is dispatched back as a new ad intention and
 * tied to a disposable that releases it on unsubscription. It is then combined with the native ad
 * size into a single-item result. Because every stage uses switchMap, a newer config or ad cancels
 * the previous inner stream, which disposes the previous ad.
 */
package de.caldetix.yana.home.mvi.processor

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.DisplayAd
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.IAdvertisementConsumer
import de.caldetix.yana.ads.IGetAdCtaColorUseCase
import de.caldetix.yana.ads.dfp.natives.NativeDfpAd
import de.caldetix.yana.ads.ui.NativeAdSize
import de.caldetix.yana.home.model.AdConfigModel
import de.caldetix.yana.home.model.AdDisplayConfigModel
import de.caldetix.yana.home.model.AdNativeConfigModel
import de.caldetix.yana.home.model.AdUnifiedConfigModel
import de.caldetix.yana.home.model.HomeConfigModel
import de.caldetix.yana.home.mvi.AdvertItemsResult
import de.caldetix.yana.home.mvi.MainInitialIntention
import de.caldetix.yana.home.mvi.MainNewAdIntention
import de.caldetix.yana.home.mvi.MainResult
import de.caldetix.yana.home.mvi.viewmodel.MainAdContentItemMediumViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainAdContentItemSmallViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainAdDisplayViewModel
import de.caldetix.yana.home.mvi.viewmodel.ViewModelId
import de.caldetix.yana.home.usecase.IGetHomeConfigUseCase
import de.caldetix.yana.home.usecase.IGetNativeAdSizeConfig
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.mvi.IDispatcher
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.RestoreIntention

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

/**
 * Logic to fetch ad and dispatch a new ad intention when new ad
 * is consumed. Since the downstream will be consuming the ad, on
 * unsubscription of ad downstream, we are disposing ad upstream.
 */
class GetAdvertisementProcessor @Inject constructor(
    private val advertisementConsumer: IAdvertisementConsumer,
    private val getHomeConfigUseCase: IGetHomeConfigUseCase,
    private val schedulers: ISchedulers,
    private val getAdvertSizeUseCase: IGetNativeAdSizeConfig,
    private val getAdCtaColorUseCase: IGetAdCtaColorUseCase)
    : IProcessor<MainResult> {

    /**
     * Only MainInitialIntention and RestoreIntention start the pipeline; every other intention is
     * filtered out.
     */
    override fun processIntentions(
        intentions: Observable<Any>,
        dispatcher: IDispatcher): Observable<MainResult> =
        intentions.filter { it is MainInitialIntention || it is RestoreIntention
        }.switchMap {
            getHomeConfig()
        }.switchMap {
            getAdvertItemResultForConfig(it, dispatcher)
        }

    /**
     * The stream starts with an empty AdvertItemsResult, so the ad slot is cleared for each new
     * config before its first ad arrives.
     */
    private fun getAdvertItemResultForConfig(
        model: AdConfigModel,
        dispatcher: IDispatcher): Observable<MainResult> =
        advertisementConsumer
            .newAdForConsumeReadyStream()
            .map { advertisementConsumer.consume(getAdvertType(model)) }
            .choose()
            .doAfterNext {
                // Runs after the ad has been passed downstream, so the new ad intention follows
                // the ad's own emission.
                dispatcher.dispatchIntention(MainNewAdIntention(it))
            }.switchMap {
                // The inner observable never completes, so switching to the next ad, or
                // unsubscribing, disposes it and releases the previous ad.
                it.disposeAdWhenUnSubscribe()
            }.switchMap {
                // Each size emission maps the same ad again, so a size change rebuilds the view
                // model without consuming a new ad.
                getAdvertSizeUseCase().map { adSize ->
                    AdvertItemsResult(
                        mapAdToVM(it,
                            model, adSize
                        )
                    ) as MainResult
                }
            }.startWith(AdvertItemsResult(emptyList()))

    /**
     * Configs with no AdConfigModel are dropped, leaving the current ad stream running;
     * distinctUntilChanged stops an equal model from restarting it.
     */
    private fun getHomeConfig() = getHomeConfigUseCase().map {
        getAdvertConfigModels(it)
    }.filter { it.isNotEmpty() }
        .map { it.first() }
        .distinctUntilChanged()

    private fun getAdvertConfigModels(it: List<HomeConfigModel>) =
        it.filterIsInstance<AdConfigModel>()

    /**
     * The when has no else branch, so these three subtypes must cover every AdConfigModel for it
     * to compile.
     */
    private fun getAdvertType(model: AdConfigModel) =
        when (model) {
            is AdNativeConfigModel -> AdvertisementType.NATIVE_IMAGE
            is AdDisplayConfigModel -> AdvertisementType.DISPLAY
            is AdUnifiedConfigModel -> AdvertisementType.UNIFIED
        }

    private fun mapAdToVM(advertisement: IAdvertisement, model: AdConfigModel, size: NativeAdSize): List<ViewModelId> {
        // Any ad other than DisplayAd or NativeDfpAd yields an empty list, which clears the slot.
        return when (advertisement) {
            is DisplayAd -> listOf(MainAdDisplayViewModel(advertisement.view, 900L, model.order))
            is NativeDfpAd -> listOf(getMainAdAppContentItemViewModel(advertisement, model, size))
            else -> emptyList()
        }
    }

    private fun getMainAdAppContentItemViewModel(ad: NativeDfpAd, model: AdConfigModel, size: NativeAdSize): ViewModelId =
        when (size) {
            NativeAdSize.NativeSmall -> MainAdContentItemSmallViewModel(
                ad.nativeAd,
                900L,
                model.order,
                getAdCtaColorUseCase()
            )
            NativeAdSize.NativeMedium -> MainAdContentItemMediumViewModel(
                ad.nativeAd,
                900L,
                model.order,
                getAdCtaColorUseCase()
            )
        }


    // This disposable is used to dispose the upstream ad item
    // in the downstream when un-subscription happens.
    private class AdDisposable(private val ad: IAdvertisement) : Disposable {
        private var disposed = false

        override fun isDisposed() = disposed
        /**
         * Releases the wrapped ad first, then reports itself as disposed.
         */
        override fun dispose() {
            ad.dispose()
            disposed = true
        }
    }

    private fun IAdvertisement.disposeAdWhenUnSubscribe() =
        Observable.create<IAdvertisement> {
            it.setDisposable(AdDisposable(
                this))
            // Emits the ad exactly once and never completes; unsubscribeOn moves the disposal, and
            // with it ad.dispose(), onto the ui scheduler.
            it.onNext(this)
        }.unsubscribeOn(schedulers.ui)
}
