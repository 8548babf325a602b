/*
 * Forwards status 1 and the player's c1() value to the close controller.
 */
package ad.video

import app.ads3.c0_2

class VideoCloseUpdater(private val adView: AdPlayerHost) {
    fun update() {
        adView.videoCloseController.onPlaybackStatus(1, (adView.exoPlayer as c0_2).c1())
    }
}
