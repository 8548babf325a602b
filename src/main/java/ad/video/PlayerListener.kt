/*
 * Listens to a media3 player for its AdPlayerHost. Playing changes start or cancel the repeating
 * tick task, and the first start queues a check. The ended state and the first ready state trigger
 * their own checks and coroutines. Errors go to VastErrorReporter on Dispatchers.Default, and
 * track changes set audioTrackFound. The once-flags live on the host, so each guarded step runs
 * once per host.
 */
package ad.video

import ads.omid.SessionAction
import ads.task.ScheduledTask
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import app.ads.HttpClients
import app.lazy.LazyValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Reacts to playing, playback state, error and track changes of the ad player
class PlayerListener(private val player: AdPlayerHost) : Player.Listener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Locking the host keeps the test and the assignment of tickTask together.
        synchronized(player) {
            // An existing task is cancelled and cleared only when playback stops.
            if (player.tickTask != null) {
                if (!isPlaying) {
                    player.tickTask!!.cancel()
                    player.tickTask = null
                }
            } else {
                // With no task, one is scheduled to start at once and repeat every tickPeriodMs,
                // whatever isPlaying is.
                player.tickTask = ScheduledTask(player, 5)
                player.timer.schedule(player.tickTask!!, 0L, player.tickPeriodMs)
            }
        }
        if (!isPlaying) {
            // Each stop launches AdSession2 on the main thread, not just the first.
            CoroutineScope(Dispatchers.Main).launch { AdSession2(player).run() }
        }
        // startedOnce makes check kind 0 go onto the queue only on the first start.
        if (isPlaying && !player.startedOnce) {
            player.startedOnce = true
            player.eventQueue.items.add(LazyValue(PlayerActionCheck(player, 0)))
            player.eventQueue.flush()
        }
        player.refresh()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        val p = player
        val q = p.eventQueue
        // Value 4 is Player.STATE_ENDED.
        if (playbackState == 4) {
            p.setState(4)
            // Check kind 1, the measurement action and the close coroutine run on the first end
            // only.
            if (!p.completedOnce) {
                p.completedOnce = true
                q.items.add(LazyValue(PlayerActionCheck(p, 1)))
                q.flush()
                val session = p.sessionManager.getSession(p.videoLayers.container)
                if (session != null) HttpClients.getMainHandler().post(SessionAction(session, 1))
                CoroutineScope(Dispatchers.Main).launch { CloseVideoCoroutine(p).run() }
            }
            // finishPlayback sits outside the once-guard, so it runs on every end when
            // config.finishOnEnd is set.
            if (p.config.finishOnEnd) p.finishPlayback()
        } else if (playbackState == 3 && !p.readyOnce) {
            p.readyOnce = true
            CoroutineScope(Dispatchers.Main).launch { ReportStatusCoroutine(p).run() }
            p.applyState(true, false)
            // DelayCoroutine runs on Dispatchers.Default, off the main thread, unlike the status
            // report above.
            CoroutineScope(Dispatchers.Default).launch { DelayCoroutine(p).run() }
            q.items.add(LazyValue(PlayerActionCheck(p, 2)))
            q.flush()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // Each error launches its own reporter, so repeated errors are each reported.
        CoroutineScope(Dispatchers.Default).launch { VastErrorReporter(player, error).run() }
    }

    override fun onTracksChanged(tracks: Tracks) {
        for (group in tracks.groups) {
            // Once audioTrackFound is true, even from an earlier call, the scan stops; nothing
            // here resets it.
            if (player.audioTrackFound) break
            for (idx in 0 until group.length) {
                val mime = group.getTrackFormat(idx).sampleMimeType
                // The match is case-sensitive on the prefix, so "audio/mp4a-latm" counts and
                // "video/avc" does not.
                if (mime != null && mime.startsWith("audio", false)) {
                    player.audioTrackFound = true
                    break
                }
            }
        }
    }
}
