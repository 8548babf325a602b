/*
 * Opens the URL of a clicked search item and emits no state results. Each
 * SearchItemClickedIntention is handled in order through concatMapCompletable. openUrl sends ad
 * and powered-by clicks to the search ad browser interactor and all other clicks to the plain URL
 * browser. Both paths use DEFAULT_REUSE_TASK_IF_EXISTS.
 */
package de.caldetix.yana.internal.search.mvi.processors

import de.caldetix.yana.internal.beans.ActivityOpenMode
import de.caldetix.yana.internal.providers.interfaces.ISearchAdBrowserInteractor
import de.caldetix.yana.internal.providers.interfaces.IUrlBrowserInteractor
import de.caldetix.yana.internal.search.mvi.SearchAdClickedIntention
import de.caldetix.yana.internal.search.mvi.SearchItemClickedIntention
import de.caldetix.yana.internal.search.mvi.SearchMviResult
import de.caldetix.yana.internal.search.mvi.SearchPoweredByClickedIntention
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class OpenSearchItemProcessor @Inject constructor(
    private val searchResultBrowserInteractor: ISearchAdBrowserInteractor,
    private val urlBrowserInteractor: IUrlBrowserInteractor
) : IProcessor<SearchMviResult> {

    /**
     * Intentions of any other type are dropped by ofType; the Completable converted by
     * toObservable emits no items.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<SearchMviResult> =
        intentions
            .ofType(SearchItemClickedIntention::class.java)
            .concatMapCompletable(::openUrl)
            .toObservable()

    /**
     * The action runs only when concatMapCompletable subscribes to it, so clicks open one after
     * another. An exception thrown by either interactor ends the stream with an error, and later
     * clicks are then not handled.
     */
    private fun openUrl(intention: SearchItemClickedIntention) =
        Completable
            .fromAction {
                // Ads and the powered-by link open through the search ad browser, everything else through the url browser
                val isAdClickedIntention = intention is SearchAdClickedIntention ||
                    intention is SearchPoweredByClickedIntention
                when {
                    isAdClickedIntention -> searchResultBrowserInteractor.openSearchAd(
                        intention.url, ActivityOpenMode.DEFAULT_REUSE_TASK_IF_EXISTS)
                    else -> urlBrowserInteractor.open(intention.url, ActivityOpenMode.DEFAULT_REUSE_TASK_IF_EXISTS)
                }
            }
}
