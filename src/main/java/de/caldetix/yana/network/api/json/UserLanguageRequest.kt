/*
 * Request body that holds the user interface language as one string.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserLanguageRequest(val uiLanguage: String)
