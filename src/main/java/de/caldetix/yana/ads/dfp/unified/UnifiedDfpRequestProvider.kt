/*
 * Turns an AdvertisementModel into one ad. A failure gate from adRequestFailureProvider runs
 * first, then the parameters interactor supplies the server params. The load is subscribed on the
 * UI scheduler and observed on the computation scheduler. One AdLoader asks for both a native ad
 * and a banner, and whichever callback fires wraps its ad for the emitter; if the subscriber has
 * already gone, that ad is destroyed instead. Load failures come through the failure listener
 * given to the native wrapper, which serves as the loader's ad listener.
 */
package de.caldetix.yana.ads.dfp.unified

import android.content.Context

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

import de.caldetix.yana.ads.AdvertisementModel
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.IAdvertisementViewFactory
import de.caldetix.yana.ads.dfp.DfpAdListenerWrapper
import de.caldetix.yana.ads.dfp.DfpServerParams
import de.caldetix.yana.ads.dfp.IDfpParametersInteractor
import de.caldetix.yana.ads.dfp.banners.DfpAdvertisementFailedException
import de.caldetix.yana.ads.dfp.banners.DfpAdvertisementView
import de.caldetix.yana.ads.dfp.createPublisherAdRequest
import de.caldetix.yana.ads.dfp.errorCodeMessage
import de.caldetix.yana.ads.dfp.natives.DfpNativeAdWrapper
import de.caldetix.yana.ads.dfp.natives.NativeDfpAdFactory
import de.caldetix.yana.helpers.IAdRequestFailureProvider
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.providers.interfaces.ISchedulers

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter

import javax.inject.Inject

import timber.log.Timber

/**
 * Requests one ad from the ad server that may come back either as a native ad or as a banner of
 * one of the configured sizes, and wraps whichever arrives first.
 */
