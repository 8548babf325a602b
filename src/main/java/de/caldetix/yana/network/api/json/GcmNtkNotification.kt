/*
 * Wraps one nullable language string, which Moshi maps from the JSON key of the same name.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GcmNtkNotification(val language: String?)
