/*
 * Logs the playback status with mode 2 when the ad has a non-blank VAST URL and mode 1 otherwise,
 * together with the player's g1() value and the ad id.
 */
package ad.video

import app.ads3.c0_2
import ad.logging.AdRequestHandle

internal suspend fun AdPlayerHost.reportStatus() {
  val logger = remoteLogger
  val video = nativeVideoAd
  val vastUrl = video.vastUrl
  val mode = if (vastUrl != null && !vastUrl.isBlank()) 2 else 1
  val adId = video.adId
  val playbackTime = (exoPlayer as c0_2).g1()
  (logger as AdRequestHandle).logStatus(mode, playbackTime, adId)
}
