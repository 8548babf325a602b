/*
 * Positions visible children left to right, starting a new row when the next child would pass the
 * available width, with gutter_space between neighbours both across and down. onMeasure stores the
 * tallest child in lineHeight, and onLayout uses it as the step between every row, so layout
 * relies on a prior measure pass.
 */
package com.velsalin.fireworklibrary.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * Layout that places its children in a row, wrapping to multiple
 * rows if not enough width is available.
 */
class FlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {

    var lineHeight = 0

    var gutter_space = 0

    /**
     * Assigning gutter_space directly does not trigger a new layout; this setter also calls
     * requestLayout.
     */
    fun setGutterSpace(gutter_space: Int) {
        this.gutter_space = gutter_space
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val count = childCount
        var lineHeight = 0
        var xpos = paddingLeft
        var ypos = paddingTop
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child.visibility != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
                lineHeight = Math.max(lineHeight, child.measuredHeight)
                val childw = child.measuredWidth
                // Example with available width 100, gutter 10 and three children 40 wide and 20
                // tall: the first two leave xpos at 50 and then 100. The third fails 100 + 40 >
                // 100, so it wraps to ypos 30.
                if (xpos + childw > width) {
                    xpos = paddingLeft
                    ypos += lineHeight + gutter_space
                }
                xpos += childw + gutter_space
            }
        }
        this.lineHeight = lineHeight

        // Width is always the spec size less horizontal padding, whatever the mode; height adds no
        // bottom padding, so the example above measures 30 + 20 = 50 tall.
        setMeasuredDimension(width, ypos + lineHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val count = childCount
        val width = r - l
        var xpos = paddingLeft
        var ypos = paddingTop
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child.visibility != GONE) {
                val childw = child.measuredWidth
                val childh = child.measuredHeight
                if (xpos + childw > width) {
                    xpos = paddingLeft
                    ypos += lineHeight + gutter_space
                }
                child.layout(xpos, ypos, xpos + childw, ypos + childh)
                xpos += childw + gutter_space
            }
        }
    }
}
