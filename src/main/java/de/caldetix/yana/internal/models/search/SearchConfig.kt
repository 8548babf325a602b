package de.caldetix.yana.internal.models.search

/**
 * Number of ads, news and web results to collect for a search.
 */
data class SearchConfig(
        val adsCount: Int,
        val newsCount: Int,
        val webCount: Int
)
