/*
 * Global layout callback with two jobs chosen by mode. Mode 0 finishes a companion ad once its
 * container has been measured, and any other mode detaches a OneShotDrawListener from a view. The
 * untyped one and two fields are cast to the types each mode expects.
 */
package app.quanorel.ad

import adstate.AdState
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import display.DisplayUtils
import util.view.OneShotDrawListener

class GlobalLayoutTask(
    val mode: Int,
    val one: Any,
    val two: Any
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (mode) {
            0 -> {
                val adX = one as CompanionHandler
                val htmlX = two as String
                val expH = adX.scaledHeight
                val ad = adX.ad
                adX.baseY = adX.container?.measuredHeight ?: 0
                val totalHeight = if (ad.anchorView is RecyclerView) {
                    // for RecyclerViews, anchor view height
                    // is equal to container
                    adX.container?.measuredHeight ?: 0
                } else {
                    DisplayUtils.getActualSize(ad).height
                }

                // Example: a totalHeight of 1800 and a scaledHeight of 600 give an offsetY of
                // 1200.
                adX.offsetY = totalHeight - expH
                if (ad.adState == AdState.RESIZED || ad.adState == AdState.EXPANDED) {
                    Log.i("VISX_SDK --->", "CompanionHandler dismissed, state resize or expand")
                    adX.animate("rising-up")
                } else {
                    if (adX.isActive) {
                        adX.showTakeover(htmlX)
                    }
                }
                // isActive is cleared after every layout pass, so showTakeover runs at most once
                // per activation even though layout callbacks repeat.
                adX.isLaidOut = true
                adX.isActive = false
            }
            else -> {
                val listener = one as OneShotDrawListener
                val view = two as View
                // remove listener
                view.viewTreeObserver.removeOnDrawListener(listener)
            }
        }
    }
}
