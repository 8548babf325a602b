/*
 * Web results with a required query context and optional ads and pages, both null by default.
 */
package de.caldetix.yana.network.api.json

data class WebResults(
    val queryContext: QueryContext,
    val ads: SearchAds? = null,
    val webPages: WebPages? = null
)
