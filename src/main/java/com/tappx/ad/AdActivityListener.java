package com.tappx.ad;

/**
 * AdController implements this; the nested Events type is the callback that callers register and
 * that the request registry keeps.
 */
public interface AdActivityListener {
    interface Events {
        /**
         * Called when the ad is visible to the user.
         */
        void onAdShown();

        /**
         * Called when the ad is no longer visible in the screen.
         */
        void onAdClosed();

        /**
         * Called when the ad is clicked.
         */
        void onAdClicked();

        /**
         * Called when a new impression is registered for the ad.
         */
        void onAdImpression();

        /**
         * Called when the related full-screen ad failed to show.
         */
        void onAdError();
    }

}
