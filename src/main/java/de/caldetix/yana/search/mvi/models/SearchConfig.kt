package de.caldetix.yana.search.mvi.models

/**
 * Declares amount of ads, articles and search results to be loaded on the search screen
 */
data class SearchConfig(
    val adsCount: Int,
    val newsCount: Int,
    val webCount: Int
)
