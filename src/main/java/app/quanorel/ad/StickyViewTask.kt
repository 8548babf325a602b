/*
 * Moves an ad into or out of sticky placement for a StickyAdController. Mode 0 adds a transparent
 * RelativeLayout mirror to the activity's decor view, sized and positioned like the anchor view,
 * and registers it for viewability and layout callbacks. It then moves the ad's container view and
 * close button from their wrapper into the mirror and tells the ad's JavaScript it is sticky. Any
 * other mode reverses this: it empties and hides the mirror, returns the container to its wrapper
 * at the ad's own size and reports the close. The ready flag records which state is in place.
 */
package app.quanorel.ad

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.viewability.ObstructionLayoutListener
import com.iab.omid.library.yoc.adsession.FriendlyObstructionPurpose
import display.DisplayUtils
import layout.LayoutUtils

class StickyViewTask(
    val handler: StickyAdController,
    val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // visx container
                val adData = handler.adData
                val window = adData.activity.window
                // The decor view becomes visxContainer, the parent that receives the mirror.
                handler.visxContainer = window?.decorView as ViewGroup

                // anchor mirror
                val mirrorLayout = RelativeLayout(adData.context)
                handler.anchorMirror = mirrorLayout

                // get height for the anchor mirror params
                val actualScreenHeight: Int
                if (adData.anchorView != null) {
                    actualScreenHeight = adData.anchorView!!.height
                } else {
                    // no anchor view: container height minus the navigation bar
                    val vcHeight = handler.visxContainer?.height ?: 0
                    val resources = adData.context.resources
                    // getIdentifier returns 0 when the system has no such dimension, and then
                    // nothing is subtracted. Example: a 2400 px container with a 126 px bar gives
                    // 2274.
                    val identifier = resources.getIdentifier(
                        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                            "navigation_bar_height" else "navigation_bar_height_landscape",
                        "dimen",
                        "android"
                    )
                    actualScreenHeight =
                        vcHeight - (if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0)
                }

                // set params to anchor mirror
                mirrorLayout.layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    actualScreenHeight
                )

                // add mirror to visx container
                handler.visxContainer?.addView(handler.anchorMirror)

                val viewLoc = intArrayOf(0, 0)
                if (handler.anchorMirror != null) {
                    // set y location
                    if (adData.anchorView != null) {
                        // anchor view y
                        adData.anchorView!!.getLocationInWindow(viewLoc)
                        // Setting y to the anchor's window position lays the mirror exactly over
                        // the anchor inside the decor view.
                        handler.anchorMirror!!.y = viewLoc[1].toFloat()
                    } else {
                        handler.visxContainer?.getLocationInWindow(viewLoc)
                        handler.anchorMirror!!.y = viewLoc[1].toFloat()
                    }
                }

                // register the mirror as a friendly obstruction
                val mirror = handler.anchorMirror
                val omAdId = adData.omAdSession
                val purpose = FriendlyObstructionPurpose.OTHER
                if (mirror != null) {
                    mirror.viewTreeObserver?.addOnGlobalLayoutListener(
                        ObstructionLayoutListener(
                            mirror,
                            omAdId,
                            purpose,
                            "Transparent Anchor View Mirror for StickyAd"
                        )
                    )
                }
                handler.anchorMirror?.viewTreeObserver?.addOnGlobalLayoutListener(
                    GlobalLayoutDispatcher(
                        handler,
                        0
                    )
                )

                // move the ad container into the mirror
                if (handler.containerWrapper != null
                    && handler.containerView != null
                    && handler.anchorMirror != null
                    && handler.sdmManager != null
                ) {
                    // All four views must exist before the move. Otherwise the failure is logged
                    // and no views are moved.
                    handler.containerWrapper?.removeView(handler.containerView)

                    LayoutUtils.resize(
                        handler.containerWrapper,
                        handler.bottomOffset,
                        1
                    )
                    // Android rejects adding a view that still has a parent, so any remaining
                    // parent is cleared before each addView; the close button gets the same
                    // treatment.
                    if (handler.containerView?.parent != null) {
                        (handler.containerView?.parent as ViewGroup).removeView(
                            handler.containerView
                        )
                    }
                    // add to mirror
                    handler.anchorMirror?.addView(handler.containerView)
                    if (handler.closeButton.parent != null) {
                        (handler.closeButton.parent as ViewGroup).removeView(
                            handler.closeButton
                        )
                    }

                    // view wrapper
                    handler.containerView?.addView(handler.closeButton)

                    // The container and sdmManager get the same bottomOffset and topOffset
                    // arguments, so both are resized alike.
                    LayoutUtils.resize(
                        handler.containerView,
                        handler.bottomOffset,
                        handler.topOffset
                    )

                    LayoutUtils.resize(
                        handler.sdmManager,
                        handler.bottomOffset,
                        handler.topOffset
                    )
                    // The visxToSticky event is sent only after the views are in place, and ready
                    // then marks the sticky layout as set up.
                    handler.sdmManager?.evaluateJs("mraid.fireEvent('visxToSticky');")
                    handler.ready = true
                } else {
                    handler.logFailure(
                        "VisxAdViewContainer, AnchorViewMirror, VisxContainerWrapperView and/or VisxAdView null",
                        "setupVisxAdViewContainer"
                    )
                }

                if (adData.anchorView != null) {
                    // A one-pixel scroll changes the anchor's scroll position, so the view tree
                    // reports a scroll change and scroll listeners recompute against the new
                    // layout.
                    adData.anchorView!!.scrollTo(0, adData.anchorView!!.scrollY + 1)
                } else {
                    handler.logFailure(
                        "VisxAdSDMManager and/or AnchorView null",
                        "updateCurrentScrollHeight"
                    )
                }
            }
            else -> {
                // Teardown undoes mode 0: the container leaves the mirror, the mirror is hidden,
                // and the container returns to its wrapper without the close button.
                val data = handler.adData

                // bar removal
                handler.anchorMirror?.removeView(handler.containerView)

                // finally, hide container view
                handler.anchorMirror?.visibility = View.GONE
                handler.anchorMirror?.invalidate()
                // Removing it from the mirror above usually detaches it already; this also clears
                // any other parent before the container is re-added to the wrapper.
                if (handler.containerView?.parent != null) {
                    (handler.containerView?.parent as ViewGroup).removeView(
                        handler.containerView
                    )
                }

                // visx ad view container
                (handler.containerView as ViewGroup).removeView(handler.closeButton)

                // The wrapper goes back to wrapping its content, and the container takes the ad's
                // own size. Example: an adWidth of 320 and an adHeight of 50 dips at density 3
                // become 960 by 150 px.
                handler.containerWrapper?.addView(handler.containerView)
                LayoutUtils.resize(
                    handler.containerWrapper,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                LayoutUtils.resize(
                    handler.containerView,
                    DisplayUtils.dipsToPixels(data.adWidth, data.context),
                    DisplayUtils.dipsToPixels(data.adHeight, data.context)
                )

                // y returns to 0 so the container sits at the top of its wrapper, and layout and
                // redraw are requested so the new sizes take effect.
                handler.containerView?.y = 0f
                handler.containerWrapper?.requestLayout()
                handler.containerWrapper?.invalidate()
                // ready goes false before the tracker is told, so the controller already reads as
                // not sticky when stickyAdClosed runs.
                handler.ready = false

                data.actionTracker.stickyAdClosed(data)
            }
        }
    }
}
