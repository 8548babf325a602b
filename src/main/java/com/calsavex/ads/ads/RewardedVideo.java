/*
 * Rewarded video ad that reuses the video interstitial, changing only its unit type. factory
 * returns null when the controller has no context or the subtype is not "video".
 */
package com.calsavex.ads.ads;

import com.calsavex.ads.Controller;

import org.json.JSONObject;

/**
 * Video interstitial with rewarding capabilities.
 */
public class RewardedVideo extends Interstitial.InterstitialVideo {

    public static AdUnit factory(JSONObject jsonObject) {
        if (Controller.getInstance().getContext() == null) {
            return null;
        }

        if (jsonObject.optString("subtype").equals("video")) {
            return new RewardedVideo(jsonObject);
        }

        return null;
    }

    public RewardedVideo(JSONObject adResponse) {
        super(adResponse);
        adUnitType = AdUnitType.REWARDEDVIDEO;
    }
}
