/*
 * Handles analytics opt-in and opt-out links that are raised as intentions from the legal page.
 * Each URL first goes to the web-view scheme provider. Only URLs it leaves unhandled are passed to
 * the interactor, whose action messages are then emitted as ShowUpdatedAnalyticsMessageResult
 * values.
 */
package de.caldetix.yana.legal.mvi.processors

import de.caldetix.yana.legal.interactor.ILegalUserActionInteractor
import de.caldetix.yana.legal.mvi.LegalResult
import de.caldetix.yana.legal.mvi.OnHandleAnalyticsOptingURLIntention
import de.caldetix.yana.legal.mvi.ShowUpdatedAnalyticsMessageResult
import de.caldetix.yana.legal.provider.IWebViewSchemeProvider
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

class HandleLegalURLProcessor @Inject constructor(
        private val legalUserActionInteractor: ILegalUserActionInteractor,
        private val webViewSchemeProvider: IWebViewSchemeProvider
): IProcessor<LegalResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<LegalResult> {

        // switchMap unsubscribes from the previous message stream when a new link intention
        // arrives, so only messages for the latest unhandled link reach the view.
        return intentions.ofType(OnHandleAnalyticsOptingURLIntention::class.java)
                .switchMap {
                    // The scheme provider gets the URL first; the analytics handling and its
                    // message follow only when it returns false. A handled link yields no result.
                    val handled = webViewSchemeProvider.handleWebViewScheme(it.url)
                    if (!handled) {
                        // This call runs eagerly inside the lambda, before the message stream from
                        // getActionMessage is built and subscribed.
                        legalUserActionInteractor.handleAnalyticsOptingUrls(it.url)
                        legalUserActionInteractor.getActionMessage()
                                .map { ShowUpdatedAnalyticsMessageResult(it) as LegalResult }
                    } else {
                        Observable.empty<LegalResult>()
                    }
                }
    }
}