class UnifiedDfpRequestProvider @Inject constructor(
    private val context: IWrapper<Context>,
    private val schedulers: ISchedulers,
    private val parametersInteractor: IDfpParametersInteractor,
    private val adFactory: NativeDfpAdFactory,
    private val adRequestFailureProvider: IAdRequestFailureProvider
) : IAdvertisementViewFactory {

    /**
     * Errors are folded into ErrorResult before toObservable and rethrown by composeAdvertisement
     * inside map, so a subscriber still receives onError. If the failure gate errors,
     * createUnifiedAd is never subscribed and the gate's error reaches the subscriber the same
     * way.
     */
    override fun createNewInstance(model: AdvertisementModel): Observable<IAdvertisement> =
        adRequestFailureProvider.shouldFailAdRequest()
            .andThen(createUnifiedAd(model))
            .map<AdResponseResult> { AdResponseResult.SuccessResult(it) }
            .onErrorReturn { AdResponseResult.ErrorResult(it) }
            .toObservable()
            .map { composeAdvertisement(it) }

    /**
     * A throw inside map makes RxJava end the Observable with onError carrying the stored
     * Throwable.
     */
    internal fun composeAdvertisement(result: AdResponseResult): IAdvertisement =
        when (result) {
            is AdResponseResult.SuccessResult -> result.ad
            is AdResponseResult.ErrorResult -> throw result.error
        }

    /**
     * Params are loaded first; observeOn then delivers the ad, or any error, on the computation
     * scheduler rather than on the UI thread.
     */
    private fun createUnifiedAd(model: AdvertisementModel): Single<IAdvertisement> =
        parametersInteractor.getParams(model)
            .flatMap { loadAd(it, model.position) }
            .observeOn(schedulers.computation)

    private fun loadAd(params: DfpServerParams, requestPosition: Int): Single<IAdvertisement> =
        if (context.isInitialized()) {
            // subscribeOn runs the Single.create body, which builds the AdLoader and calls loadAd,
            // on the UI scheduler.
            request(context.provide(), params, requestPosition).subscribeOn(schedulers.ui)
        } else {
            // Without a Context the Single fails at once and the ad server is never called.
            Single.error(Throwable("Context is not initialized"))
        }

    /**
     * The native ad or the banner, whichever callback comes first, completes the Single; RxJava
     * ignores later onSuccess calls on the same emitter.
     */
    private fun request(
        context: Context,
        params: DfpServerParams,
        requestPosition: Int
    ): Single<IAdvertisement> =
        Single.create { emitter ->
            val sizes = getAdSizes(params)
            // toList() makes the log show the sizes rather than the array's identity.
            Timber.d("adUnitID=${params.adUnitID}, sizes=${sizes.toList()} params=${params.customKeywords}")
            // A new wrapper per request, holding this emitter's failure listener; it later
            // receives the native ad.
            val nativeAdWrapper = DfpNativeAdWrapper(onLoadAdFailed(emitter))
            // One banner listener per request; it is attached to the view only if a banner
            // arrives.
            val bannerListener = DfpAdListenerWrapper()
            // Registering forNativeAd and forAdManagerAdView on one loader lets the server answer
            // the same request with either format.
            AdLoader.Builder(context, params.adUnitID)
                .forNativeAd { ad -> processAd(emitter, nativeAdWrapper, ad, requestPosition) }
                .forAdManagerAdView({ view -> processAd(emitter, bannerListener, view, requestPosition) }, *sizes)
                .withAdListener(nativeAdWrapper)
                .withNativeAdOptions(getNativeAdOptions(params))
                .build()
                .loadAd(params.createPublisherAdRequest())
        }

    /**
     * Image assets come back as loaded images rather than URLs, and more than one image may be
     * returned.
     */
    private fun getNativeAdOptions(params: DfpServerParams): NativeAdOptions =
        NativeAdOptions.Builder()
            .setAdChoicesPlacement(params.adChoicesPlacement)
            .setReturnUrlsForImageAssets(false)
            .setRequestMultipleImages(true)
            .build()

    /**
     * Built per request, so each failure is delivered to its own emitter.
     */
    private fun onLoadAdFailed(emitter: SingleEmitter<IAdvertisement>) =
        object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                // For example, code 3 gives "No fill" and an unlisted code 42 gives "Unknown error
                // (42)".
                val errorMessage = error.code.errorCodeMessage()
                Timber.w("Requesting UNIFIED DFP ad fail: $errorMessage")
                // A disposed emitter gets no error, so a failure that arrives after the subscriber
                // has gone is not passed to RxJava's global error handler.
                if (!emitter.isDisposed) {
                    emitter.onError(DfpAdvertisementFailedException(errorMessage))
                }
            }
        }

    /**
     * Each configured size becomes an AdSize with the same width and height; an empty list passes
     * no banner sizes.
     */
    private fun getAdSizes(params: DfpServerParams): Array<AdSize> =
        params.sizes.map { AdSize(it.width, it.height) }.toTypedArray()

    private fun processAd(
        emitter: SingleEmitter<IAdvertisement>,
        adWrapper: DfpNativeAdWrapper,
        ad: NativeAd,
        requestPosition: Int
    ) {
        Timber.d("Requesting Unified NativeAd ad success")
        // The wrapper's listener is cleared once a native ad has arrived.
        adWrapper.listener = null
        // A subscriber that left before the ad arrived will never use it, so the ad is destroyed.
        if (emitter.isDisposed) {
            ad.destroy()
        } else {
            // Factory work and onSuccess run on the computation scheduler instead of the ad SDK's
            // callback thread.
            schedulers.computation.scheduleDirect {
                // The ad must be set on the wrapper before the factory reads it.
                adWrapper.ad = ad
                emitter.onSuccess(adFactory.create(adWrapper, requestPosition))
            }
        }
    }

    /**
     * Unlike the native path, the banner result is built and emitted on the thread of the
     * callback.
     */
    private fun processAd(
        emitter: SingleEmitter<IAdvertisement>,
        listener: DfpAdListenerWrapper,
        view: AdManagerAdView,
        requestPosition: Int
    ) {
        Timber.d("Requesting Unified Banner ad success")
        if (emitter.isDisposed) {
            view.destroy()
        } else {
            // The listener is set on the view and also handed to DfpAdvertisementView.
            view.adListener = listener
            emitter.onSuccess(DfpAdvertisementView(view, requestPosition, listener))
        }
    }

    /**
     * Lets createNewInstance carry failures as values until composeAdvertisement turns them back
     * into errors.
     */
    sealed class AdResponseResult {
        /**
         * Holds a loaded ad.
         */
        data class SuccessResult(val ad: IAdvertisement) : AdResponseResult()

        /**
         * Holds the failure to be rethrown.
         */
        data class ErrorResult(val error: Throwable) : AdResponseResult()
    }
}
