/*
 * Reports once that a single view shows at least impressionVisibilityPercentage of its height on
 * screen, checking every impressionMillis from init until that happens or destroy cancels the
 * timer.
 */
package com.zendevia.uikit.util.impressions

import android.graphics.Rect
import android.view.View

class ViewImpressionsTracker internal constructor(
    private val impressionVisibilityPercentage: Int,
    private val impressionMillis: Long,
    private val impressionTimer: ImpressionTimer
) {
    fun interface ImpressionsListener {
        fun onImpressionReceived()
    }

    private var view: View? = null
    private var onImpressionListener: ImpressionsListener? = null

    fun init(
        view: View,
        impressionsListener: ImpressionsListener
    ) {
        this.view = view
        onImpressionListener = impressionsListener
        scheduleImpressionsCheck()
    }

    fun destroy() {
        impressionTimer.cancelRecord()
        onImpressionListener = null
        view = null
    }

    /**
     * Each failed check re-arms the same timer, so polling goes on while the view stays below the
     * threshold; a null view schedules nothing.
     */
    private fun scheduleImpressionsCheck() {
        view?.let {
            impressionTimer.startRecord(impressionMillis) {
                if (isVisibleAboveThreshold(it)) {
                    onImpressionListener?.onImpressionReceived()
                } else {
                    scheduleImpressionsCheck()
                }
            }
        }
    }

    private fun isVisibleAboveThreshold(view: View): Boolean {

        val thresholdFraction = impressionVisibilityPercentage / 100.0
        val viewedBounds = Rect()
        val isVisibleOnScreen = view.getGlobalVisibleRect(viewedBounds)
        if (!isVisibleOnScreen) {
            return false
        }

        // Only height is compared: at 75 percent, a view 400 pixels tall needs 300 visible pixels,
        // whatever its width.
        return viewedBounds.height() >= view.height * thresholdFraction
    }
}
