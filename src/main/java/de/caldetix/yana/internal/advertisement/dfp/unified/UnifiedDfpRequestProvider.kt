/*
 * Builds one advertisement from several ad requests, one per slot of the model's ad type, where
 * each request can come back as either a unified native ad or a publisher banner view. Each slot's
 * request turns its failure into an ErrorResult value instead of an error signal. The slot results
 * are then merged, collected into a list and combined into a single ad or a composite. Only when
 * every slot failed is the last error thrown. Ad loading is subscribed on the UI scheduler and
 * results are observed on the computation scheduler.
 */
package de.caldetix.yana.internal.advertisement.dfp.unified

import android.content.Context

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd

import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.dfp.natives.DfpNativeAdWrapper
import de.caldetix.yana.internal.advertisement.AdvertisementModel
import de.caldetix.yana.internal.advertisement.IAdvertisementViewFactory
import de.caldetix.yana.internal.advertisement.UnifiedCompositeAdvertisement
import de.caldetix.yana.internal.advertisement.dfp.DfpServerParams
import de.caldetix.yana.internal.advertisement.dfp.IDfpParametersInteractor
import de.caldetix.yana.internal.advertisement.dfp.createPublisherAdRequest
import de.caldetix.yana.internal.advertisement.dfp.errorCodeMessage
import de.caldetix.yana.internal.advertisement.dfp.banners.DfpAdvertisementFailedException
import de.caldetix.yana.internal.advertisement.dfp.banners.DfpAdvertisementView
import de.caldetix.yana.internal.advertisement.dfp.natives.NativeDfpAdFactory
import de.caldetix.yana.internal.advertisement.helpers.IAdRequestFailureProvider
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.providers.interfaces.ISchedulers

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter

import timber.log.Timber

import javax.inject.Inject

