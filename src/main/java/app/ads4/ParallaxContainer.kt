/*
 * A FrameLayout that sizes a parallax ad to its container's root view, less the left/right and
 * top/bottom of adapter.l, while keeping the ad's width-to-height ratio, then shifts the container
 * sideways. The ratio is fixed at construction. A null or non-positive width or height leaves it
 * null, and the view then fills the whole available area.
 */
package app.ads4

import android.content.Context
import android.widget.FrameLayout
import com.callara.displaysdk.adadapter.SASParallaxBannerAdapter
import kotlin.math.roundToInt

class ParallaxContainer(
    private val adapter: SASParallaxBannerAdapter,
    context: Context,
) : FrameLayout(context) {
    private val aspectRatio: Double?

    init {
        val parallaxAd = adapter.parallaxAd
        val width = parallaxAd.width?.toDouble() ?: 0.0
        val height = parallaxAd.height?.toDouble() ?: 0.0
        aspectRatio = if (width > 0.0 && height > 0.0) width / height else null
    }

    // Fits the ad into the root view's space minus margins, keeping its aspect ratio
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val availableWidth =
            adapter.renderedViewParallaxContainer.rootView.measuredWidth -
                (adapter.l.left + adapter.l.right)
        val availableHeight =
            adapter.renderedViewParallaxContainer.rootView.measuredHeight -
                (adapter.l.top + adapter.l.bottom)
        var measuredWidth = availableWidth
        var measuredHeight = availableHeight
        val ratio = aspectRatio
        if (ratio != null) {
            val d = availableWidth.toDouble()
            val d1 = availableHeight.toDouble()
            // Example: with 1000 by 400 available and ratio 2.0, 2.0 ≤ 2.5, so width becomes 800
            // and height stays 400; ratio 3.0 instead gives height 333.
            if (ratio <= d / d1) {
                measuredWidth = (ratio * d1).roundToInt()
            } else {
                measuredHeight = (d / ratio).roundToInt()
            }
        }
        // Example with l.left and l.right of 20: 1000 + 40 - 800 gives 240, so paddingX is 120.
        val overflow = availableWidth + adapter.l.left + adapter.l.right -
            MeasureSpec.getSize(measuredWidth)
        val clamped = if (overflow < 0) 0 else overflow
        var paddingX = clamped / 2.0f
        if (paddingX < adapter.l.right) {
            paddingX -= adapter.l.right - paddingX
        }
        if (paddingX < adapter.l.left) {
            paddingX = adapter.l.left.toFloat()
        }
        adapter.renderedViewParallaxContainer.x = paddingX
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY),
        )
    }
}
