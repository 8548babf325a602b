/*
 * Moves a view pager's vertical bounds so that they fall within one screen height, leaving left
 * and right unchanged.
 */
package de.caldetix.yana.internal.providers

import de.caldetix.yana.internal.models.Rect
import de.caldetix.yana.internal.providers.interfaces.IDisplayProvider

import javax.inject.Inject

class GetAdjustedViewPagerBounds @Inject constructor(
    private val displayProvider: IDisplayProvider
) {
    fun adjustedOnScreenBounds(bounds: Rect): Rect {
        val screenHeightPx = displayProvider.getDisplayMetrics().heightPixels().value()
        var top = bounds.top
        var bottom = bounds.bottom
        if (top < 0) {
            // Adds enough whole screen heights to make top non-negative: with a 1000 px screen,
            // top -2000 and bottom -1500 shift by 3000 to 1000 and 1500, and the wrap below then
            // gives 0 and 500.
            val numOfScreenIdx = (Math.abs(bounds.top) / screenHeightPx + 1) * screenHeightPx
            top += numOfScreenIdx
            bottom += numOfScreenIdx
        }
        if (bottom > screenHeightPx) {
            top %= screenHeightPx
            bottom %= screenHeightPx
        }
        return Rect(bounds.left, top, bounds.right, bottom)
    }
}
