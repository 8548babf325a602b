/*
 * Holds a user's profile id and content languages, both non-null and with no defaults.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserResponse(
        val userProfileId: String,
        val contentLanguages: List<String>
)
