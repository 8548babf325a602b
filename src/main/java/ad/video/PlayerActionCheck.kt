/*
 * Wraps a host and a fixed opcode as an action that returns a Boolean. For the event opcodes,
 * invoke returns false and does nothing when the host has no ad controller, and returns true once
 * the event is reported or scheduled.
 */
package ad.video

import app.ads.AdEvent
import ad.session.AdSessionBase
import app.ads3.c0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Opcodes 0-2 report player events on the main thread, 3 reports a skip, any other checks the playback state.
class PlayerActionCheck(
    private val owner: AdPlayerHost,
    private val opcode: Int
) : () -> Boolean {
    override fun invoke(): Boolean {
        val host = owner
        // Any opcode outside 0 to 3 only checks whether playbackState equals 2, so a state of 3
        // gives false.
        when (opcode) {
            0 -> {
                val session = host.adController ?: return false
                // This runs on a new main-thread scope, so invoke returns true before
                // PlaybackStartAction has run.
                CoroutineScope(Dispatchers.Main).launch { PlaybackStartAction(session, host).start() }
                return true
            }

            1 -> {
                val session = host.adController ?: return false
                // The c1() value is read when the coroutine runs, not when invoke is called.
                CoroutineScope(Dispatchers.Main).launch {
                    (session as AdSessionBase).trackEvent(
                        AdEvent.COMPLETE,
                        (host.exoPlayer as c0_2).c1()
                    )

                }

                return true
            }

            2 -> {
                val session = host.adController ?: return false
                CoroutineScope(Dispatchers.Main).launch {
                    (session as AdSessionBase).trackEvent(
                        AdEvent.LOADED,
                        (host.exoPlayer as c0_2).c1()
                    )

                }

                return true
            }

            // Unlike opcodes 0 to 2, SKIP is tracked at once on the caller's thread.
            3 -> {
                val session = host.adController ?: return false
                (session as AdSessionBase).trackEvent(
                    AdEvent.SKIP,
                    (host.exoPlayer as c0_2).c1()
                )

                return true
            }

            else -> return host.playbackState == 2
        }
    }
}
