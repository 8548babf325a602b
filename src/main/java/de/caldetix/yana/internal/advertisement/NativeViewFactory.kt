/*
 * Loads ad server parameters for a model, fires one native ad request per ad the model's type asks
 * for, and folds the results into one advertisement. Each request is made silent: its failure
 * becomes an ErrorResult rather than ending the stream. This lets the merged results be gathered
 * into a list. composeAdvertisement then throws only when no request succeeded. Otherwise it
 * returns a single ad or a composite of all the successful ones.
 */
package de.caldetix.yana.internal.advertisement

import android.content.Context

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.NativeAd
import de.caldetix.yana.ads.dfp.natives.DfpNativeAdWrapper
import de.caldetix.yana.android.utils.helpers.Preconditions
import de.caldetix.yana.internal.advertisement.dfp.DfpServerParams
import de.caldetix.yana.internal.advertisement.dfp.IDfpParametersInteractor
import de.caldetix.yana.internal.advertisement.helpers.IAdRequestFailureProvider
import de.caldetix.yana.internal.models.Keyword
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.providers.interfaces.ISchedulers

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class NativeViewFactory @Inject constructor(
    private val context: IWrapper<Context>,
    private val schedulers: ISchedulers,
    private val parametersInteractor: IDfpParametersInteractor,
    private val requesterProvider: INativeRequesterProvider,
    private val adFactory: INativeAdFactory,
    private val adRequestFailureProvider: IAdRequestFailureProvider
) : IAdvertisementViewFactory {
    /**
     * The emitted list holds one AdResponseResult per request. Results are merged, so the list is
     * in completion order, not request order.
     */
    override fun createNewInstance(model: AdvertisementModel): Observable<IAdvertisement> =
        parametersInteractor.getParams(model)
            .flatMapObservable { dfpParams: DfpServerParams -> requestAndCreateAdvertisement(model.advertisementType, dfpParams, model.position) }
            .toList()
            .toObservable()
            .map { composeAdvertisement(it, model.position) }

    /**
     * Builds one Single per ad the type requests and merges them, so the requests run together
     * rather than one after another.
     */
    private fun requestAndCreateAdvertisement(
        adType: AdvertisementType,
        params: DfpServerParams,
        requestPosition: Int
    ): Observable<AdResponseResult> =
        (0 until adType.adCount)
            .map {
                // The index is passed on so that each request carries its own position keyword.
                requestAndCreateSilently(
                        params.copy(
                            customKeywords = getKeywordsWithMultiAdPosition(params, it)
                        ),
                        requestPosition
                )
            }
            .let { Single.merge(it).toObservable() }

    /**
     * The keyword value is one-based: for adCount 2, the two requests get "1" and "2" added to the
     * existing keywords.
     */
    private fun getKeywordsWithMultiAdPosition(params: DfpServerParams, keywordValue: Int) =
            params.customKeywords.plus(
                    Keyword("kw_mltpl_ad_position", (keywordValue + 1).toString())
            )

    private fun composeAdvertisement(results: List<AdResponseResult>, requestPosition: Int): IAdvertisement {
        // Partial failure is tolerated. If two are requested and one fails, the one success is
        // returned without error.
        if (results.none { it is AdResponseResult.SuccessResult }) {
            // Every result is an ErrorResult here, so the cast in extractLastError holds. The
            // error of the request that finished last is thrown.
            throw extractLastError(results)
        }

        return extractAds(results).let {
            // A single success is returned unwrapped. Two or more are wrapped with the request
            // position.
            if (it.size == 1)
                it.first()
            else
                NativeCompositeAdvertisement(it, requestPosition)
        }
    }

    private fun extractLastError(results: List<AdResponseResult>): Throwable =
        results.map { it as AdResponseResult.ErrorResult }.last().error

    private fun extractAds(results: List<AdResponseResult>): List<NativeAd> =
        results.filterIsInstance<AdResponseResult.SuccessResult>().map { it.ad }

    /**
     * shouldFailAdRequest must complete before the request is subscribed. An error from it skips
     * the request and flows into the ErrorResult path.
     */
    private fun requestAndCreate(params: DfpServerParams, requestPosition: Int): Single<AdResponseResult> =
        adRequestFailureProvider.shouldFailAdRequest()
            .andThen(request(params))
            .observeOn(schedulers.computation)
            .map { createAdvertisementModel(it, requestPosition) }
            .map<AdResponseResult>(AdResponseResult::SuccessResult)


    private fun request(params: DfpServerParams): Single<DfpNativeAdWrapper> =
        if (context.isInitialized().not())
            /**
             * This fails the Single instead of throwing, so the missing context also becomes an
             * ErrorResult.
             */
            Single.error(Throwable("Context is not initialized"))
        else requesterProvider.request(context.provide(), params)

    private fun requestAndCreateSilently(params: DfpServerParams, requestPosition: Int): Single<AdResponseResult> =
        requestAndCreate(params, requestPosition)
            .onErrorReturn { AdResponseResult.ErrorResult(it) }

    /**
     * observeOn(computation) in requestAndCreate is what puts this call on a worker thread, which
     * the assertion demands.
     */
    private fun createAdvertisementModel(nativeAd: DfpNativeAdWrapper, requestPosition: Int): NativeAd {
        Preconditions.assertWorkerThread()
        return adFactory.create(nativeAd, requestPosition)
    }

    /**
     * These let success and failure travel through one merged stream without terminating it.
     */
    sealed class AdResponseResult {
        data class SuccessResult(val ad: NativeAd) : AdResponseResult()
        data class ErrorResult(val error: Throwable): AdResponseResult()
    }
}
