package ad.video

import ad.controller.AdController
import ad.controller.AdSessionBase

// Notifies the controller's listeners when playback becomes audible, and the controller when it no longer is
class AudioFocusSyncJob(private val adController: AdController, private val player: AdPlayerHost) {

    suspend fun run() {
        val focusOwned: Boolean
        // A player at volume zero never counts as audible, even while playing.
        if (player.exoPlayer.volume > 0.0f) {
            focusOwned = player.exoPlayer.isPlaying
        } else {
            focusOwned = false
        }
        // focusHeld makes each change fire once; repeated runs in the same condition do nothing.
        if (focusOwned && !player.focusHeld) {
            player.focusHeld = true
            for (listener in (adController as AdSessionBase).listeners) listener.onAvailable()
        } else if (!focusOwned && player.focusHeld) {
            player.focusHeld = false
            (adController as AdSessionBase).resume()
        }
    }
}
