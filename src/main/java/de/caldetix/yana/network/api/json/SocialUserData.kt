/*
 * Three-field value type whose JSON adapter Moshi generates from the annotation.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialUserData(
    val firebaseToken: String,
    val accessToken: String,
    val grantedPermissions: Set<String>
)
