/*
 * Reports that ad playback has started. It opens the ad session and tracks START with the player's
 * c1() value. Then, only if the manager has a session for the video container, it posts two
 * actions to the main handler: a SessionAction and a MediaStartAction.
 */
package ad.video

import ad.controller.AdController
import ad.controller.AdSessionBase
import ads.omid.MediaStartAction
import ads.omid.SessionAction
import app.ads.AdEvent
import app.ads.HttpClients
import app.ads3.c0_2

class PlaybackStartAction(private val eventSink: AdController, private val adView: AdPlayerHost) {
    fun start() {
        val adSession = eventSink as AdSessionBase
        adSession.open()
        adSession.track(AdEvent.START, (adView.exoPlayer as c0_2).c1())

        val omManager = adView.sessionManager
        val videoLayer = adView.videoLayersController.container
        val session = omManager.getSession(videoLayer)
        session?.let {
            HttpClients.getMainHandler()
                .post(SessionAction(it, 8))
            // The player value is divided by 1000, so 15000 gives 15.0.
            val durationInSeconds = (adView.exoPlayer as c0_2).g1() / 1000.0F
            val player = adView.exoPlayer as c0_2
            // A1() runs before U is read, so the volume comes from after that call.
            player.A1()
            val volume = player.U
            HttpClients.getMainHandler()
                .post(MediaStartAction(it, durationInSeconds, volume))
        }
    }
}
