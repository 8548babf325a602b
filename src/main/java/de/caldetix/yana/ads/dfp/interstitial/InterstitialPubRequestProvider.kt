/*
 * Loads a PubMatic OpenWrap interstitial that uses a DFP event handler and exposes the result as a
 * Single. On each subscription, on the UI scheduler, it builds the handler for the ad unit and
 * creates the POBInterstitial with the publisher id and profile from remote config. It then
 * attaches a listener and starts the load. The listener emits the received ad or fails with
 * DfpAdvertisementFailedException holding the SDK error message.
 */
package de.caldetix.yana.ads.dfp.interstitial

import android.app.Activity
import android.content.Context

import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.openwrap.eventhandler.dfp.DFPInterstitialEventHandler
import com.pubmatic.sdk.openwrap.interstitial.POBInterstitial

import de.caldetix.yana.ads.dfp.DfpServerParams
import de.caldetix.yana.ads.dfp.banners.DfpAdvertisementFailedException
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

class InterstitialPubRequestProvider @Inject constructor(
    private val remoteConfigService: IRemoteConfigService,
    private val schedulers: ISchedulers,
) : IInterstitialPubRequestProvider {

    override fun request(context: Context, params: DfpServerParams): Single<POBInterstitial> =
        createView(context, params)
            .subscribeOn(schedulers.ui)

    private fun createView(context: Context, params: DfpServerParams): Single<POBInterstitial> =
        Single.create { emitter ->
            Timber.d("requesting Interstitial PubMatic ad with adUnitID=${params.adUnitID}, params=${params.customKeywords}")

            val handler: DFPInterstitialEventHandler =
                DFPInterstitialEventHandler(context as Activity, params.adUnitID).apply {
                    // Whenever the handler configures its Ad Manager request, each custom keyword
                    // from the params is added to it as a custom targeting key and value.
                    setConfigListener { dfpInterstitialRequest, _ ->
                        params.customKeywords.forEach { keyword ->
                            dfpInterstitialRequest.addCustomTargeting(keyword.key, keyword.value)
                        }
                    }
                }

            // When no PubMatic config is available, the interstitial is created with an empty id
            // string and profile 0.
            val pubConfig = remoteConfigService.getPubMaticConfig().asConstant().orNull()
            val interstitial =
                POBInterstitial(context,
                    pubConfig?.id ?: "",
                    pubConfig?.profileId ?: 0,
                    params.adUnitID,
                    handler)

            // The listener is attached before loadAd starts the request. Only load failure and
            // receipt are handled here.
            interstitial.setListener(
                object : POBInterstitial.POBInterstitialListener() {
                    override fun onAdFailedToLoad(ad: POBInterstitial,
                                                  error: POBError) {
                        if (emitter.isDisposed.not()) {
                            emitter.onError(DfpAdvertisementFailedException(error.errorMessage))
                        }
                    }

                    override fun onAdReceived(ad: POBInterstitial) {
                        if (emitter.isDisposed.not()) {
                            emitter.onSuccess(ad)
                        }
                    }
                }
            )
            interstitial.loadAd()
        }
}
