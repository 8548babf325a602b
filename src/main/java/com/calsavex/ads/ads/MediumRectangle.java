/*
 * Medium rectangle HTML ad built on the infeed HTML ad. factory returns one only for subtype
 * "html" and null otherwise, without the controller-context check the interstitial factories make.
 * Screen captures are deferred by 2000 ms.
 */
package com.calsavex.ads.ads;

import android.os.Handler;

import org.json.JSONObject;

/**
 * Medium rectangle ad.
 */
public class MediumRectangle extends Infeed.InfeedHtml {

    public static AdUnit factory(JSONObject jsonObject) {
        AdUnit unit = null;

        String subtype = jsonObject.optString("subtype");
        if (subtype.equals("html")) {
            unit = new MediumRectangle(jsonObject);
        }

        return unit;
    }

    public MediumRectangle(JSONObject adResponse) {
        super(adResponse);
        adUnitType = AdUnitType.MEDIUMRECTANGLE;
    }

    @Override
    public void getScreenScreenCapture(final AdUnit.ScreenCaptureListener listener) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MediumRectangle.super.getScreenScreenCapture(listener);
            }
        }, 2000);
    }
}
