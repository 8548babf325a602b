package app.render

import android.content.Context
import android.graphics.Canvas
import android.view.ViewGroup

import de.caldetix.yana.R

/**
 * Container of p2_2 layer views; it is never measured or laid out and only reports its
 * children while it is drawing them.
 */
open class ComposeLayerHost(context: Context) : ViewGroup(context) {
    @JvmField
    var drawingChildren = false

    // The tag makes the inspector tool ignore this view.
    init {
        clipChildren = false
        setTag(R.id.hide_in_inspector_tag, true)
    }

    /**
     * The host always reports a zero size.
     */
    public final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }

    public final override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    }

    // Layout requests are ignored.
    public final override fun requestLayout() {
    }

    fun drawLayerChild(canvas: p1.m, layer: p2_2, drawingTime: Long) {
        // drawChild is protected in ViewGroup. This method exposes it to layers.
        super.drawChild(p1.c_2.a(canvas), layer, drawingTime)
    }

    // Draws the children only when at least one child layer has its h flag set.
    override fun dispatchDraw(canvas: Canvas) {
        // super is used because the overridden count is 0 outside drawing.
        val childCount = super.getChildCount()
        for (i in 0 until childCount) {
            if ((getChildAt(i) as p2_2).h) {
                // The flag is set only around super.dispatchDraw, and finally clears it even if
                // drawing throws.
                drawingChildren = true
                try {
                    super.dispatchDraw(canvas)
                } finally {
                    drawingChildren = false
                }
                // Children are drawn once, however many of them have h set.
                return
            }
        }
    }

    // Children are only visible while they are being drawn.
    override fun getChildCount(): Int {
        // Reports no children except while they are being drawn.
        return if (drawingChildren) super.getChildCount() else 0
    }
}
