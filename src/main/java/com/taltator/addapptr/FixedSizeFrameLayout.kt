/*
 * A FrameLayout with a preferred size, in pixels or converted from dp once at construction, that
 * is used as its layout params and caps its measurement. onMeasure adjusts the parent's specs only
 * when both sizes are positive.
 */
package com.taltator.addapptr

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

import com.taltator.addapptr.internal.module.Utils

@SuppressLint("ViewConstructor")
open class FixedSizeFrameLayout(context: Context, width: Int, height: Int, dimensionsInPixels: Boolean) : FrameLayout(context) {
    val myWidth: Int
    val myHeight: Int

    init {
        if (dimensionsInPixels) {
            myWidth = width
            myHeight = height
        } else {
            // A zero size stays zero and is not converted.
            myWidth = if (width != 0) Utils.convertDpToPixel(context, width) else 0
            myHeight = if (height != 0) Utils.convertDpToPixel(context, height) else 0
        }
        layoutParams = ViewGroup.LayoutParams(myWidth, myHeight)
    }

    /**
     * AT_MOST is capped at the preferred size (offered 400, preferred 320 gives AT_MOST 320).
     * EXACTLY passes through unchanged. UNSPECIFIED becomes EXACTLY at the preferred size.
     */
    private fun adjustDimensionSpec(dimensionSpec: Int, preferredDimensionSize: Int): Int {
        var mDimensionSize = MeasureSpec.getSize(dimensionSpec)
        var mDimensionMode = MeasureSpec.getMode(dimensionSpec)
        when (mDimensionMode) {
            MeasureSpec.AT_MOST -> {
                mDimensionSize = Math.min(mDimensionSize, preferredDimensionSize)
            }
            MeasureSpec.EXACTLY -> {}
            else -> {
                mDimensionSize = preferredDimensionSize
                mDimensionMode = MeasureSpec.EXACTLY
            }
        }
        return MeasureSpec.makeMeasureSpec(mDimensionSize, mDimensionMode)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // If either size is zero or negative, the parent's specs are used unchanged.
        if (myWidth > 0 && myHeight > 0) {
            super.onMeasure(
                adjustDimensionSpec(widthMeasureSpec, myWidth),
                adjustDimensionSpec(heightMeasureSpec, myHeight)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
