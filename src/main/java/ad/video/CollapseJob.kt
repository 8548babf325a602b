/*
 * Collapses the player by calling applyState with true first. When config.fullscreen is set, it
 * also reports the collapse and the fullscreen exit at the live player position, then unmutes the
 * container's measurement session.
 */
package ad.video

import app.ads.AdEvent

// Leaves the expanded player state and reports the collapse
class CollapseJob(private val player: AdPlayerHost) {

    suspend fun run() {
        val cfg = player.config
        // The second argument is config.fullscreen itself, so applyState runs even when nothing is
        // reported.
        player.applyState(true, cfg.fullscreen)
        if (cfg.fullscreen) {
            val posMs = player.exoPlayer.currentPosition
            player.adController?.trackEvent(AdEvent.PLAYER_COLLAPSE, posMs)
            player.adController?.trackEvent(AdEvent.EXIT_FULLSCREEN, posMs)
            player.sessionManager.getSession(player.videoLayers.container)?.setMuted(false)
        }
    }
}
