// Stand-in for com.google.android.gms.ads.doubleclick.PublisherAdRequest (Google Mobile Ads SDK), which no
// registry here serves.
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {
    private PublisherAdRequest() {
    }

    public static final class Builder {
        public Builder addCustomTargeting(String key, String value) {
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
