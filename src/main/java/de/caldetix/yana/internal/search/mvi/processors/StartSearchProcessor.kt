/*
 * Turns each start-search intention into a stream of results: a progress result first, then either
 * a list of section view models or an error result. The use case's SearchResults are flattened
 * into ad, news and web sections, followed by a powered-by item. After each success or error
 * result, a completion intention carrying the query is dispatched back.
 */
package de.caldetix.yana.internal.search.mvi.processors

import de.caldetix.yana.R
import de.caldetix.yana.internal.search.mvi.SearchCompletedErrorIntention
import de.caldetix.yana.internal.search.mvi.SearchCompletedSuccessIntention
import de.caldetix.yana.internal.search.mvi.SearchMviErrorResult
import de.caldetix.yana.internal.search.mvi.SearchMviResult
import de.caldetix.yana.internal.search.mvi.SearchMviResults
import de.caldetix.yana.internal.search.mvi.ShowProgressResult
import de.caldetix.yana.internal.search.mvi.StartSearchIntention
import de.caldetix.yana.internal.search.mvi.errors.NoSearchResultsException
import de.caldetix.yana.internal.search.mvi.usecases.IGetSearchConfigUseCase
import de.caldetix.yana.internal.search.mvi.usecases.ISearchUseCase
import de.caldetix.yana.internal.search.mvi.viewmodel.AdSearchItemViewModel
import de.caldetix.yana.internal.search.mvi.viewmodel.NewsSearchItemViewModel
import de.caldetix.yana.internal.search.mvi.viewmodel.PoweredByItemViewModel
import de.caldetix.yana.internal.search.mvi.viewmodel.SearchHeaderItemViewModel
import de.caldetix.yana.internal.search.mvi.viewmodel.toItemViewModel
import de.caldetix.yana.mvi.IDispatcher
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.network.api.json.NewsResult
import de.caldetix.yana.network.api.json.SearchAd
import de.caldetix.yana.network.api.json.SearchResults
import de.caldetix.yana.network.api.json.WebPage

import io.reactivex.Observable

import javax.inject.Inject

class StartSearchProcessor @Inject constructor(
    private val getSearchConfig: IGetSearchConfigUseCase,
    private val searchUseCase: ISearchUseCase) : IProcessor<SearchMviResult> {

    /**
     * flatMap runs one search per intention and merges all their results. It does not cancel an
     * earlier search that is still running.
     */
    override fun processIntentions(
        intentions: Observable<Any>,
        dispatcher: IDispatcher
    ): Observable<SearchMviResult> =
        intentions.ofType(StartSearchIntention::class.java)
            .flatMap {
                executeSearch(it.query, dispatcher)
            }

    /**
     * getSearchConfig is called when this chain is built, once per intention. onErrorReturn comes
     * after map and startWith, so a failing search or mapping becomes one final error result.
     * doAfterNext dispatches only after that item has gone downstream.
     */
    private fun executeSearch(query: String, dispatcher: IDispatcher) =
        searchUseCase(query, getSearchConfig())
            .toObservable()
            .map { toMviResult(query, it) }
            .startWith(ShowProgressResult)
            .onErrorReturn { SearchMviErrorResult(it) }
            .doAfterNext { dispatchSearchCompletedIntentions(dispatcher, query, it) }

    private fun dispatchSearchCompletedIntentions(
        dispatcher: IDispatcher,
        query: String,
        result: SearchMviResult) {
        // Results of any other type, such as the progress result, dispatch nothing. The success
        // intention keeps only the news and ad view models and drops headers and web items.
        when (result) {
            is SearchMviErrorResult -> dispatcher.dispatchIntention(SearchCompletedErrorIntention(query, result.e))
            is SearchMviResults -> dispatcher.dispatchIntention(SearchCompletedSuccessIntention(
                query = query,
                newsResults = result.results.filterIsInstance<NewsSearchItemViewModel>(),
                adResults = result.results.filterIsInstance<AdSearchItemViewModel>()))
        }
    }

    /**
     * Sections keep the order ads, news, web. For 2 ads, no news and 3 pages, the list holds 2
     * ads, a web header, 3 pages and the powered-by item: 7 items in all.
     */
    private fun toMviResult(query: String, results: SearchResults): SearchMviResult {
        val list = createAdSection(results.ads)
            .plus(createNewsSection(results.newsResults))
            .plus(createWebSection(results.webPages))

        return when {
            // An empty search is emitted as an ordinary error item rather than thrown, so it still
            // leads to the error completion intention.
            list.isEmpty() -> SearchMviErrorResult(NoSearchResultsException())
            else -> SearchMviResults(query, list + listOf(PoweredByItemViewModel))
        }
    }

    /**
     * Ads get no header. News and web sections add a header only when they have items, so an empty
     * section leaves no lone header.
     */
    private fun createAdSection(items: List<SearchAd>): List<Any> =
        items.map { it.toItemViewModel() }

    private fun createNewsSection(items: List<NewsResult>): List<Any> =
        if (items.isEmpty()) emptyList()
        else listOf(SearchHeaderItemViewModel(
            logo = R.drawable.ic_search_detail_logo,
            header = R.string.header_news)) + items.map { it.toItemViewModel() }

    private fun createWebSection(items: List<WebPage>): List<Any> =
        if (items.isEmpty()) emptyList()
        else listOf(SearchHeaderItemViewModel(
            logo = R.drawable.ic_news_search_globe,
            header = R.string.header_globe)) + items.map { it.toItemViewModel() }
}
