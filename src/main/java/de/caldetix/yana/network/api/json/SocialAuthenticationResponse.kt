/*
 * Authentication reply; every property has a default of an empty string or empty list, and only
 * email and samsung may be null.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialAuthenticationResponse(
    val id: String = "",
    val deviceIds : List<String> = listOf(),
    val roles: List<String> = listOf(),
    val email: String? = "",
    val samsung: String? = "",
    val lang: String = ""
)
