/*
 * Enumerates four video streams; VideoStreamToAnalyticsMapper's when must cover every entry.
 */
package de.caldetix.yana.video.model

enum class VideoStream {
  NTK,
  BREAKING,
  WTK,
  CTK
}
