/*
 * A frame layout around one close button whose size, margins, gravity and visibility callers
 * adjust. Gravity is read from closePosition only when setCloseSize or setCloseVisible(true)
 * rebuilds the button's layout params. A position set later therefore takes effect only after one
 * of those runs again.
 */
package rtb.fullscreen

import android.view.View
import android.widget.FrameLayout

import com.melnoto.sdk.R
import com.melnoto.sdk.internal.vast.rewarded.activity.VastRewardedActivity

import java.util.Random

import app.mraid.DimensionUtils
import app.ui.CloseButtonFactory
import app.ui.overlay.ClickListener

class CloseButtonLayout(activity: VastRewardedActivity) : FrameLayout(activity, null, 0) {

    /**
     * Pixel size set by setCloseSize; while it is null, setCloseVisible(true) uses a 50 dp square
     * instead.
     */
    private var closeSize: Int?  = null
    private val closeButton = CloseButtonFactory.createCloseButton(activity)
    private var closePosition = ClosePosition.TOP_RIGHT
    private var closeListener: CloseListener? = null

    init {
        closeButton.id = R.id.rtbsdk_button_fullscreen_close
        closeButton.setOnClickListener(ClickListener(this, 4))
    }

    /**
     * Null is ignored. RANDOM draws uniformly from ClosePosition.values(), and a draw that lands
     * on TOP_RIGHT skips the padding reset below.
     */
    fun setClosePosition(closePosition: ClosePosition?) {
        if (closePosition != null) {
            if (closePosition == ClosePosition.RANDOM) {
                val random = Random()
                val positions: Array<ClosePosition> = ClosePosition.values()
                this.closePosition = positions[random.nextInt(positions.size)]
            } else if (closePosition == ClosePosition.TOP_RIGHT) {
                // Both values come from 0 dp, so an explicit TOP_RIGHT sets the button's padding
                // to zero on all sides.
                val rightMargin =
                    DimensionUtils.dpToPx(0f, context).toInt()
                val topMargin =
                    DimensionUtils.dpToPx(0f, context).toInt()
                this.closePosition = closePosition
                closeButton.setPadding(topMargin, topMargin, rightMargin, rightMargin)
            } else {
                this.closePosition = closePosition
            }
        }
    }

    fun setCloseSize(closeSize: Int) {
        this.closeSize = DimensionUtils.dpToPx(closeSize.toFloat(), context).toInt()
        val close = closeButton
        val layoutParams: LayoutParams = LayoutParams(this.closeSize!!, this.closeSize!!)
        layoutParams.gravity = closePosition.gravity
        // Removing the button first lets it be re-added with new params, since addView throws if
        // the child still has a parent.
        removeView(close)
        addView(close, layoutParams)
    }

    fun setCloseVisible(closeVisible: Boolean) {
        val close = closeButton
        close.setVisibility(if (closeVisible) View.VISIBLE else View.GONE)

        if (closeVisible) {
            val layoutParams: LayoutParams
            // A set size gives that square, 8 dp margins on every side and the small-button id.
            // Otherwise the button becomes a 50 dp square with no margins and keeps its earlier
            // id.
            if (closeSize != null) {
                layoutParams = LayoutParams(closeSize!!, closeSize!!)
                close.id = R.id.rtbsdk_button_fullscreen_close_small
                val margins =
                    DimensionUtils.dpToPx(8f, context).toInt()
                layoutParams.setMargins(margins, margins, margins, margins)
            } else {
                val margins =
                    DimensionUtils.dpToPx(50f, context).toInt()
                layoutParams = LayoutParams(margins, margins)
            }
            layoutParams.gravity = closePosition.gravity
            removeView(close)
            addView(close, layoutParams)
        }
    }

    fun setOnCloseListener(listener: CloseListener?) {
        closeListener = listener
    }
}
