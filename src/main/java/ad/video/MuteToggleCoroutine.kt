package ad.video

import ads.omid.MediaVolumeAction
import app.ads.AdEvent
import app.ads.mainHandler
import app.lazy.QueuedTask

/**
 * Applies the mute state to the player and the mute button. With [notifyFriendly]
 * the new volume is reported to the measurement session and the mute event is queued.
 */
internal suspend fun AdPlayerHost.toggleMute(mute: Boolean, notifyFriendly: Boolean) {
    // The pair gives the volume (0 or 1) and the event matching the new state.
    val (direct, reverse) = if (mute) 0f to AdEvent.MUTE else 1f to AdEvent.UNMUTE
    exoPlayer.setVolume(direct)
    muteController?.setMuted(mute)
    // Captured before queueing, so the event carries the position at the moment of the toggle.
    val curPose = exoPlayer.currentPosition()
    if (notifyFriendly) {
        sessionManager.getSession(videoLayersController.container)?.also {
            mainHandler.post(
                MediaVolumeAction(it, exoPlayer.volume, 0)
            )
        }
        // The event is queued and the queue is drained straight away.
        eventQueue.pending.add(QueuedTask { trackEvent(reverse, curPose) })
        eventQueue.drain()
    }
}
