/*
 * Immutable JSON model with one required string, uiLanguage, for login.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginUserRequest(
  val uiLanguage: String,
)
