/*
 * Frame layout that turns scroll gestures into cancelled touches and forwards its visibility to a
 * listener. It caches the last visibility so that a listener attached later is told the current
 * state at once.
 */
package ad.player

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.melnoto.sdk.internal.vast.rewarded.activity.VastRewardedActivity
import app.media2.VisibilityHandler

class TouchFrameLayout(activity: VastRewardedActivity): FrameLayout(activity) {

    @JvmField
    val gestureDetector =
        GestureDetector(context, ScrollGestureListener(0))

    @JvmField
    var visibilityListener: VisibilityListener? = null
    @JvmField
    var lastVisibility: Int = 0

    override fun onDetachedFromWindow() = super.onDetachedFromWindow().also {
        // Detaching from the window is reported to the listener as INVISIBLE.
        visibilityListener?.let { (it as VisibilityHandler).handleVisibility(View.INVISIBLE) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector returns true when its listener handles the event, as it does for scrolls,
        // and the event then reaches the frame layout as a cancel.
        if (gestureDetector.onTouchEvent(event)) {
            event.action = MotionEvent.ACTION_CANCEL
        }

        return super.onTouchEvent(event);
    }

    override fun onVisibilityChanged(changedView: View, changedVisibility: Int)
            = super.onVisibilityChanged(changedView, changedVisibility).also {
                lastVisibility = changedVisibility
                visibilityListener?.let { (it as VisibilityHandler).handleVisibility(changedVisibility) }
            }

    /**
     * A null argument leaves the current listener in place, and any listener passed must be a
     * VisibilityHandler or the cast throws.
     */
    fun setVisibilityListener(listener: VisibilityListener?) {
        listener?.let { newListener ->
            visibilityListener = newListener
            (newListener as VisibilityHandler).handleVisibility(lastVisibility)
        }
    }
}
