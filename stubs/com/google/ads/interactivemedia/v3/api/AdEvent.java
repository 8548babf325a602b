// Stand-in for the IMA SDK's AdEvent (com.google.ads.interactivemedia.v3:interactivemedia, not served
// here): only the members the app uses. No ad events are sent, as no ads are served.
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {
    AdEventType getType();

    interface AdEventListener {
        void onAdEvent(AdEvent event);
    }

    enum AdEventType {
        AD_BREAK_FETCH_ERROR,
        CLICKED,
        PAUSED,
        RESUMED,
        SKIPPED,
        STARTED,
        TAPPED
    }
}
