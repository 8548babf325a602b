/*
 * Discover section with a type, title, teaser list and deep link, all of them required.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoverData (
        val sectionType: String,
        val title: String,
        val articles: List<DiscoverTeaser>,
        val deepLinks: DiscoverDeeplink
)
