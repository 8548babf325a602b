/*
 * Gesture listener that claims every scroll, so a GestureDetector reports scrolls as handled.
 */
package ad.player

import android.view.GestureDetector
import android.view.MotionEvent

class ScrollGestureListener(val type: Int): GestureDetector.SimpleOnGestureListener() {

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return true
    }
}
