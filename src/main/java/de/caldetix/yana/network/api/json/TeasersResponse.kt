/*
 * Holds a decoded teasers reply; TeasersResponseJsonAdapter reads and writes it, requiring status,
 * estimateMs and teasers.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeasersResponse(
    val teasersJobId: String?,
    val status: String,
    val message: String?,
    val estimateMs: Long,
    val experiment: Experiment?,
    val teasers: List<Teaser>
)
