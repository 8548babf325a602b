/*
 * Top-level response that pairs web results with news results; both are required.
 */
package de.caldetix.yana.network.api.json

data class SearchResponse(val webResults: WebResults, val newsResults: NewsResults)
