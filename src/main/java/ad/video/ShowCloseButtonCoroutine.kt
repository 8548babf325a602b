/*
 * Reports playback status 2, with the elapsed time, to the close controller.
 */
package ad.video

internal suspend fun AdScreenController.showCloseButtonCoroutine() {
    videoCloseController.onPlaybackStatus(2, elapsedTime)
}
