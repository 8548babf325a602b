/*
 * Builds, once, a banner view for the ad found on the placement by request id, wraps it in a
 * centred RelativeLayout and keeps that wrapper in layout. getContainedView builds the wrapper
 * lazily, and bindTo moves it into a parent, detaching it from any earlier one. If loading fails,
 * layout stays null, so the next call tries again.
 */
package com.calsavex.ads.containers;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.calsavex.ads.ads.AdUnit;
import com.calsavex.ads.ads.Banner;
import com.calsavex.ads.placements.Placement;

public class BannerContainer extends InlineContainer {
    private final String requestId;
    private final Placement placement;
    private AdUnit adUnit;
    private View bannerView;
    private RelativeLayout layout;

    /**
     * Renders the ad, then sizes the banner from the ad's width and height, using 320 or 50 when
     * either is 0; an ad reporting width 0 and height 90 gets getPxToDp(320) by getPxToDp(90). Any
     * exception while looking up or rendering returns before a wrapper is made.
     */
    private void loadBannerView(Context context) {
        try {
            renderAd(placement.getAdRequestById(requestId).getAd(), context);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        if (adUnit != null && bannerView != null) {
            RelativeLayout.LayoutParams rlParam = new RelativeLayout.LayoutParams(
                    AdUnit.getPxToDp(adUnit.getWidth() != 0 ? adUnit.getWidth() : 320),
                    AdUnit.getPxToDp(adUnit.getHeight() != 0 ? adUnit.getHeight() : 50)
            );
            rlParam.addRule(RelativeLayout.CENTER_IN_PARENT);

            bannerView.setLayoutParams(rlParam);
            layout = new RelativeLayout(context);

            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            layout.setLayoutParams(relativeParams);
            // A view can have only one parent, so the banner is detached from any earlier wrapper
            // before it joins the new one.
            if (bannerView.getParent() != null) {
                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
            }
            layout.addView(bannerView);
        }
    }

    /**
     * The ad is stored even if render throws; the exception is logged and bannerView keeps its
     * previous value.
     */
    private void renderAd(AdUnit adUnit, Context context) {
        if (adUnit != null) {
            this.adUnit = adUnit;
            try {
                if (!this.adUnit.hasBeenRendered()) {
                    this.adUnit.render(context);
                }
                bannerView = ((Banner) this.adUnit).getView();
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), e.getLocalizedMessage());
            }
        }
    }

    public BannerContainer(Placement placement, String requestId) {
        this.requestId = requestId;
        this.placement = placement;
    }

    @Override
    public void bindTo(ViewGroup parent) {
        View view = getContainedView(parent.getContext());
        if (view != null) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            parent.addView(view);
        }
    }

    @Nullable
    public View getContainedView(Context c) {
        if (layout == null) {
            loadBannerView(c);
        }
        return layout;
    }
}
