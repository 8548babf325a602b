/*
 * Tears playback down in a set order: the player is stopped and released and the release loop is
 * cancelled before the ad controller is finished. Unless the host is finished or in state 1, a
 * callback is queued and drained, and a session action is posted. The video layers' session is
 * then ended whenever one exists.
 */
package ad.video

import ads.controller.AdSessionBase
import ads.omid.SessionAction
import app.ads.HttpClients
import app.lazy.LazyValue
import kotlinx.coroutines.CoroutineScope

/**
 * Stops and releases the player, finishes the ad controller, ends the measurement session of the
 * video layers and closes the ad controller when [AdPlayerHost.isPaused] is set.
 */
class PlayerReleaseAction(private val host: AdPlayerHost) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val player = host.exoPlayer
        player.stop()
        host.exoPlayer.release()
        host.releaseLoop.cancel()
        val adCtrl = host.adController
        if (adCtrl != null) (adCtrl as AdSessionBase).finish(true)
        if (!host.isFinished && host.state != 1) {
            val queue = host.eventQueue
            queue.pending.add(LazyValue(PlayerHostCallback(host, 3)))
            queue.drain()
            val omidMgr = host.sessionManager
            val view = host.videoLayersController
            val session = omidMgr.getSession(view.view)
            if (session != null) HttpClients.getMainHandler().post(SessionAction(session, 4))
        }
        val omidMgr2 = host.sessionManager
        val view2 = host.videoLayersController
        // The session is looked up again, so it is ended even when the block above was skipped.
        val session2 = omidMgr2.getSession(view2.view)
        session2?.endSession()
        if (host.isPaused) {
            val closeCtrl = host.adController
            closeCtrl?.let { (it as AdSessionBase).onClosed() }
        }
    }

}
