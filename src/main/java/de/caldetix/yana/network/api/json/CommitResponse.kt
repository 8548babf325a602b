/*
 * Three nullable strings read from JSON; any key may be absent.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommitResponse(
    val id: String?,
    val time: String?,
    val buildnumber: String?
)
