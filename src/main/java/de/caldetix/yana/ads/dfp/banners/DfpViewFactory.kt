/*
 * Turns an advertisement model into a loaded banner. It fetches the server params for the model,
 * then passes them, together with the model's position, to one of two requesters. The PubMatic
 * requester is chosen only when the remote config returns a PubMatic config that is enabled.
 * Otherwise the DFP requester is used. If the context isn't initialized, the result is an error
 * and neither requester is called.
 */
package de.caldetix.yana.ads.dfp.banners

import android.content.Context
import de.caldetix.yana.ads.AdvertisementModel
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.IAdvertisementViewFactory
import de.caldetix.yana.ads.dfp.DfpServerParams
import de.caldetix.yana.ads.dfp.IDfpParametersInteractor
import de.caldetix.yana.internal.disposables.IActivityDisposableProvider
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.models.PubMaticConfig
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class DfpViewFactory @Inject constructor(
    private val context: IWrapper<Context>,
    private val dfpRequesterProvider: IDfpRequesterProvider,
    private val pubRequesterProvider: IPubRequesterProvider,
    private val remoteConfigService: IRemoteConfigService,
    private val disposableManagerProvider: IActivityDisposableProvider,
    private val parametersInteractor: IDfpParametersInteractor,
    private val schedulers: ISchedulers
) : IAdvertisementViewFactory {

    override fun createNewInstance(model: AdvertisementModel): Observable<IAdvertisement> {
        // Loading the params is subscribed and observed on the computation scheduler, and the
        // chosen requester then applies its own schedulers.
        return parametersInteractor
            .getParams(model)
            .observeOn(schedulers.computation)
            .subscribeOn(schedulers.computation)
            .flatMap { sizes: DfpServerParams -> requestAd(sizes, model.position) }
            .toObservable()
    }

    private fun requestAd(params: DfpServerParams, requestPosition: Int): Single<IAdvertisement> {
        return if (context.isInitialized) {
            val config: PubMaticConfig? =
                remoteConfigService.pubMaticConfig.asConstant().orNull()
            // A missing config goes to the DFP requester, just like a disabled one.
            if (config != null && config.isEnabled) {
                pubRequesterProvider.request(
                    context.provide(),
                    disposableManagerProvider,
                    params,
                    requestPosition
                )
            } else {
                dfpRequesterProvider
                    .request(
                        context.provide(),
                        disposableManagerProvider,
                        params,
                        requestPosition
                    )
            }
        } else {
            // Returns a failed Single instead of throwing, so the caller gets the error through
            // the stream.
            Single.error<IAdvertisement>(Throwable("Context is not initialized"))
        }
    }
}