@Suppress("TooManyFunctions")
class UnifiedDfpRequestProvider @Inject constructor(
    private val context: IWrapper<Context>,
    private val schedulers: ISchedulers,
    private val parametersInteractor: IDfpParametersInteractor,
    private val adFactory: NativeDfpAdFactory,
    private val adRequestFailureProvider: IAdRequestFailureProvider
) : IAdvertisementViewFactory {

    /**
     * toList waits for every slot Single to finish before composing. Slot Singles never signal
     * errors, so the Observable emits one ad or the error thrown by composeAdvertisement.
     */
    override fun createNewInstance(model: AdvertisementModel): Observable<IAdvertisement> {
        return model
            .requestAndCreateAdvertisement()
            .toList()
            .toObservable()
            .map { res -> res.composeAdvertisement(model) }
    }

    private fun AdvertisementModel.requestAndCreateAdvertisement(): Observable<AdResponseResult> {
        // Slot models get 1-based positions: an adCount of 3 maps idx 0, 1, 2 to positions 1, 2,
        // 3. Merge emits results in completion order, not position order.
        return (0 until advertisementType.adCount).map { idx ->
            requestAndCreateSilently(copy(position = (idx + 1))) // in 1-based ordering
        }
            .let(Single::merge)
            .toObservable()
    }

    private fun List<AdResponseResult>.composeAdvertisement(model: AdvertisementModel): IAdvertisement {
        return when {
            // On an empty result list (adCount 0), all returns true, so extractLastError runs on
            // an empty list and last() throws NoSuchElementException.
            all { it is AdResponseResult.ErrorResult } -> throw extractLastError()
            else -> {
                // Error results are dropped here, so a partial failure still yields the ads that
                // did load. For example, with 2 successes out of 3 slots, a two-ad composite is
                // built.
                extractAds().let { ads ->
                    if (ads.size == 1) {
                        ads.first()
                    } else {
                        UnifiedCompositeAdvertisement(ads, model.position)
                    }
                }
            }
        }
    }

    private fun List<AdResponseResult>.extractLastError(): Throwable {
        // Every element is an ErrorResult on this path, so the cast holds. "Last" means the last
        // failure to complete, not the highest position.
        return map { it as AdResponseResult.ErrorResult }.last().error
    }

    private fun List<AdResponseResult>.extractAds(): List<IAdvertisement> {
        return filterIsInstance<AdResponseResult.SuccessResult>().map { it.ad }
    }

    private fun requestAndCreateSilently(model: AdvertisementModel): Single<AdResponseResult> {
        // If the failure check completes with an error, createUnifiedAd is never subscribed. That
        // error becomes an ErrorResult, the same as a real load failure.
        return adRequestFailureProvider.shouldFailAdRequest()
            .andThen(createUnifiedAd(model))
            .map { AdResponseResult.SuccessResult(it) as AdResponseResult } // map to success result
            .onErrorReturn(AdResponseResult::ErrorResult)
    }

    private fun createUnifiedAd(model: AdvertisementModel): Single<IAdvertisement> {
        // Parameters are fetched per slot model, so each position may get its own ad unit, sizes
        // and keywords.
        return parametersInteractor.getParams(model)
            .flatMap { loadAd(it, model.position) }
            .observeOn(schedulers.computation)
    }

    /**
     * Load ad by Publisher Ad (banner + native ad) params.
     */
    private fun loadAd(params: DfpServerParams, requestPosition: Int): Single<IAdvertisement> {
        return when {
            // Without an initialized context, the error is turned into an ErrorResult by
            // requestAndCreateSilently.
            context.isInitialized -> request(context.provide(), params, requestPosition)
            else -> Single.error(Throwable("Context is not initialized"))
        }
    }

    /**
     * Requests ad by Publisher Ad (banner + native ad) params.
     */
    fun request(
        context: Context,
        params: DfpServerParams,
        requestPosition: Int
    ): Single<IAdvertisement> {
        // subscribeOn makes the Single.create body, which builds the AdLoader and starts the
        // request, run on the UI scheduler.
        return loadAd(
            context,
            params,
            requestPosition
        )
            .subscribeOn(schedulers.ui)
    }

    /**
     * Builds the ad loader for the given params and sends the ad request.
     */
    private fun loadAd(
        context: Context,
        params: DfpServerParams,
        requestPosition: Int
    ): Single<IAdvertisement> {
        // The emitter is completed by whichever callback arrives: the native ad handler, the
        // banner handler or the failure listener.
        return Single.create<IAdvertisement> { emitter ->
            Timber.d(
                "adUnitID=${params.adUnitID}, sizes=${getAdSizes(params).toList()} " +
                    "params=${params.customKeywords}"
            )
            // The same wrapper is the loader's listener and later receives the native ad, so
            // failure reporting and the native ad share one object.
            val adListener = DfpNativeAdWrapper(onLoadAdFailed(emitter))

            AdLoader.Builder(context, params.adUnitID)
                .forUnifiedNativeAd { ad ->
                    processAd(emitter, adListener, ad, requestPosition)
                }
                .forPublisherAdView(
                    { ad -> processAd(emitter, ad, requestPosition) }, *getAdSizes(params)
                )
                .withAdListener(adListener)
                .withNativeAdOptions(params.getNativeAdOptions())
                .build()
                .loadAd(params.createPublisherAdRequest())
        }
    }

    /**
     * Image URLs are not requested; multiple images are. Placement comes from the server
     * parameters.
     */
    internal fun DfpServerParams.getNativeAdOptions(): NativeAdOptions = NativeAdOptions.Builder()
        .setAdChoicesPlacement(adChoicesPlacement)
        .setReturnUrlsForImageAssets(false)
        .setRequestMultipleImages(true)
        .build()

    internal fun onLoadAdFailed(emitter: SingleEmitter<IAdvertisement>) =
        object : AdListener() {
            override fun onAdFailedToLoad(errorCode: Int) {
                val errorMessage = errorCode.errorCodeMessage()
                Timber.w("Requesting UNIFIED DFP ad fail: $errorMessage")
                // Skips signalling when the subscriber has already disposed, for example after an
                // outer timeout or cancellation.
                if (!emitter.isDisposed) {
                    emitter.onError(DfpAdvertisementFailedException(errorMessage))
                }
            }
        }

    /**
     * Example: sizes (320,50) and (300,250) give a two-element array, which is spread as varargs
     * into forPublisherAdView.
     */
    internal fun getAdSizes(params: DfpServerParams) = params.sizes.map {
        AdSize(it.width, it.height)
    }.toTypedArray()

    internal fun processAd(
        emitter: SingleEmitter<IAdvertisement>,
        adWrapper: DfpNativeAdWrapper,
        ad: UnifiedNativeAd,
        requestPosition: Int
    ) {
        Timber.d("Requesting Unified NativeAd ad success")
        if (emitter.isDisposed) {
            Timber.d("Destroying NativeAd")
            // The loaded ad has no consumer, so it is destroyed here to free its resources.
            ad.destroy()
        } else {
            // setAd runs before the factory call, so the factory receives a wrapper that already
            // holds the ad. Emission happens on the computation thread.
            schedulers.computation.scheduleDirect {
                adWrapper.setAd(ad)
                emitter.onSuccess(
                    adFactory.create(adWrapper, requestPosition)
                )
            }
        }
    }

    internal fun processAd(
        emitter: SingleEmitter<IAdvertisement>,
        ad: PublisherAdView,
        requestPosition: Int
    ) {
        Timber.d("Requesting Unified Banner ad success")
        if (emitter.isDisposed) {
            Timber.d("Destroying NativeAd")
            ad.destroy()
        } else {
            // Unlike the native path, the banner view is emitted directly on the thread that
            // delivered the callback.
            emitter.onSuccess(
                DfpAdvertisementView(ad, requestPosition)
            )
        }
    }


    /**
     * Sealed results let failures travel alongside successes through merge without ending it, so
     * all slots are always collected.
     */
    internal sealed class AdResponseResult {
        data class SuccessResult(val ad: IAdvertisement) : AdResponseResult()
        data class ErrorResult(val error: Throwable) : AdResponseResult()
    }
}
