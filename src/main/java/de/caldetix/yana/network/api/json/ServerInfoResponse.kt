/*
 * Server info reply made of optional build and git sections.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServerInfoResponse(
  val build: BuildResponse?,
  val git: GitResponse?
)
