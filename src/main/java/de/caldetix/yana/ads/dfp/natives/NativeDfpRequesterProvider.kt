/*
 * Loads one Google native ad per request as a Single. An AdLoader starts on subscription, a
 * success hands back the wrapper holding the ad, and a load failure becomes a
 * DfpAdvertisementFailedException. The wrapper doubles as the loader's listener: it starts with a
 * failure listener, which processAd removes once an ad arrives.
 */
package de.caldetix.yana.ads.dfp.natives

import android.content.Context

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

import de.caldetix.yana.ads.INativeRequesterProvider
import de.caldetix.yana.ads.dfp.DfpServerParams
import de.caldetix.yana.ads.dfp.banners.DfpAdvertisementFailedException
import de.caldetix.yana.ads.dfp.createPublisherAdRequest
import de.caldetix.yana.ads.dfp.errorCodeMessage
import de.caldetix.yana.internal.providers.interfaces.ISchedulers

import io.reactivex.Single
import io.reactivex.SingleEmitter

import javax.inject.Inject

import timber.log.Timber

class NativeDfpRequesterProvider @Inject constructor(
    private val schedulers: ISchedulers
) : INativeRequesterProvider {

    /**
     * The load runs on the main thread, and the result is delivered on the computation scheduler.
     */
    override fun request(
        context: Context,
        params: DfpServerParams
    ): Single<DfpNativeAdWrapper> = loadAd(context, params)
        .subscribeOn(schedulers.ui)
        .observeOn(schedulers.computation)

    private fun loadAd(
        context: Context,
        params: DfpServerParams
    ): Single<DfpNativeAdWrapper> = Single.create<DfpNativeAdWrapper> { emitter ->
        Timber.d("adUnitID=${params.adUnitID} params=${params.customKeywords}")
        // The same wrapper is passed to withAdListener below and, on success, to the subscriber,
        // so the failure and success paths share one object.
        DfpNativeAdWrapper(failListener(emitter)).let { wrapper ->
            AdLoader.Builder(
                context,
                params.adUnitID
            ).forNativeAd {
                // forNativeAd runs once the SDK has built the ad. The options below start video
                // muted, ask for multiple images, and return image assets rather than only their
                // URLs.
                processAd(emitter, wrapper, it)
            }.withAdListener(
                wrapper
            ).withNativeAdOptions(
                NativeAdOptions
                    .Builder()
                    .setAdChoicesPlacement(params.adChoicesPlacement)
                    .setReturnUrlsForImageAssets(false)
                    .setRequestMultipleImages(true)
                    .setVideoOptions(
                        VideoOptions
                            .Builder()
                            .setStartMuted(true)
                            .build()
                    )
                    .build()
            ).build().loadAd(
                params.createPublisherAdRequest()
            )
        }
    }

    /**
     * Only failures are handled here; success arrives through forNativeAd instead.
     */
    private fun failListener(
        emitter: SingleEmitter<DfpNativeAdWrapper>
    ): AdListener = object : AdListener() {

        override fun onAdFailedToLoad(addError: LoadAdError) {
            val errorMessage = addError.code.errorCodeMessage()
            Timber.w("Requesting native DFP ad fail: $errorMessage")
            // A disposed subscription has no one to receive the error, so the failure is only
            // logged.
            if (!emitter.isDisposed) {
                emitter.onError(DfpAdvertisementFailedException(errorMessage))
            }
        }
    }

    private fun processAd(
        emitter: SingleEmitter<DfpNativeAdWrapper>,
        wrapper: DfpNativeAdWrapper,
        ad: NativeAd
    ) {
        // Removes failListener so the slot is free for the listener the ad object installs later.
        wrapper.listener = null
        Timber.d("Requesting NativeAd ad success")
        // If the subscriber left before the ad arrived, nobody will own the ad, so it is destroyed
        // here rather than kept.
        if (emitter.isDisposed) {
            Timber.d("Destroying NativeAd")
            ad.destroy()
        } else {
            wrapper.ad = ad
            emitter.onSuccess(wrapper)
        }
    }
}
