/*
 * Builds a DFP interstitial advertisement as an Rx stream. createNewInstance first waits on the
 * failure provider's Completable. It then fetches server parameters for the model and requests the
 * ad with the wrapped context. The ad factory turns the result into an IAdvertisement, which is
 * delivered on the computation scheduler.
 */
package de.caldetix.yana.ads.dfp.interstitial

import android.content.Context

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd

import de.caldetix.yana.ads.AdvertisementModel
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.IAdvertisementViewFactory
import de.caldetix.yana.ads.IInterstitialAdFactory
import de.caldetix.yana.ads.dfp.DfpServerParams
import de.caldetix.yana.ads.dfp.IDfpParametersInteractor
import de.caldetix.yana.helpers.IAdRequestFailureProvider
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.providers.interfaces.ISchedulers

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class InterstitialDfpViewFactory @Inject constructor(
    private val context: IWrapper<Context>,
    private val schedulers: ISchedulers,
    private val parametersInteractor: IDfpParametersInteractor,
    private val adFactory: IInterstitialAdFactory<PublisherInterstitialAd>,
    private val adRequestProvider: IInterstitialDfpRequestProvider,
    private val adRequestFailureProvider: IAdRequestFailureProvider
) : IAdvertisementViewFactory {

    override fun createNewInstance(model: AdvertisementModel): Observable<IAdvertisement> {
        // andThen subscribes to the ad Single only after the Completable completes, so an error
        // from it ends the stream before any request is made.
        return adRequestFailureProvider.shouldFailAdRequest()
            .andThen(createInterstitialAd(model))
            .toObservable()
    }

    private fun createInterstitialAd(model: AdvertisementModel): Single<IAdvertisement> {
        return parametersInteractor.getParams(model)
            .flatMap(this::loadAd)
            .observeOn(schedulers.computation)
    }

    private fun loadAd(params: DfpServerParams): Single<IAdvertisement> {
        // The context wrapper is checked when the request runs, not at construction; without an
        // initialized context the Single fails instead of calling provide().
        return if (context.isInitialized) {
            adRequestProvider.request(context.provide(), params)
                .map(adFactory::create)
        } else {
            Single.error(Throwable("Context is not initialized"))
        }
    }
}
