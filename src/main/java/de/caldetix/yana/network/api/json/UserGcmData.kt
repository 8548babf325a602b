/*
 * Request body pairing an instance id and its token with a subscription list.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserGcmData(val instanceId: String,
                       val instanceIdToken: String,
                       val subscriptions: List<String>
)
