package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

/**
 * Requires contentLanguages; Moshi uses ContentLanguagesJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class ContentLanguages(
    val contentLanguages: List<String>
)
