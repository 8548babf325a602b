/*
 * Reports RecyclerView scrolling to an MRAID ad. Each callback converts the vertical delta to dp
 * and adds it to the shared total in SdkHelpers.pendingCount. When the ad has both an anchor view
 * and a web view, it also calls mraid.visxOnScroll with the stored origin, the total and this
 * delta.
 */
package app.quanorel.ad;

import androidx.recyclerview.widget.RecyclerView;

import app.brand.VisxAdViewManager;
import visx.common.SdkHelpers;
import display.DisplayUtils;
import mraid.MraidWebView;

public final class ScrollTracker extends RecyclerView.OnScrollListener {
    public final VisxAdViewManager ad;
    public final int originX;
    public final int originY;

    public ScrollTracker(VisxAdViewManager visxAdViewManager, int i, int i2) {
        this.ad = visxAdViewManager;
        this.originX = i;
        this.originY = i2;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        VisxAdViewManager visxAdViewManager = this.ad;
        int scrolledDp = DisplayUtils.pxToDp(i2, visxAdViewManager.getContext());
        // The total is static, so it accumulates across every tracker and grows even when nothing
        // is sent to JavaScript.
        SdkHelpers.pendingCount += scrolledDp;
        if (visxAdViewManager.anchorView != null) {
            MraidWebView mraidWebView = visxAdViewManager.webView;
            if (mraidWebView != null) {
                mraidWebView.evaluateJs("mraid.visxOnScroll(" + this.originX + ", " + this.originY + ", " + SdkHelpers.pendingCount + ", " + DisplayUtils.pxToDp(i2, visxAdViewManager.getContext()) + ");");
            }
        }
    }
}
