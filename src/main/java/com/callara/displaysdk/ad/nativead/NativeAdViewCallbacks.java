/*
 * Adapts ad lifecycle callbacks to a native ad view by posting NativeAdEventRunnable tasks to the
 * view's handler. A click posts code 1, a close posts 3 and an unload posts 2.
 */
package com.callara.displaysdk.ad.nativead;

import android.view.View;
import android.widget.RelativeLayout;

import adcallbacks.AdLifecycleAware;
import app.sas.NativeAdEventRunnable;

public final class NativeAdViewCallbacks implements AdLifecycleAware {
    public final SASNativeAdView adView;

    public NativeAdViewCallbacks(SASNativeAdView adView) {
        this.adView = adView;
    }

    @Override
    public final void closeAdView(boolean flag) {
        SASNativeAdView nativeAdView = this.adView;
        // Posting runs the event on the handler's thread instead of the caller's; the flag
        // argument is ignored.
        nativeAdView.handler.post(new NativeAdEventRunnable(nativeAdView, 3));
    }

    @Override
    public final void expandAdView(boolean flag) {
    }

    @Override
    public final void onAdClicked() {
        SASNativeAdView nativeAdView = this.adView;
        nativeAdView.handler.post(new NativeAdEventRunnable(nativeAdView, 1));
    }

    @Override
    public final void unloadAd(View view) {
        SASNativeAdView nativeAdView = this.adView;
        RelativeLayout relativeLayout = nativeAdView.container;
        // Unload only acts when an adapter is set. Otherwise nothing is released, added or posted.
        if (nativeAdView.adapter != null) {
            nativeAdView.release();
            if (view != null) {
                // release runs first. The replacement view then fills the container's width (-1 is
                // MATCH_PARENT) at the container's current measured height.
                relativeLayout.addView(view, new RelativeLayout.LayoutParams(-1, relativeLayout.getMeasuredHeight()));
            }
            nativeAdView.handler.post(new NativeAdEventRunnable(nativeAdView, 2));
        }
    }
}
