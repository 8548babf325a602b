/*
 * Loads an Ad Manager interstitial and exposes the result as a Single. Each subscription starts a
 * fresh load on the UI scheduler, with the request built from the server params. The SDK callback
 * then either emits the loaded ad or fails with a DfpAdvertisementFailedException that carries the
 * message mapped from the error code.
 */
package de.caldetix.yana.ads.dfp.interstitial

import android.content.Context

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

import de.caldetix.yana.ads.dfp.DfpServerParams
import de.caldetix.yana.ads.dfp.createPublisherAdRequest
import de.caldetix.yana.ads.dfp.banners.DfpAdvertisementFailedException
import de.caldetix.yana.ads.dfp.errorCodeMessage
import de.caldetix.yana.internal.providers.interfaces.ISchedulers

import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

class InterstitialDfpRequestProvider @Inject constructor(
    private val schedulers: ISchedulers
) : IInterstitialDfpRequestProvider {

    override fun request(context: Context, params: DfpServerParams): Single<AdManagerInterstitialAd> =
        createView(context, params)
            .subscribeOn(schedulers.ui)

    private fun createView(context: Context, params: DfpServerParams): Single<AdManagerInterstitialAd> =
        Single.create { emitter ->
            Timber.d("requesting Interstitial ad with adUnitID=${params.adUnitID}, params=${params.customKeywords}")
            AdManagerInterstitialAd.load(
                context,
                params.adUnitID,
                params.createPublisherAdRequest(),
                object : AdManagerInterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(addError: LoadAdError) {
                        // Emits nothing once the subscriber has disposed, because an error sent to
                        // a disposed emitter would go to RxJavaPlugins.onError as undeliverable.
                        if (emitter.isDisposed.not()) {
                            emitter.onError(
                                DfpAdvertisementFailedException(
                                    addError.code.errorCodeMessage()
                                )
                            )
                        }
                    }

                    override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                        // A loaded ad that arrives after disposal is dropped and handed to no one.
                        if (emitter.isDisposed.not()) {
                            emitter.onSuccess(ad)
                        }
                    }
                }
            )
        }
}
