/*
 * One source, its sourceName and a blacklisted flag, all non-null.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlacklistSourceRequestItem(
    val source: String,
    val sourceName: String,
    val blacklisted: Boolean
)
