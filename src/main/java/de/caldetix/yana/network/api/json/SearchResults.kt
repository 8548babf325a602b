/*
 * Collects ads, news results and web pages, each defaulting to an empty list.
 */
package de.caldetix.yana.network.api.json

data class SearchResults(
    val ads: List<SearchAd> = emptyList(),
    val newsResults: List<NewsResult> = emptyList(),
    val webPages: List<WebPage> = emptyList()
) {
    companion object {
        val EMPTY = SearchResults()
    }
}
