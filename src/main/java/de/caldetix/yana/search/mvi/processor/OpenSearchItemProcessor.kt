/*
 * Opens the address of a clicked search item and emits no results. Only SearchItemClickedIntention
 * items are taken from the stream, and they are opened one after another in click order. Ad and
 * powered-by clicks go through the search-ad browser interactor. Every other clicked item goes
 * through the generic URL interactor. Both paths reuse an existing task when one exists.
 */
package de.caldetix.yana.search.mvi.processor

import de.caldetix.yana.browser.ActivityOpenMode
import de.caldetix.yana.browser.ISearchAdBrowserInteractor
import de.caldetix.yana.browser.IUrlBrowserInteractor
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.search.mvi.SearchAdClickedIntention
import de.caldetix.yana.search.mvi.SearchItemClickedIntention
import de.caldetix.yana.search.mvi.SearchMviResult
import de.caldetix.yana.search.mvi.SearchPoweredByClickedIntention

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class OpenSearchItemProcessor @Inject constructor(
    private val searchResultBrowserInteractor: ISearchAdBrowserInteractor,
    private val urlBrowserInteractor: IUrlBrowserInteractor
) : IProcessor<SearchMviResult> {
    /**
     * The stream only completes or errors, because each open is a Completable that runs after the
     * previous one finishes.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<SearchMviResult> {
        return intentions
            .ofType(SearchItemClickedIntention::class.java)
            .concatMapCompletable(::openUrl)
            .toObservable()
    }

    private fun openUrl(intention: SearchItemClickedIntention) =
        Completable.fromAction {
            // Any new SearchItemClickedIntention subtype falls into the else branch unless it is
            // added beside the ad cases.
            when (intention) {
                is SearchAdClickedIntention,
                is SearchPoweredByClickedIntention
                -> searchResultBrowserInteractor.openSearchAd(
                    intention.url,
                    ActivityOpenMode.DEFAULT_REUSE_TASK_IF_EXISTS
                )
                else -> {
                    urlBrowserInteractor.open(
                        intention.url,
                        ActivityOpenMode.DEFAULT_REUSE_TASK_IF_EXISTS
                    )
                }
            }
        }
}
