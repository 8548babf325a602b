/*
 * Immutable JSON model with a required light-mode logo string and an optional dark-mode one.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogoUrl(
  val lightMode: String,
  val darkMode: String?,
)
