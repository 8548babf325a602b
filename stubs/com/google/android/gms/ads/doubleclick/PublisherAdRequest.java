// Stand-in for com.google.android.gms.ads.doubleclick.PublisherAdRequest (Google Mobile Ads SDK), which no
// registry here serves. It keeps the custom targeting it is given.
package com.google.android.gms.ads.doubleclick;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PublisherAdRequest {
    private final Map<String, String> customTargeting;

    PublisherAdRequest(Map<String, String> customTargeting) {
        this.customTargeting = customTargeting;
    }

    public Map<String, String> getCustomTargeting() {
        return customTargeting;
    }

    public static final class Builder {
        private final Map<String, String> customTargeting = new LinkedHashMap<>();

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest(new LinkedHashMap<>(customTargeting));
        }
    }
}
