/*
 * Runs one of several player tasks on a VastVideoPresenter, picked by the type number given at
 * construction: doing nothing, draining queued states, reattaching the video surface, or starting
 * the media player. Failures in the surface and start tasks are logged, and a failed start also
 * ends the ad.
 */
package ad.player

import cw.Logger2

class PlayerRunnable(val player: VastVideoPresenter, val type: Int): Runnable {

    override fun run() {
        when(type) {
            0 -> {}
            1 -> {
                // applies queued states in order; events pending on a state are queued right after it
                val pending = player.pendingEventsByState
                val queue = player.stateHistory
                // Inserted events run before later queued states; for example, with queue [A, B]
                // and pending {A: [X]}, the states are applied in the order A, X, B.
                while (!queue.isEmpty()) {
                    val nextState = queue[0]
                    player.applyState(nextState)
                    player.state = nextState
                    if (!queue.isEmpty()) {
                        queue.removeAt(0)
                    }
                    if (!(pending.isEmpty() || !pending.containsKey(nextState))) {
                        if (pending.get(nextState)?.isNotEmpty() == true) {
                            queue.addAll(0, pending.get(nextState)!!)
                        }
                        pending.remove(nextState)
                    }
                }
                // Cleared only after the queue has fully drained.
                player.isResumeScheduled = false
            }
            2 -> {
                try {
                    player.mediaPlayer!!.setSurface(player.viewController?.surface)
                    // For a finalized video, the player is moved to its end after the surface is
                    // set.
                    if(player.isFinalized) {
                        player.mediaPlayer!!.seekTo(player.videoDuration)
                    }
                } catch (e: IllegalStateException) {
                    var tag = player.logTag
                    if (Logger2.isLoggable(6)) {
                        Logger2.log(
                            6,
                            Logger2.format(tag, "mediaPlayer cant recover surface: ${e.message}")
                        )
                    }
                }
            }
            else -> {
                try{
                    player.startMediaPlayer()
                } catch (e: Exception) {
                    var tag = player.logTag
                    if (Logger2.isLoggable(6)) {
                        Logger2.log(
                            6,
                            Logger2.format(tag, "mediaPlayer re-init: ${e.message}")
                        )
                    }
                    player.finishAd()
                }
            }
        }
    }
}
