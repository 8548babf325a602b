/*
 * Holds a list of ads, empty when none is given.
 */
package de.caldetix.yana.network.api.json

data class SearchAds(val value: List<SearchAd> = emptyList())
