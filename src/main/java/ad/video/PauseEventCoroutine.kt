/*
 * Pauses the ad if the player check passes. It sets the host state, pauses the player, tracks a
 * pause event, then posts a session action to the main handler when a session exists.
 */
package ad.video

import app.ads.AdEvent
import app.ads.HttpClients
import ads.omid.SessionAction

internal class PauseEventCoroutine(
    private val playerHost: AdPlayerHost,
) {

    suspend fun run() {
        // When this player check is false, the method returns before it changes any state or
        // tracks anything.
        if (!playerHost.exoPlayer.M0()) return

        playerHost.setState(3)
        playerHost.exoPlayer.A1()
        // Pause playback
        playerHost.exoPlayer.x1(playerHost.exoPlayer.z.c(playerHost.exoPlayer.i1(), false), 1, false)
        // With no ad controller, no pause event is tracked, but the session action below is still
        // posted.
        playerHost.adController?.track(AdEvent.PAUSE, playerHost.exoPlayer.c1())

        val renderer = playerHost.videoLayersController
        val session = playerHost.sessionManager.getSession(renderer.player)
        if (session != null) {
            HttpClients.getMainHandler().post(SessionAction(session, 2))
        }
    }
}
