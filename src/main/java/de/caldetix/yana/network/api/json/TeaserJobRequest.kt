/*
 * Request body carrying an optional set of unseen deduplication ids.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeaserJobRequest(val unseenDeduplicationIds: Set<String>?)
