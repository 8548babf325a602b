/*
 * Records a click on the current ad. It tracks click and time-to-click events through the host's
 * ad controller, then posts a session action to the main handler when the player's session exists.
 */
package ad.video

import app.ads.AdEvent
import app.ads.HttpClients
import ads.omid.SessionAction

internal class ClickEventCoroutine(
    private val playerHost: AdPlayerHost,
) {

    suspend fun run() {
        val controller = playerHost.adController ?: return
        val handled = controller.query(null)
        // If the controller rejects the null query, the click is neither tracked nor sent to the
        // session.
        if (!handled) return

        controller.track(AdEvent.CLICK, playerHost.exoPlayer.c1())
        controller.track(AdEvent.TIME_TO_CLICK, playerHost.exoPlayer.c1())

        val renderer = playerHost.videoLayersController
        val session = playerHost.sessionManager.getSession(renderer.player)
        // Nothing is posted unless the session and its media events are both non-null.
        if (session != null && session.mediaEvents != null) {
            HttpClients.getMainHandler().post(SessionAction(session, 5))
        }
    }
}
