/*
 * Turns each page-load intention into a LegalResult that holds either a full legal-page URL or a
 * missing-connection result. The flow first asks the network provider whether the device has been
 * connected. When online, it loads the static files with retries and picks a URL suffix that
 * matches the user's language. It then joins the base endpoint, that suffix and a fixed query
 * string. When offline, it emits ShowMisingConnectionResult and loads nothing.
 */
package de.caldetix.yana.legal.mvi.processors

import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.beans.StaticFiles
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.ISystemInfoProvider
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.RetryWithDelayV2
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.TextUtils
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.legal.mvi.GetLegalULRResult
import de.caldetix.yana.legal.mvi.LegalResult
import de.caldetix.yana.legal.mvi.OnPageStartedLoadingIntention
import de.caldetix.yana.legal.mvi.ShowMisingConnectionResult
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.network.api.IEndpoint
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class GetLegalURLProcessor @Inject constructor(
        private val networkProvider: INetworkStatusProvider,
        private val dataModel: IDataModel,
        private val systemInfoProvider: ISystemInfoProvider,
        private val schedulers: ISchedulers,
        private val randomProvider: IRandomProvider,
        @param:Named("BASE_API_URL_CONFIG") private val baseEndpoint: IEndpoint
): IProcessor<LegalResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<LegalResult> {

        // switchMapSingle drops a lookup still in flight when a newer page-load intention arrives,
        // so only the latest lookup can emit.
        return intentions.ofType(OnPageStartedLoadingIntention::class.java)
                .switchMapSingle {
                    getUrl()
                }
    }

    private fun getUrl(): Single<LegalResult> {
        val connectedOnce =  networkProvider.isConnectedOnce()
        return connectedOnce
                .flatMap { online ->
                    if (online) {
                        getStaticFiles()
                                .map { it.legalFiles.orEmpty() }
                                .flatMap { getUrlSuffix(it) }
                                .map { GetLegalULRResult(baseEndpoint.getEndpoint() + it + queryParams()) as LegalResult }
                    } else {
                        Single.just(ShowMisingConnectionResult as LegalResult)
                    }
                }
    }

    private fun getStaticFiles(): Single<StaticFiles> {
        // Errors from the static-files source are resubscribed through RetryWithDelayV2 on the
        // computation scheduler. Only the first emitted value is used, and a source that completes
        // empty becomes an error.
        return dataModel.staticFiles
                .toFlowable()
                .retryWhen(RetryWithDelayV2(
                        RetryWithDelayV2.RetryArguments.createDefault(),
                        schedulers.computation, randomProvider))
                .firstOrError()

    }

    /**
     * An empty user language is replaced by the system's default content language before it is
     * matched against the files.
     */
    private fun getLanguageCode(model: IDataModel): Single<String> {
        return model.user
                .map { user ->
                    user.language.filter { it.isNotEmpty() }
                            .orDefault { systemInfoProvider.getDefaultContentLanguage() }
                }
    }

    /**
     * Only files that pass isValidStaticFile and whose language equals the user's go to choose().
     * If none match, the first element's url is used even if it is invalid, and the fixed path is
     * used for an empty list. For example, with [(en, /a), (de, /b)] and language "de" the
     * candidate is /b, while language "fr" falls back to /a.
     */
    internal fun getUrlSuffix(list: List<StaticFiles.Element>): Single<String> {

        // Used when no valid file matches the user's language.
        val defaultUrl = Observable.fromIterable(list)
                .map { it.url }
                .first("/yana/legal-de.html")
                .toObservable()
        val byLanguage = getLanguageCode(dataModel)
                .flatMapObservable { language ->
                    Observable.fromIterable(list)
                            .filter { isValidStaticFile(it) }
                            .filter { it.language == language }
                }.map { it.url.asObj() }
        return byLanguage
                .choose()
                .switchIfEmpty(defaultUrl)
                .firstOrError()
    }

    /**
     * A file counts only if both its language and its url are non-empty.
     */
    internal fun isValidStaticFile(element: StaticFiles.Element) =
            !TextUtils.isEmpty(element.language) && !TextUtils.isEmpty(element.url)

    internal fun queryParams(): String {
        return "?source_point_enabled=true"
    }
}
