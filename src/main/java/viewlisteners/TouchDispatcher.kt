package viewlisteners

import android.view.MotionEvent
import android.view.View
import app.brand.VisxAdViewManager
import app.mraid.JsBridgeWebView
import com.braze.ui.BrazeFeedFragment
import com.tappx.ad.q5_2
import com.tappx.ad.r5_2
import com.tappx.ad.u5_2
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.vungle.ads.internal.ui.view.MRAIDAdWidget

/**
 * Touch listener that forwards the event to one of several targets, chosen by [branch].
 */
class TouchDispatcher(val target: Any, val branch: Int) : View.OnTouchListener {

    /**
     * Branches without their own return reach the final false, so the event is not consumed and
     * the view's default handling still runs.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (branch) {
            // On touch-up, toggle the popup; a toggle older than 300 ms is forgotten first
            0 -> {
                val o = target as InteractiveOverlay
                if (event.action == MotionEvent.ACTION_UP) {
                    val now = System.currentTimeMillis()
                    val gap = now - o.lastToggleTime
                    // A negative gap covers a wall clock that moved backwards. For example, with
                    // the last toggle at 1000 ms, an up at 1200 gives a gap of 200 and the flag is
                    // kept, while an up at 1400 gives 400 and the flag is cleared.
                    if (gap < 0L || gap > 300L) o.popupToggled = false
                    o.togglePopup(); o.popupToggled = true
                    // The time is read again after togglePopup, so the next gap is measured from
                    // when the toggle finished.
                    o.lastToggleTime = System.currentTimeMillis()
                }
            }
            1 -> {
                val d = target as com.amazon.aps.ads.util.adview.g_2
                return d.detectAdClick(event)
            }
            2 -> return q5_2.e(target as q5_2, v, event)
            3 -> return r5_2.e(target as r5_2, v, event)
            4 -> return u5_2.e(target as u5_2, v, event)
            5 -> return AndroidWebViewContainer.a(target as AndroidWebViewContainer, v, event)
            6 -> return MRAIDAdWidget.a(target as MRAIDAdWidget, v, event)
            // Clear the touch listener and stop the duration timer
            7 -> {
                // The touch listener is removed before the script runs, so later touches on the
                // web view do not run the script again.
                val m = target as VisxAdViewManager; m.webView?.setOnTouchListener(null); m.webView?.evaluateJs("if (non_mraid.stopDurationTimer) { non_mraid.stopDurationTimer(); }")
            }
            // Mark the view as touched and request focus on touch-down/up if unfocused
            8 -> {
                val w = target as JsBridgeWebView; w.wasTouched = true
                val a = event.action
                // wasTouched is set for every action, but focus is requested only on down or up.
                if ((a == MotionEvent.ACTION_DOWN || a == MotionEvent.ACTION_UP) && !v.hasFocus()) v.requestFocus()
            }
            else -> return BrazeFeedFragment.i(target as BrazeFeedFragment, v, event)
        }
        return false
    }
}
