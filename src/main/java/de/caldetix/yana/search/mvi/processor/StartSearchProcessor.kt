/*
 * Turns each start-search intention into a stream of MVI results: a progress result first, then
 * either a list of item view models or an error result. processIntentions picks out the intentions
 * and hands each query to executeSearch. executeSearch reads the search config, calls the search
 * use case and maps the response through toMviResult and the section builders. Once a success or
 * error result has been emitted, it also dispatches a matching completion intention back through
 * the dispatcher.
 */
package de.caldetix.yana.search.mvi.processor

import de.caldetix.yana.mvi.IDispatcher
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.network.api.json.NewsResult
import de.caldetix.yana.network.api.json.SearchAd
import de.caldetix.yana.network.api.json.SearchResults
import de.caldetix.yana.network.api.json.WebPage
import de.caldetix.yana.search.mvi.R
import de.caldetix.yana.search.mvi.SearchCompletedErrorIntention
import de.caldetix.yana.search.mvi.SearchCompletedSuccessIntention
import de.caldetix.yana.search.mvi.SearchMviErrorResult
import de.caldetix.yana.search.mvi.SearchMviResult
import de.caldetix.yana.search.mvi.SearchMviResults
import de.caldetix.yana.search.mvi.ShowProgressResult
import de.caldetix.yana.search.mvi.StartSearchIntention
import de.caldetix.yana.search.mvi.errors.NoSearchResultsException
import de.caldetix.yana.search.mvi.usecases.IGetSearchConfigUseCase
import de.caldetix.yana.search.mvi.usecases.ISearchUseCase
import de.caldetix.yana.search.mvi.viewmodel.AdSearchItemViewModel
import de.caldetix.yana.search.mvi.viewmodel.NewsSearchItemViewModel
import de.caldetix.yana.search.mvi.viewmodel.PoweredByItemViewModel
import de.caldetix.yana.search.mvi.viewmodel.SearchHeaderItemViewModel
import de.caldetix.yana.search.mvi.viewmodel.toItemViewModel

import io.reactivex.Observable

import javax.inject.Inject

class StartSearchProcessor @Inject constructor(
        private val getSearchConfig: IGetSearchConfigUseCase,
        private val searchUseCase: ISearchUseCase) : IProcessor<SearchMviResult> {
    /**
     * flatMap lets every started search run to its end, so a newer query does not cancel an older
     * one and their results may interleave.
     */
    override fun processIntentions(intentions: Observable<Any>, dispatcher: IDispatcher): Observable<SearchMviResult> =
            intentions.ofType(StartSearchIntention::class.java)
                    .flatMap { executeSearch(it.query, dispatcher) }

    /**
     * The config is read once per intention. startWith comes after map, so the progress result is
     * never mapped. onErrorReturn comes after startWith, so a failing search becomes a single
     * error result instead of ending the outer stream. doAfterNext comes last, so it also sees
     * that error result and runs only after each result has gone downstream.
     */
    private fun executeSearch(query: String, dispatcher: IDispatcher): Observable<SearchMviResult> =
            searchUseCase(query, getSearchConfig())
                    .toObservable()
                    .map { toMviResult(query, it) }
                    .startWith(ShowProgressResult)
                    .onErrorReturn { SearchMviErrorResult(it) }
                    .doAfterNext { dispatchSearchCompletedIntentions(dispatcher, query, it) }

    /**
     * ShowProgressResult matches no branch, so nothing is dispatched for it. The success intention
     * keeps only news and ad item view models, picked by runtime type; headers and the powered-by
     * item are left out.
     */
    private fun dispatchSearchCompletedIntentions(dispatcher: IDispatcher, s: String, result: SearchMviResult) {
        when (result) {
            is SearchMviErrorResult -> dispatcher.dispatchIntention(SearchCompletedErrorIntention(s, result.e))
            is SearchMviResults -> dispatcher.dispatchIntention(SearchCompletedSuccessIntention(
                    s,
                    result.results.filterIsInstance<NewsSearchItemViewModel>(),
                    result.results.filterIsInstance<AdSearchItemViewModel>()))
        }
    }

    /**
     * Example: 2 ads, no news and 3 web pages give 2 ad items, a web header, 3 web items and the
     * powered-by item, 7 entries in all. If all three lists are empty, an error result with
     * NoSearchResultsException is returned through the normal map path, and it still triggers the
     * error completion intention.
     */
    private fun toMviResult(s: String, results: SearchResults): SearchMviResult {
        val betterResult = createAdSection(results.ads) +
                createNewsSection(results.newsResults) +
                createWebSection(results.webPages)

        return if (betterResult.isEmpty()) SearchMviErrorResult(NoSearchResultsException())
        else SearchMviResults(s, betterResult + listOf(PoweredByItemViewModel))
    }

    /**
     * Ads get no header item, unlike the news and web sections.
     */
    private fun createAdSection(ads: List<SearchAd>): List<Any> = ads.map(::toItemViewModel)

    /**
     * The header is added only when there are news results, so an empty section leaves no lone
     * header.
     */
    private fun createNewsSection(newsResults: List<NewsResult>): List<Any> {
        return if (newsResults.isEmpty()) emptyList()
        else {
            listOf(SearchHeaderItemViewModel(R.drawable.search_news_header_icon, R.string.search_news_results_header)) + newsResults.map(::toItemViewModel)
        }
    }

    /**
     * Same rule as the news section: no web pages means no header.
     */
    private fun createWebSection(webPages: List<WebPage>): List<Any> {
        return if (webPages.isEmpty()) emptyList()
        else {
            listOf(SearchHeaderItemViewModel(R.drawable.search_web_header_icon, R.string.search_web_results_header)) + webPages.map(::toItemViewModel)
        }
    }
}
