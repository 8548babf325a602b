/*
 * Resizes the ad view to the container's WebView once that WebView is first laid out with a
 * non-zero height, and passes the same size and orientation to the ad interface. The resize is
 * posted through DispatchRunnable with action 0 instead of running inside the layout callback.
 */
package com.calsavex.ads.containers;

import android.view.View;
import android.view.ViewGroup;

class AdLayoutChangeListener implements View.OnLayoutChangeListener {
    final InterscrollerContainer container;

    public AdLayoutChangeListener(InterscrollerContainer container) {
        this.container = container;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Zero-height layouts are ignored, so the listener stays registered until the first real
        // size arrives, then removes itself so the resize runs only once.
        if (v.getHeight() != 0) {
            container.getWebView().removeOnLayoutChangeListener(this);
            container.getWebView().post(new DispatchRunnable(this, 0));
        }
    }

    void updateAdLayout() {
        ViewGroup.LayoutParams params = container.getAdView().getLayoutParams();
        params.height = container.getWebView().getHeight();
        params.width = container.getWebView().getWidth();
        container.getAdView().setLayoutParams(params);

        container.getAdInterface().adjustLayoutSize(container.getWebView().getHeight(), container.getWebView().getWidth(), container.isLandscape(container.getWebView().getContext()));
    }
}
