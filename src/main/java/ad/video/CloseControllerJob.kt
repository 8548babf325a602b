package ad.video

// Reports the current position to the close controller
class CloseControllerJob(private val adHost: AdScreenController) {

    suspend fun run() {
        // The position may be -1 when the last reported creative time was not a number.
        adHost.videoCloseController.onPlaybackStatus(1, adHost.positionMs)
    }
}
