/*
 * Keeps an interscroller ad's header and inner container placed as its RecyclerView row scrolls.
 * Each scroll event finds the row at the ad's position and measures how far the inner container
 * sits from the recycler's top. In reveal mode the container is shifted against the scroll and the
 * header kept clear of the top; otherwise only the header moves. A disposed ad makes the next
 * scroll event call e0 with this listener and stop.
 */
package com.calsavex.ads.listeners;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavex.ads.R;
import com.calsavex.ads.ads.supers.HtmlAd;
import com.calsavex.ads.ads.supers.InterscrollerAdInterface;

public final class InterScrollListener extends RecyclerView.OnScrollListener {
    public static final String FAILED_TO_GET_AD_VIEW = "Failed to get AD view.";
    private final int headerOffset;
    private final InterscrollerAdInterface ad;
    private final int position;
    public InterScrollListener(
            int position,
            int headerOffset,
            InterscrollerAdInterface ad
    ) {
        this.ad = ad;
        this.headerOffset = headerOffset;
        this.position = position;
    }

    /**
     * For HTML ads, redraws the container's first child after a move. A missing or non-ViewGroup
     * child throws, and the exception is printed and ignored.
     */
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
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (ad.isDisposed()) {
            recyclerView.e0(this);
            return;
        }

        ViewGroup adView = null;
        try {
            adView = (ViewGroup) recyclerView.getLayoutManager().q(position);
        } catch (Exception e) {
            Log.e("DIO_SDK", FAILED_TO_GET_AD_VIEW);
            e.printStackTrace();
        }

        if (adView != null && adView.getVisibility() == View.VISIBLE) {
            // The view id is a string resource id, which is why the ResourceType lint check is
            // suppressed on this method.
            View containerView = adView.findViewById(R.string.dioAdContainerLayout);

            if (containerView == null) {
                Log.e("DIO_SDK", FAILED_TO_GET_AD_VIEW);
                return;
            } else {
                // Starts from the row's top and adds each top from the container up to the row.
                // For example, row top -200 and container top 30 give -170.
                int containerScrollY = adView.getTop();

                try {
                    ViewGroup child = (ViewGroup) containerView;
                    while (child != adView) {
                        containerScrollY += child.getTop();
                        child = (ViewGroup) child.getParent();
                    }
                } catch (Exception ignored) {
                }

                if (ad.isReveal()){
                    // With -170 and headerOffset 40, the container moves down 210 and the header
                    // gets max(-210, 0) = 0.
                    containerView.setTranslationY(-containerScrollY + headerOffset);
                    ad.getHeaderLayout().setTranslationY(Math.max(containerScrollY - headerOffset, 0));
                    invalidateHtmlContent((ViewGroup) containerView);
                } else {
                    // In the same example without reveal, the header is pushed down by max(210, 0)
                    // = 210.
                    ad.getHeaderLayout().setTranslationY(Math.max(-containerScrollY + headerOffset , 0));
                }
            }
        }
    }
}
