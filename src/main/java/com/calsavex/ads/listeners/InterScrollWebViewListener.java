/*
 * Applies the same header and container placement to an interscroller inside a plain scrolling
 * parent, driven by the view tree's scroll-changed callback. The container's parent supplies
 * scrollY. The ad's position is the container's Y plus the tops of every view between the ad
 * container and the container. In reveal mode the ad container counters the scroll while it is
 * near the viewport and ViewabilityMeasurer reports it visible; otherwise both are reset to
 * headerOffset. Without reveal only the header moves.
 */
package com.calsavex.ads.listeners;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.calsavex.ads.R;
import com.calsavex.ads.ads.components.ViewabilityMeasurer;
import com.calsavex.ads.ads.supers.HtmlAd;
import com.calsavex.ads.ads.supers.InterscrollerAdInterface;

public final class InterScrollWebViewListener implements ViewTreeObserver.OnScrollChangedListener {
    public static final String FAILED_TO_GET_AD_VIEW = "Failed to get AD view.";
    private final ViewGroup container;
    private final int headerOffset;
    private final InterscrollerAdInterface ad;
    public InterScrollWebViewListener(
            ViewGroup container,
            int headerOffset,
            InterscrollerAdInterface ad
    ) {
        this.container = container;
        this.headerOffset = headerOffset;
        this.ad = ad;
    }

    /**
     * Passes when childY lies within one parent height on either side of the scroll position. With
     * scrollY 500 and height 1000, childY 1200 passes and 1600 fails.
     */
    private boolean isInRange(int parentScrollY, int parentHeight, int childY){
        return parentScrollY + parentHeight >= childY && parentScrollY <= childY + parentHeight;
    }

    private void invalidateHtmlContent(ViewGroup child) {
        if (ad instanceof HtmlAd) {
            try {
                ViewGroup webViewContainer = (ViewGroup) child.getChildAt(0);
                webViewContainer.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public void onScrollChanged() {
        ViewGroup parentView;
        ViewGroup adView;
        try {
            parentView = (ViewGroup) container.getParent();
            adView = container.findViewById(R.string.dioAdContainerLayout);
        } catch (Exception e) {
            Log.e("DIO_SDK", FAILED_TO_GET_AD_VIEW);
            return;
        }

        if (parentView != null && adView != null && adView.getVisibility() == View.VISIBLE) {
            int scrollY = parentView.getScrollY();
            // getY includes any translation already on the container. A non-ViewGroup parent in
            // the loop below leaves the partial sum.
            int userContainerTop = (int) container.getY();

            ViewGroup child = adView;
            try {
                while (child != container) {
                    userContainerTop += child.getTop();
                    child = (ViewGroup) child.getParent();
                }
            } catch (Exception ignored) {
            }

            if (ad.isReveal()){
                if (isInRange(scrollY, parentView.getHeight(), userContainerTop) && ViewabilityMeasurer.isVisible(adView)){
                    // For example, scrollY 500, top 800 and headerOffset 40 move the ad container
                    // by -260 and the header by max(260, 0) = 260.
                    final int containerOffset = scrollY - userContainerTop + headerOffset;

                    adView.setTranslationY(containerOffset);
                    ad.getHeaderLayout().setTranslationY(Math.max(userContainerTop - scrollY - headerOffset, 0));
                    invalidateHtmlContent(adView);
                } else {
                    // ensure header stop at top border
                    adView.setTranslationY(headerOffset);
                    ad.getHeaderLayout().setTranslationY(headerOffset);
                }
            } else {
                // Not range-checked: the header stays at 0 until the scroll passes the ad's top
                // minus headerOffset, then follows the scroll.
                ad.getHeaderLayout().setTranslationY(Math.max(scrollY - userContainerTop + headerOffset, 0));
            }
        }
    }
}
