/*
 * Flattens a response into results, turning missing ads or web pages into empty lists.
 */
@file:JvmName("SearchResultsKt")

package de.caldetix.yana.network.api.json

fun SearchResponse.toSearchResults() = SearchResults(
    ads = webResults.ads?.value ?: emptyList(),
    newsResults = newsResults.value,
    webPages = webResults.webPages?.value ?: emptyList()
)
