/*
 * Holds a search's query, match estimate and hits, with value defaulting to empty.
 */
package de.caldetix.yana.network.api.json

data class NewsResults(val queryContext: QueryContext,
                       val totalEstimatedMatches: Int,
                       val value: List<NewsResult> = emptyList())
