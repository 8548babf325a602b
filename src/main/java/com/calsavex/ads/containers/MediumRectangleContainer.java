/*
 * Builds a centred RelativeLayout that wraps a medium-rectangle ad's view and inserts it into host
 * layouts. getContainedView builds the wrapper on first use via createMediumRectangle, which
 * fetches the ad, renders it if needed and sizes it. bindTo then moves that single wrapper into
 * whichever host it is given. If building fails, the wrapper stays null and the next call tries
 * again.
 */
package com.calsavex.ads.containers;

import app.dispatch.LayoutParamsBuilder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.calsavex.ads.ads.AdUnit;
import com.calsavex.ads.ads.MediumRectangle;
import com.calsavex.ads.exceptions.DioSdkException;
import com.calsavex.ads.placements.Placement;

public class MediumRectangleContainer extends InlineContainer {
    private final String adRequestId;
    private final Placement placement;
    private AdUnit adUnit;
    private RelativeLayout container;
    private View adView;

    public MediumRectangleContainer(Placement placement, String adRequestId) {
        this.adRequestId = adRequestId;
        this.placement = placement;
    }

    /**
     * A null ad unit is ignored, and any other type is rejected by throwing. Rendering errors are
     * only logged, so adView can stay null even when adUnit is set.
     */
    private void loadAd(AdUnit adUnit, Context context) throws DioSdkException {
        if (adUnit != null) {
            if (!(adUnit instanceof MediumRectangle)) {
                throw new DioSdkException("Cannot load ad, current ad unit is not a MediumRectangle");
            }
            this.adUnit = adUnit;

            try {
                if (!this.adUnit.hasBeenRendered()) {
                    this.adUnit.render(context);
                }
                this.adView = ((MediumRectangle) this.adUnit).getView();
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), e.getLocalizedMessage());
            }
        }
    }

    @Override
    public void bindTo(ViewGroup container) {
        // The same wrapper instance is reused on every bind, so it is taken out of its previous
        // host before it is added here. Android refuses to add a view that still has a parent.
        View htmlView = getContainedView(container.getContext());

        if (htmlView != null) {
            if (htmlView.getParent() != null) {
                ((ViewGroup) htmlView.getParent()).removeView(htmlView);
            }
            container.addView(htmlView);
        }
    }

    public void createMediumRectangle(Context context) {
        try {
            AdUnit ad = placement.getAdRequestById(adRequestId).getAd();
            loadAd(ad, context);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // Exits without creating the wrapper, so the container field stays null and
        // getContainedView returns null.
        if (adUnit == null || adView == null) {
            return;
        }

        // A zero size reported by the ad falls back to 300 by 250, and both values are then
        // converted with AdUnit.getPxToDp.
        int width = adUnit.getWidth() != 0 ? adUnit.getWidth() : 300;
        int height = adUnit.getHeight() != 0 ? adUnit.getHeight() : 250;

        RelativeLayout.LayoutParams lParams = LayoutParamsBuilder.create(AdUnit.getPxToDp(width), AdUnit.getPxToDp(height), RelativeLayout.CENTER_IN_PARENT);
        adView.setLayoutParams(lParams);

        // The wrapper wraps its content and centres itself in its parent, while the ad view is
        // centred inside the wrapper.
        container = new RelativeLayout(context);

        RelativeLayout.LayoutParams lpBanner = LayoutParamsBuilder.create(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.CENTER_IN_PARENT);
        container.setLayoutParams(lpBanner);

        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        container.addView(adView);
    }

    @Nullable
    public View getContainedView(Context context) {
        // createMediumRectangle runs only while the container field is null, so after the first
        // success the same wrapper is returned.
        if (container == null) {
            createMediumRectangle(context);
        }
        return container;
    }
}
