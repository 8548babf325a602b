package viewlisteners

import android.view.View
import ad.video.AdScreenHost
import ad.video.AdScreenController

/**
 * Focus-change listener that forwards the change to one of several targets, chosen by [branch].
 */
class FocusDispatcher(val target: Any, val branch: Int) : View.OnFocusChangeListener {

    /**
     * Any branch number other than 0, 1 or 2 is treated as an AdScreenController.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (branch) {
            // Reapply the icon visibility on focus change
            0 -> { val h = target as ClearableEditHolder; h.setIconVisible(h.shouldShowIcon()) }
            1 -> {
                val o = target as InteractiveOverlay
                o.focused = hasFocus; o.refreshIconState()
                // When focus is lost, the popup is hidden and popupToggled is cleared, so the next
                // touch-up does not start from a stale toggle.
                if (!hasFocus) { o.setPopupShowing(false); o.popupToggled = false }
            }
            // Move focus back to the root layout when focus is lost in state 2
            2 -> { val o = target as AdScreenHost; if (o.state == 2 && !hasFocus) o.rootLayout.requestFocus() }
            else -> { val o = target as AdScreenController; if (o.state == 2 && !hasFocus) o.rootLayout.requestFocus() }
        }
    }
}
