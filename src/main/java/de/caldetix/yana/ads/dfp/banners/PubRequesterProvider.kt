/*
 * Requests a PubMatic banner paired with a Google Ad Manager banner event handler and delivers it
 * as a Single of IAdvertisement. loadAd builds the event handler with the requested sizes and
 * custom targeting, reads the publisher and profile ids from remote config, creates the banner
 * view with a listener wrapper and starts the load. request subscribes on the UI scheduler, so all
 * of this runs there. On success processAd wraps the view in PubAdvertisementView, or destroys it
 * if the subscriber is already gone. On failure the Single errors with
 * DfpAdvertisementFailedException.
 */
package de.caldetix.yana.ads.dfp.banners

import android.content.Context

import com.google.android.gms.ads.AdSize
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import com.pubmatic.sdk.openwrap.eventhandler.dfp.DFPBannerEventHandler

import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.dfp.DfpServerParams
import de.caldetix.yana.ads.dfp.PubAdListenerWrapper
import de.caldetix.yana.internal.models.BannerSize
import de.caldetix.yana.internal.disposables.IActivityDisposableProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Single
import io.reactivex.SingleEmitter

import javax.inject.Inject

import timber.log.Timber

class PubRequesterProvider @Inject constructor(
    private val remoteConfigService: IRemoteConfigService,
    private val schedulers: ISchedulers
) : IPubRequesterProvider {

    override fun request(context: Context, disposableManagerProvider: IActivityDisposableProvider, params: DfpServerParams, requestPosition: Int) =
        request(context, params, requestPosition)

    /**
     * Keeps the order of the configured sizes; an empty list gives an empty array.
     */
    private fun getBannerAdSizes(sizes: List<BannerSize>) =
        sizes.map { size -> AdSize(size.width, size.height) }.toTypedArray()

    /**
     * subscribeOn makes the Single.create body, including view construction and loadAd, run on the
     * UI scheduler.
     */
    private fun request(context: Context, params: DfpServerParams, requestPosition: Int) =
        loadAd(context, params, requestPosition).subscribeOn(schedulers.ui)

    private fun loadAd(context: Context, params: DfpServerParams, requestPosition: Int) =
        Single.create<IAdvertisement> { emitter ->
            val sizes = getBannerAdSizes(params.sizes).toList()
            Timber.d("adUnitID=${params.adUnitID}, sizes=${sizes} params=${params.customKeywords}")
            val bannerEventHandler = DFPBannerEventHandler(context, params.adUnitID, *getBannerAdSizes(params.sizes)).apply {
                // Each custom keyword entry becomes one targeting key and value on the Ad Manager
                // request builder.
                setConfigListener { _, adManagerRequestBuilder, _ ->
                    params.customKeywords.forEach {
                        adManagerRequestBuilder.addCustomTargeting(it.key, it.value)
                    }
                }
            }

            // When no PubMatic config is available, the publisher id falls back to an empty string
            // and the profile id to 0.
            val pubMaticConfig = remoteConfigService.getPubMaticConfig().asConstant().orNull()
            val publisherId = pubMaticConfig?.id ?: ""
            val profileId = pubMaticConfig?.profileId ?: 0

            POBBannerView(context, publisherId, profileId, params.adUnitID, bannerEventHandler)
                .apply {
                    // The same wrapper instance is later passed to PubAdvertisementView, which
                    // repoints it at its own listener.
                    setListener(object : PubAdListenerWrapper() {
                        override fun onAdReceived(adView: POBBannerView) {
                            processAd(emitter, this, adView, requestPosition)
                        }

                        override fun onAdFailed(ad: POBBannerView, error: POBError) {
                            Timber.w("Requesting PubMatic Display ad fail: ${error.errorMessage}")
                            // If the subscriber is gone, the error is only logged.
                            if (!emitter.isDisposed) {
                                emitter.onError(DfpAdvertisementFailedException(error.errorMessage))
                            }
                        }
                    })
                    // Auto refresh is paused before loading, so the view keeps the ad that is
                    // handed to the Single.
                    pauseAutoRefresh()
                    loadAd()
                }
        }

    fun processAd(
        emitter: SingleEmitter<IAdvertisement>,
        bannerListener: PubAdListenerWrapper,
        adView: POBBannerView,
        requestPosition: Int
    ) {
        // The wrapper's listener is cleared so that the constructed PubAdvertisementView can
        // install its own.
        bannerListener.listener = null
        Timber.d("Requesting PubMatic Banner ad success")
        // If the subscriber disposed before the ad arrived, the view is destroyed rather than left
        // without an owner.
        if (emitter.isDisposed) {
            Timber.d("Destroying Banner ad")
            adView.destroy()
        } else
            emitter.onSuccess(
                PubAdvertisementView(adView, requestPosition, bannerListener)
            )
    }
}
