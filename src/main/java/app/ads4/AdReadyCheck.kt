/*
 * Serves as a no-argument callback on the session held in wrapper.e, cast to AdSessionBase: kind 0
 * calls markReady, and any other kind passes updateVisibility a VisibilityState of true, 1.0 and
 * an empty Rect. Returns true when wrapper.e is set, and false, doing nothing, when it is null.
 */
package app.ads4

import android.graphics.Rect
import com.callara.displaysdk.adadapter.SASMediationInterstitialAdapterWrapper
import ad.session.AdSessionBase
import ad.viewability.VisibilityState

class AdReadyCheck(
    private val wrapper: SASMediationInterstitialAdapterWrapper,
    private val kind: Int,
) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        0 -> {
            val controller = wrapper.e
            if (controller != null) {
                (controller as AdSessionBase).markReady()
                true
            } else {
                false
            }
        }

        else -> {
            val controller = wrapper.e
            if (controller != null) {
                // Reports the ad as fully visible
                val state = VisibilityState(true, 1.0, Rect())
                (controller as AdSessionBase).updateVisibility(state)
                true
            } else {
                false
            }
        }
    }
}
