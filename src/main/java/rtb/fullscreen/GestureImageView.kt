/*
 * An image view that feeds each touch to a GestureDetector using ScrollGestureListener(2). When
 * the detector consumes the event, its action becomes ACTION_CANCEL before the base handler runs.
 * A null context throws at construction.
 */
package rtb.fullscreen

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatImageView

import ad.player.ScrollGestureListener

class GestureImageView(context: Context?) : AppCompatImageView(context!!) {

    private val gestureDetector = GestureDetector(this.context, ScrollGestureListener(2))

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        if (gestureDetector.onTouchEvent(motionEvent)) {
            motionEvent.action = MotionEvent.ACTION_CANCEL
        }
        return super.onTouchEvent(motionEvent)
    }
}
