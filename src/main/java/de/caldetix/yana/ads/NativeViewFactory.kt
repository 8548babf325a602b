/*
 * Builds native DFP advertisements. createNewInstance gets server parameters for the model,
 * requests a native ad with them and turns the response into an AppNativeAd on the computation
 * scheduler. requestAndCreateSilently wraps each outcome in an AdResponseResult, so failures
 * become an ErrorResult. composeAdvertisement then unwraps that result and rethrows the stored
 * error. The returned Observable therefore either emits one ad or fails with the original cause.
 */
package de.caldetix.yana.ads

import android.content.Context

import de.caldetix.yana.ads.dfp.DfpServerParams
import de.caldetix.yana.ads.dfp.IDfpParametersInteractor
import de.caldetix.yana.ads.dfp.natives.DfpNativeAdWrapper
import de.caldetix.yana.android.utils.helpers.Preconditions
import de.caldetix.yana.helpers.IAdRequestFailureProvider
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.providers.interfaces.ISchedulers

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Responsible for creating Native DFP ads
 */

class NativeViewFactory @Inject constructor(private val context: IWrapper<Context>,
                                            private val schedulers: ISchedulers,
                                            private val parametersInteractor: IDfpParametersInteractor,
                                            private val requesterProvider: INativeRequesterProvider,
                                            private val adFactory: INativeAdFactory,
                                            private val adRequestFailureProvider: IAdRequestFailureProvider)
    : IAdvertisementViewFactory {

    override fun createNewInstance(model: AdvertisementModel): Observable<IAdvertisement> =
            parametersInteractor.getParams(model)
                    .flatMap { requestAndCreateAdvertisement(it, model.position) }
                    .toObservable()
                    .map(this::composeAdvertisement)

    private fun requestAndCreateAdvertisement(params: DfpServerParams,
                                              position: Int): Single<AdResponseResult> {
        return requestAndCreateSilently(params, position)
    }

    /**
     * Returns the ad of a successful result and rethrows the error of a failed one
     */
    internal fun composeAdvertisement(result: AdResponseResult): IAdvertisement {
        return when(result) {
            is AdResponseResult.SuccessResult -> result.ad
            is AdResponseResult.ErrorResult -> throw result.error
        }
    }

    /**
     * request(params) is built right away, but it is subscribed only after shouldFailAdRequest
     * completes. If that Completable errors, no request is made.
     */
    private fun requestAndCreate(params: DfpServerParams, position: Int): Single<AdResponseResult> =
        adRequestFailureProvider.shouldFailAdRequest()
                .andThen(request(params))
                .observeOn(schedulers.computation)
                .map { createAdvertisementModel(it, position) }
                .map(AdResponseResult::SuccessResult)


    private fun request(params: DfpServerParams): Single<DfpNativeAdWrapper> =
            if(context.isInitialized()) {
                requesterProvider.request(context.provide(), params)
            }
            else Single.error(Throwable("Context is not initialized"))

    private fun requestAndCreateSilently(params: DfpServerParams,
                                         position: Int): Single<AdResponseResult> =
            requestAndCreate(params, position)
                    .onErrorReturn({ AdResponseResult.ErrorResult(it) })

    private fun createAdvertisementModel(wrapper: DfpNativeAdWrapper, position: Int): AppNativeAd {
        Preconditions.assertWorkerThread()
        return adFactory.create(wrapper, position)
    }

    /**
     * The sealed hierarchy has exactly two results, which lets the when in composeAdvertisement
     * cover both without an else branch.
     */
    sealed class AdResponseResult {
        data class SuccessResult(val ad: AppNativeAd) : AdResponseResult()
        data class ErrorResult(val error: Throwable) : AdResponseResult()
    }
}
