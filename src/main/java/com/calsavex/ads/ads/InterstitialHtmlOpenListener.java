/*
 * Starts impression tracking when an HTML interstitial's container opens. It marks the ad
 * impressed and registers an MRC impression on the given view with 1000. After 100 ms, it calls
 * collectAndTriggerEvent(100) if the ad still has a container.
 */
package com.calsavex.ads.ads;

import android.os.Handler;
import android.view.View;

import com.calsavex.ads.ads.components.Container;

class InterstitialHtmlOpenListener extends Container.OnOpenListener {

    final Interstitial.InterstitialHtml html;
    final View view;

    public InterstitialHtmlOpenListener(Interstitial.InterstitialHtml html, View view) {
        this.html = html;
        this.view = view;
    }

    @Override
    public void onOpen() {
        html.markImpressed();

        html.registerMRCImpression(this.view, 1000);

        new Handler().postDelayed(this::triggerCollect, 100);
    }

    private void triggerCollect() {
        if (Interstitial.InterstitialHtml.containerOf(html) != null) {
            html.collectAndTriggerEvent(
                    100
            );
        }
    }
}
