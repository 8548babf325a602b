/*
 * Holds git metadata in which both the commit and the branch may be null.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GitResponse(
    val commit: CommitResponse?,
    val branch: String?
)
