/*
 * Response body holding an optional teasers list, left null when the JSON omits it or sends null.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetConfigurationResponse(
        val teasers: List<ArticleTypeSelectionResponseElement>?
)
