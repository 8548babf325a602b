/*
 * Request body holding one nullable registration id, sent under "registrationId".
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendGcmTokenRequest(
    val registrationId: String?
)
