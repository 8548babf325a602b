/*
 * Reacts to global layout passes for several unrelated targets, casting target to the type that
 * kind implies. Kind 0 places a sticky ad container. It unregisters itself from the anchor mirror,
 * picks top or bottom from the controller's properties and positionMode, then centres the
 * container in visxContainer. Kinds 1 and 2 re-show popups while their anchor is shown and dismiss
 * them otherwise. Kind 3 runs once and unregisters. Any other kind keeps a MenuPopup updated while
 * its anchor is attached and visible.
 */
package app.quanorel.ad

import android.view.ViewTreeObserver
import androidx.appcompat.widget.b_2
import androidx.recyclerview.widget.RecyclerView
import display.DisplayUtils
import logging.LogLevel
import popup.GlobalLayoutObserver
import popup.GlobalLayoutObserverAlt
import popupwindow.MenuPopup
import reporting.EventReporter

// Shared layout listener; kind selects how the target is handled.
class StickyLayoutListener(val target: Any, val kind: Int) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                val h = target as StickyAdController
                h.run {
                    val adLog = adData
                    // Removed before anything else, so placement runs once per registration and
                    // later layouts leave the container where it is.
                    anchorMirror?.viewTreeObserver?.removeOnGlobalLayoutListener(this@StickyLayoutListener)
                    if (anchorMirror != null && containerView != null) {
                        EventReporter.reportEvent(4, "StickyHandler", "StickyEffectSucces", LogLevel.DEBUG, "positionStickyAd", adLog)
                        val isBottom = properties.position == "bottom" || positionMode == "bottom" ||
                            (properties.position == "auto" && properties.stickyMode == "manual")
                        if (isBottom) {
                            if (adLog.anchorView is RecyclerView) {
                                // With a RecyclerView anchor, bottom is measured from the mirror's
                                // height: a 1200 px mirror with topOffset 150 gives y 1050.
                                containerView?.y = (anchorMirror?.measuredHeight ?: 0).minus(topOffset).toFloat()
                            } else {
                                // Other anchors measure from the size DisplayUtils reports for the
                                // ad.
                                containerView?.y = DisplayUtils.getActualSize(adLog).height.minus(topOffset).toFloat()
                            }
                        } else {
                            containerView?.y = 0f
                        }
                        if (visxContainer != null && containerView != null) {
                            // A 320 px container in a 1080 px parent gives x 380; integer division
                            // drops any half pixel.
                            val x = (visxContainer!!.width - (containerView?.width ?: 0)).div(2)
                            containerView?.x = x.toFloat()
                        } else {
                            logFailure("VisxAdSDMManager and/or VisxAdViewContainer null", "positionAdContainerCenterHorizontal")
                        }
                    } else {
                        logFailure("AnchorViewMirror and/or VisxAdViewContainer null", "positionStickyAd")
                    }
                }
            }
            1 -> {
                val h = target as GlobalLayoutObserver
                val items = h.items
                if (h.isActive() && items.size > 0) {
                    // When the first popup is dismissed, the whole group is left alone.
                    if (items[0].popup.dismissed) return
                    if (h.anchor == null || !h.anchor!!.isShown) {
                        // A missing or hidden anchor dismisses the observer, and no popup is
                        // re-shown.
                        h.dismiss()
                        return
                    }
                    // Each item is shown again so all of them follow the anchor after the layout
                    // change.
                    for (item in items) item.popup.show()
                }
            }
            2 -> {
                target as GlobalLayoutObserverAlt
                val popup = target.popup
                if (target.isActive() && !popup.dismissed) {
                    if (target.anchor == null || !target.anchor!!.isShown) {
                        target.dismiss()
                        return
                    }
                    popup.show()
                }
            }
            3 -> {
                val h = target as b_2
                if (!h.internalPopup.a()) {
                    h.f.i(h.textDirection, h.textAlignment)
                }
                // Unregisters after one run, whether or not the call above was made.
                h.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
            else -> {
                target as MenuPopup
                val anchor = target.anchorView
                // getGlobalVisibleRect both tests visibility and fills target.visibleRect as a
                // side effect.
                if (anchor.isAttachedToWindow && anchor.getGlobalVisibleRect(target.visibleRect)) {
                    target.update()
                    target.show()
                    return
                }
                // A detached or fully off-screen anchor dismisses the popup.
                target.dismiss()
            }
        }
    }
}
