/*
 * Keeps an ad view inside a vertical band taken from an anchor view's on-screen area. The band is
 * fixed at construction as the anchor's global visible rect, shrunk by offset[0] at the top and
 * offset[1] at the bottom, and is never recomputed. Each call to updatePosition shifts the
 * container's first child so it stays within the band. initScrollHandler records a
 * ScrollChangeRelay for this handler in the shared scrollHandlers map and sets a broadcaster as
 * the anchor's scroll listener.
 */
package app.quanorel.ad

import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.z_2
import app.container.AdContainerView
import app.brand.VisxAdViewManager
import java.util.HashMap
import logging.LogLevel
import reporting.EventReporter

class UnderstitialHandler(val adContainer: AdContainerView, anchor: View, offset: IntArray) {
    var scrollListener: ScrollChangeRelay? = null
    var scrollView: z_2? = null
    /**
     * The anchor's height, captured once; it is the minimum size the band must reach before the
     * second branch applies.
     */
    val viewHeight = anchor.height
    val offset: Int
    val topBound: Int
    val bottomBound: Int
    var upperHandler: AbsListScrollListener? = null
    var lowerHandler: AbsListScrollListener? = null

    init {
        val rect = Rect()
        anchor.getGlobalVisibleRect(rect)
        // A visible rect of 200..1800 with offset [100, 50] gives topBound 300, bottomBound 1750
        // and offset 50.
        topBound = rect.top + offset[0]
        bottomBound = rect.bottom - offset[1]
        this.offset = offset[1]
    }

    // Keeps the ad view within the anchor's visible bounds while the container moves.
    fun updatePosition() {
        if (adContainer.getChildAt(0) != null) {
            val adView = adContainer.getChildAt(0)
            val containerPos = IntArray(2)
            adContainer.getLocationInWindow(containerPos)
            val topAdContainer = containerPos[1]
            val buffer = Rect()
            val visibleGlobalRect = if (adContainer.getGlobalVisibleRect(buffer)) {
                ((buffer.height() * buffer.width()).toDouble() / (adView.width * adView.height) * 100.0f).toDouble()
            } else 0.0
            adContainer.getLocationInWindow(IntArray(2))

            val topAdContainerNew = (containerPos)[1]
            if (this.topBound >= topAdContainerNew) {
                // Container top at or above the band: the ad is shifted down to topBound; topBound
                // 300 and container top 100 give y 200.
                adView.y = (this.topBound - topAdContainer).toFloat()
            } else if (visibleGlobalRect > 0.0 && visibleGlobalRect < 100.0 && this.offset > 0 && topAdContainerNew + this.bottomBound - this.topBound >= this.viewHeight) {
                adView.y = (this.bottomBound - topAdContainer - adView.height).toFloat()
            } else if (adView.height + topAdContainerNew > this.bottomBound) {
                // The ad would run past bottomBound, so its bottom edge is aligned with that
                // bound.
                adView.y = (this.bottomBound - topAdContainer - adView.height).toFloat()
            } else if (visibleGlobalRect >= 100.0) {
                // A fully visible container returns the ad to its natural position.
                adView.y = 0.0f
            } else if (visibleGlobalRect != 0.0 && topAdContainer - this.topBound < 0) {
                adView.y = (this.topBound - topAdContainer).toFloat()
            } else if (visibleGlobalRect > 0.0 && topAdContainer <= this.bottomBound) {

                adView.y = (this.bottomBound - topAdContainer - adView.height).toFloat()
            }
        } else {
            Log.e("UnderstitialHandler", "VisxAdViewContainer OR VisxAdView is NULL")
        }
    }

    companion object {
        /**
         * Shared by all instances and not synchronised; scrollHandlers is keyed by container hash
         * code, so a later handler for the same container replaces the earlier one.
         */
        val scrollHandlers = HashMap<Any?, Any?>()
        val visibleHandlers = HashMap<Any?, Any?>()
        val handlerCache = HashMap<Any?, Any?>()
        val stickyRegistry = HashMap<Any?, Any?>()
    }

    fun initScrollHandler(adData: VisxAdViewManager, anchor: View) {
        EventReporter.reportEvent(4, "UnderstitialHandler", "UnderstitialEffectSuccess", LogLevel.DEBUG, "initScrollHandler", adData)
        scrollListener = ScrollChangeRelay(this)
        scrollHandlers[adContainer.hashCode()] = scrollListener!!
        // Replaces any scroll change listener already set on the anchor.
        anchor.setOnScrollChangeListener(ScrollChangeBroadcaster())
    }
}
