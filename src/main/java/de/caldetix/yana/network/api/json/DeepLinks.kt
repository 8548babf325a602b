/*
 * Holds one required string, upday, that is read from and written to JSON.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeepLinks (
    val upday: String
)
