/*
 * Sends the failure, which may be null, to the exception channel. If sending throws, it reports a
 * general linear VAST error, but only when a VAST URL exists.
 */
package ad.video

import w5.z_2
import ad.vast.VastErrorType

internal suspend fun AdPlayerHost.vastErrorReporter(failure: z_2?) {
  try {
    exceptionChannel.send(failure)
  } catch (e: Exception) {
    val video = nativeVideoAd
    val vastUrl = video.vastUrl
    if (vastUrl != null) {
      errorReporter.report(VastErrorType.VAST_LINEAR_ERROR_GENERAL, video.requestId, vastUrl)
    }
  }
}
