/*
 * Forwards scroll changes of an anchor ScrollView or NestedScrollView to the ad's web view as a
 * mraid.visxOnScroll JavaScript call. On each event it converts scrollY to dips and computes the
 * delta from the previous event, using fields held on SdkHelpers rather than on this listener. It
 * then passes the content height less heightOffset, the scroll position and the delta.
 * previousScrollY is updated on every path, so each delta is measured from the last event.
 */
package app.quanorel.ad

import android.view.ViewTreeObserver
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import app.brand.VisxAdViewManager
import display.DisplayUtils
import rtb.request.Utils2
import visx.common.SdkHelpers

class ScrollSyncListener(manager: VisxAdViewManager, widthOffset: Int, expandedHeight: Int) :
    ViewTreeObserver.OnScrollChangedListener {
    val manager: VisxAdViewManager
    val widthOffset: Int
    /**
     * Holds the expandedHeight argument, which is subtracted from the scroll child's pixel height
     * before conversion to dips.
     */
    val heightOffset: Int
    override fun onScrollChanged() {
        // current scroll offset in dips and its change since the last event
        SdkHelpers.currentScrollY =
            DisplayUtils.pixelsToDips(manager.anchorView?.scrollY ?: 0, manager.context)
        // Example: a previousScrollY of 100 and a currentScrollY of 130 give a delta of 30;
        // scrolling back up gives a negative delta.
        SdkHelpers.scrollDelta = SdkHelpers.currentScrollY - SdkHelpers.previousScrollY
        if (manager.webView != null) {
            // Only the first child's height counts, and nothing is sent if that child or the web
            // view is missing. Example: a 3000 px child with a heightOffset of 600 at density 2
            // gives 1200 dips.
            if (manager.anchorView is ScrollView && (manager.anchorView as ScrollView).getChildAt(
                    0
                ) != null
            ) {
                manager.webView?.evaluateJs(
                    Utils2.buildIntString(widthOffset, "mraid.visxOnScroll(", ", ")
                        .append(
                            DisplayUtils.pixelsToDips(
                                (manager.anchorView as ScrollView).getChildAt(0).height - heightOffset,
                                manager.context
                            )
                        )
                        .append(", ")
                        .append(
                            DisplayUtils.pixelsToDips(
                                manager.anchorView?.scrollY ?: 0,
                                manager.context
                            )
                        )
                        .append(", ")
                        .append(SdkHelpers.scrollDelta)
                        .append(");")
                        .toString()
                )
                SdkHelpers.previousScrollY = SdkHelpers.currentScrollY
                // Returning here skips the NestedScrollView check, since previousScrollY was
                // already updated just above.
                return
            }
            if (manager.anchorView is NestedScrollView && (manager.anchorView as NestedScrollView).getChildAt(
                    0
                ) != null
            ) {
                manager.webView?.evaluateJs(
                    Utils2.buildIntString(widthOffset, "mraid.visxOnScroll(", ", ")
                        .append(
                            DisplayUtils.pixelsToDips(
                                (manager.anchorView as NestedScrollView).getChildAt(0).height - heightOffset,
                                manager.context
                            )
                        )
                        .append(", ")
                        .append(
                            DisplayUtils.pixelsToDips(
                                manager.anchorView?.scrollY ?: 0,
                                manager.context
                            )
                        )
                        .append(", ")
                        .append(SdkHelpers.scrollDelta)
                        .append(");")
                        .toString()
                )
            }
        }
        SdkHelpers.previousScrollY = SdkHelpers.currentScrollY
    }

    init {
        this.manager = manager
        this.widthOffset = widthOffset
        heightOffset = expandedHeight
    }
}
