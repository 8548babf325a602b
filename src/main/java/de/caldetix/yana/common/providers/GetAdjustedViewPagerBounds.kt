/*
 * Moves a view pager's bounds into the display height by shifting negative tops down and wrapping
 * bottoms that run past the display.
 */
package de.caldetix.yana.common.providers

import de.caldetix.yana.common.providers.interfaces.IDisplayProvider
import de.caldetix.yana.internal.models.Rect

import javax.inject.Inject

import kotlin.math.abs

class GetAdjustedViewPagerBounds @Inject constructor(
        private val displayProvider: IDisplayProvider
) {
    fun adjustedOnScreenBounds(bounds: Rect): Rect {
        val displayHeight: Int = displayProvider.displayMetrics.heightPixels
        var top = bounds.top
        var bottom = bounds.bottom
        if (top < 0) {
            // Shifts by whole display heights. With height 1000, top -200 and bottom -100 give
            // offset 1000, so the result is 800 and 900.
            val offset = (abs(top) / displayHeight + 1) * displayHeight
            top += offset
            bottom += offset
        }
        // With height 1000, top 1200 and bottom 1500 wrap to 200 and 500.
        if (bottom > displayHeight) {
            top %= displayHeight
            bottom %= displayHeight
        }

        return Rect(bounds.left, top, bounds.right, bottom)
    }
}
