/*
 * Works out the first flag for applyState from the audio setting and the mapped mode. When
 * config.fullscreen is set, it then reports the expansion at the live player position and mutes
 * the container's measurement session.
 */
package ad.video

import ad.settings.EventMapper
import app.ads.AdEvent

// Expands the player and reports the expansion; the first state flag depends on the configured mode
class ExpandJob(private val player: AdPlayerHost) {

    suspend fun run() {
        val cfg = player.config
        val fullscreen: Boolean
        // With audio disabled, the mode and the state provider are never consulted.
        if (!cfg.audioEnabled) {
            fullscreen = false
        } else {
            // Any code other than 0, 1 or 2 throws, so the mapper must return one of these three.
            when (EventMapper.toCode(player.settings.mode)) {
                0 -> fullscreen = true
                1 -> {
                    // A null result, 0 or 1 gives true; any other value, such as 2, gives false.
                    val ps = player.stateProvider.invoke(player.stateArg) as Int?
                    fullscreen = ps == null || ps == 0 || ps == 1
                }
                2 -> fullscreen = false
                else -> throw NoWhenBranchMatchedException()
            }
        }
        player.applyState(fullscreen, cfg.fullscreen)
        // Reporting and muting mirror CollapseJob, which unmutes the same session.
        if (cfg.fullscreen) {
            val posMs = player.exoPlayer.currentPosition
            player.adController?.trackEvent(AdEvent.PLAYER_EXPAND, posMs)
            player.adController?.trackEvent(AdEvent.FULLSCREEN, posMs)
            player.sessionManager.getSession(player.videoLayers.container)?.setMuted(true)
        }
    }
}
