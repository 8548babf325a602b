/*
 * Runs one player command on the controller, picked by action, and returns a Boolean. Actions 0 to
 * 3 act on the ad and return true, or return false without acting when ad is null. Action 4 and
 * every other value only report whether viewMode equals 2.
 */
package ad.video

import ad.controller.AdSessionBase
import ads.omid.SessionAction
import app.ads.AdEvent
import app.ads.HttpClients
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlayerCommandInvoker(
    private val controller: AdScreenController,
    private val action: Int,
) : () -> Any {
    override fun invoke(): Any = with(controller) {
        when (action) {
        0 -> ad?.let {
            (it as AdSessionBase).track(AdEvent.SKIP, videoUrl)
            true
        } ?: false

        1 -> ad?.let {
            (it as AdSessionBase).open()
            omSessionManager.getSession(renderingLayout)?.let { session ->
                HttpClients.getMainHandler().post(SessionAction(session, 8))
            }
            true
        } ?: false

        2 -> ad?.let {
            // The close runs in a new scope on the main dispatcher, so true is returned before it
            // finishes.
            CoroutineScope(Dispatchers.Main).launch {
                CloseAdAction(it, controller).execute()
            }
            true
        } ?: false

        3 -> ad?.let {
            (it as AdSessionBase).track(if (isMuted) AdEvent.MUTE else AdEvent.UNMUTE, videoUrl)
            true
        } ?: false

        4 -> viewMode == 2
        else -> viewMode == 2
    }
    }
}
