/*
 * Holds a user profile reply whose six fields are each of type Option and default to
 * Option.none(), so a reply may leave any of them out.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

import de.caldetix.yana.internal.utils.option.Option

@JsonClass(generateAdapter = true)
data class UserProfileServiceResponse(
    val profileId: Option<String> = Option.none(),
    val deviceIds: Option<List<String>> = Option.none(),
    val roles: Option<List<String>> = Option.none(),
    val email: Option<String> = Option.none(),
    val samsungId: Option<String> = Option.none(),
    val contentLanguage: Option<String> = Option.none()
)
