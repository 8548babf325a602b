package ad.video

import kotlinx.coroutines.CoroutineScope

/**
 * Requests focus for the root layout when the host is in phase 2.
 */
class FocusRequestAction(private val host: AdPlayerHost) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (host.phase == 2) {
            val rootLayout = host.rootLayout
            rootLayout.requestFocus()
        }
    }
}
