/*
 * Builds interstitial ads as Rx streams. A failure check runs first, then server parameters for
 * the model are fetched and passed to loadAd, which picks a request provider from the remote
 * PubMatic config and wraps the loaded SDK object with the matching factory. Results arrive on the
 * computation scheduler, and an uninitialized context wrapper produces an error instead of a
 * request.
 */
package de.caldetix.yana.ads.dfp.interstitial

import android.content.Context

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.pubmatic.sdk.openwrap.interstitial.POBInterstitial

import de.caldetix.yana.ads.AdvertisementModel
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.IAdvertisementViewFactory
import de.caldetix.yana.ads.IInterstitialAdFactory
import de.caldetix.yana.ads.dfp.DfpServerParams
import de.caldetix.yana.ads.dfp.IDfpParametersInteractor
import de.caldetix.yana.helpers.IAdRequestFailureProvider
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.models.PubMaticConfig

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class InterstitialViewFactory
@Inject constructor(
    private val context: IWrapper<Context>,
    private val schedulers: ISchedulers,
    private val parametersInteractor: IDfpParametersInteractor,
    private val adDfpFactory: IInterstitialAdFactory<AdManagerInterstitialAd>,
    private val adPubFactory: IInterstitialAdFactory<POBInterstitial>,
    private val adDfpRequestProvider: IInterstitialDfpRequestProvider,
    private val adPubRequestProvider: IInterstitialPubRequestProvider,
    private val adRequestFailureProvider: IAdRequestFailureProvider,
    private val remoteConfigService: IRemoteConfigService,
) : IAdvertisementViewFactory {

    // andThen subscribes to the ad chain only after the failure check completes. If that check
    // errors, the error reaches the caller and no ad is requested. The resulting Observable emits
    // at most one ad.
    override fun createNewInstance(model: AdvertisementModel): Observable<IAdvertisement> =
        adRequestFailureProvider
            .shouldFailAdRequest()
            .andThen(createInterstitialAd(model))
            .toObservable()

    // observeOn comes after flatMap, so the wrapped ad and everything downstream run on the
    // computation scheduler, whichever thread the request providers finish on.
    private fun createInterstitialAd(model: AdvertisementModel): Single<IAdvertisement> =
        parametersInteractor.getParams(model)
            .flatMap(::loadAd)
            .observeOn(schedulers.computation)

    // Requests the interstitial from PubMatic when it is enabled in the remote config, otherwise from DFP.
    fun loadAd(params: DfpServerParams): Single<IAdvertisement> =
        if (context.isInitialized()) {
            val pubConfig: Option<PubMaticConfig> = remoteConfigService.pubMaticConfig.asConstant()
            // Only an explicit true selects PubMatic. An empty option, or a config whose flag is
            // not true, falls back to DFP.
            if (pubConfig.orNull()?.isEnabled == true) {
                adPubRequestProvider.request(context.provide(), params)
                    .map { adPubFactory.create(it) }
            } else {
                adDfpRequestProvider.request(context.provide(), params)
                    .map { adDfpFactory.create(it) }
            }

        } else {
            // This is returned as an error Single rather than thrown, so the failure reaches
            // subscribers through onError.
            Single.error(Throwable("Context is not initialized"))
        }
}
