/*
 * Loads one ad by wrapping a GAM native event handler inside a PubMatic banner view, so a single
 * request can produce either a native ad or a banner. The chain runs shouldFailAdRequest, then
 * fetches server parameters, then builds and loads the SDK objects on the UI scheduler and
 * delivers results on the computation scheduler. Both the native callback and the banner callbacks
 * feed the same SingleEmitter. Errors are carried as AdResponseResult values until
 * composeAdvertisement rethrows them.
 */
package de.caldetix.yana.ads.dfp.unified

import android.content.Context

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import com.pubmatic.sdk.openwrap.eventhandler.dfp.GAMNativeEventHandler

import de.caldetix.yana.ads.AdvertisementModel
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.IAdvertisementViewFactory
import de.caldetix.yana.ads.dfp.DfpServerParams
import de.caldetix.yana.ads.dfp.IDfpParametersInteractor
import de.caldetix.yana.ads.dfp.PubAdListenerWrapper
import de.caldetix.yana.ads.dfp.PubNativeAdListenerWrapper
import de.caldetix.yana.ads.dfp.banners.DfpAdvertisementFailedException
import de.caldetix.yana.ads.dfp.banners.PubAdvertisementView
import de.caldetix.yana.ads.dfp.natives.AppNativePubAd
import de.caldetix.yana.helpers.IAdRequestFailureProvider
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.models.PubMaticConfig

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter

import javax.inject.Inject

import timber.log.Timber

