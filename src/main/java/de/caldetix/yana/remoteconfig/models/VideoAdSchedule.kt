/*
 * Groups three tag/offset string pairs, one each under the mynews, topnews and stream JSON keys.
 */
package de.caldetix.yana.remoteconfig.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoAdSchedule(
  val mynews: Properties,
  val topnews: Properties,
  val stream: Properties
) {
  @JsonClass(generateAdapter = true)
  data class Properties(val tag: String, val offset: String)
}