class UnifiedPubRequestProvider @Inject constructor(
    private val context: IWrapper<Context>,
    private val schedulers: ISchedulers,
    private val parametersInteractor: IDfpParametersInteractor,
    private val adRequestFailureProvider: IAdRequestFailureProvider,
    private val remoteConfigService: IRemoteConfigService
) : IAdvertisementViewFactory {

    /**
     * Each server size becomes one AdSize in the same order, so an empty sizes list yields an
     * empty array.
     */
    private fun getAdSizes(params: DfpServerParams): Array<AdSize> {
        return params.sizes.map { size ->
            AdSize(size.width, size.height)
        }.toTypedArray()
    }

    override fun createNewInstance(model: AdvertisementModel): Observable<IAdvertisement> {
        return requestAndCreateAdvertisement(model)
            .toObservable()
            .map { composeAdvertisement(it) }
    }

    private fun requestAndCreateAdvertisement(model: AdvertisementModel): Single<AdResponseResult> {
        return requestAndCreateSilently(model)
    }

    /**
     * Throwing inside the map in createNewInstance ends the Observable with the original error,
     * for example a DfpAdvertisementFailedException from onAdFailed.
     */
    internal fun composeAdvertisement(result: AdResponseResult): IAdvertisement {
        return when (result) {
            is AdResponseResult.SuccessResult -> result.ad
            is AdResponseResult.ErrorResult -> throw result.error
        }
    }

    /**
     * shouldFailAdRequest must complete before createUnifiedAd is subscribed. If it errors
     * instead, the ad is never requested. onErrorReturn turns any error from either step into an
     * ErrorResult instead of a terminal error.
     */
    private fun requestAndCreateSilently(model: AdvertisementModel): Single<AdResponseResult> {
        return adRequestFailureProvider.shouldFailAdRequest()
            .andThen(createUnifiedAd(model))
            .map<AdResponseResult> { AdResponseResult.SuccessResult(it) }
            .onErrorReturn { AdResponseResult.ErrorResult(it) }
    }

    private fun createUnifiedAd(model: AdvertisementModel): Single<IAdvertisement> {
        return parametersInteractor.getParams(model)
            .flatMap { loadAd(it, model.position) }
            .observeOn(schedulers.computation)
    }

    /**
     * When the context wrapper is not initialized, the call fails at once and no SDK object is
     * created.
     */
    private fun loadAd(params: DfpServerParams, requestPosition: Int): Single<IAdvertisement> {
        return if (context.isInitialized()) {
            request(context.provide(), params, requestPosition)
        } else {
            Single.error(Throwable("Context is not initialized"))
        }
    }

    private fun request(
        context: Context,
        params: DfpServerParams,
        requestPosition: Int
    ): Single<IAdvertisement> {
        // Subscribing on the UI scheduler means the handler and POBBannerView are constructed and
        // loadAd runs on that scheduler.
        return loadAd(context, params, requestPosition)
            .subscribeOn(schedulers.ui)
    }

    private fun loadAd(
        context: Context,
        params: DfpServerParams,
        requestPosition: Int
    ): Single<IAdvertisement> =
        Single.create<IAdvertisement> { single ->
            getAdSizes(params).let { sizes ->
                Timber.d("adUnitID=${params.adUnitID}, sizes=${sizes.toList()} params=${params.customKeywords}")
                // A copy of the sizes array is passed in, so the handler does not share the array
                // that was just logged.
                GAMNativeEventHandler(context, params.adUnitID, sizes.copyOf()).let { handler ->
                    handler.setConfigListener { adRequest, _ ->
                        params.customKeywords.forEach {
                            // Every custom keyword from the server parameters is added as custom
                            // targeting to the ad request that the handler configures.
                            adRequest.addCustomTargeting(it.key, it.value)
                        }
                    }
                    handler.setNativeAdOptions(getNativeAdOptions(params))
                    // The native callback goes through the same emitter as the banner callbacks,
                    // so whichever success or failure reaches it first settles the Single.
                    handler.configureNativeAd(object : PubNativeAdListenerWrapper() {
                        override fun onAdReceived(nativeAd: NativeAd) {
                            processAd(single, this, nativeAd, requestPosition)
                        }
                    })

                    // If the PubMatic config is absent, the view is built with an empty id and a
                    // profile id of 0.
                    val config: PubMaticConfig? = remoteConfigService.pubMaticConfig.asConstant().orNull()
                    POBBannerView(
                        context,
                        config?.id ?: "",
                        config?.profileId ?: 0,
                        params.adUnitID,
                        handler
                    ).let { view ->
                        view.setListener(object : PubAdListenerWrapper() {
                            override fun onAdReceived(adView: POBBannerView) {
                                processAd(single, this, adView, requestPosition)
                            }

                            override fun onAdFailed(adView: POBBannerView, error: POBError) {
                                Timber.w("Requesting UNIFIED DFP ad fail: ${error.errorMessage}")
                                // A disposed emitter means the subscriber has gone away, so the
                                // failure is only logged.
                                if (!single.isDisposed) {
                                    single.onError(
                                        DfpAdvertisementFailedException(error.errorMessage)
                                    )
                                }
                            }
                        })
                        view.pauseAutoRefresh()
                        view.loadAd()
                    }
                }
            }
        }

    private fun getNativeAdOptions(params: DfpServerParams) =
        NativeAdOptions.Builder()
            .setAdChoicesPlacement(params.adChoicesPlacement)
            .setReturnUrlsForImageAssets(false)
            .setRequestMultipleImages(true)
            .build()

    /**
     * Handles the native-ad branch. The listener's listener is cleared before the ad is either
     * destroyed or handed on.
     */
    private fun processAd(
        single: SingleEmitter<IAdvertisement>,
        nativeAdListener: PubNativeAdListenerWrapper,
        ad: NativeAd,
        requestPosition: Int
    ) {
        Timber.d("Requesting Unified NativeAd ad success")
        nativeAdListener.listener = null
        // Nobody is waiting for the ad anymore, so release it right away.
        if (single.isDisposed) {
            Timber.d("Destroying NativeAd")
            ad.destroy()
        } else {
            // Storing the ad on the listener and emitting both happen on the computation
            // scheduler, with the ad set first so AppNativePubAd receives a listener that already
            // holds it.
            schedulers.computation.scheduleDirect {
                nativeAdListener.ad = ad
                single.onSuccess(
                    AppNativePubAd(
                        context,
                        nativeAdListener,
                        ad,
                        schedulers,
                        requestPosition
                    )
                )
            }
        }
    }

    /**
     * Handles the banner branch. Unlike the native branch, it emits directly on the callback's
     * thread without rescheduling.
     */
    private fun processAd(
        single: SingleEmitter<IAdvertisement>,
        listener: PubAdListenerWrapper,
        view: POBBannerView,
        requestPosition: Int
    ) {
        listener.listener = null
        Timber.d("Requesting Unified Banner ad success")
        if (single.isDisposed) {
            Timber.d("Destroying BannerAd")
            view.destroy()
        } else {
            single.onSuccess(PubAdvertisementView(view, requestPosition, listener))
        }
    }

    /**
     * Wraps both outcomes as values so a failed load travels through the Single as data and is
     * rethrown only in composeAdvertisement.
     */
    sealed class AdResponseResult {
        data class SuccessResult(val ad: IAdvertisement) : AdResponseResult()

        data class ErrorResult(val error: Throwable) : AdResponseResult()
    }
}
