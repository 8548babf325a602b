// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): only the
// members the app calls. No ad is ever served: every load ends in a "no fill" error.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.List;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final String MAX_AD_CONTENT_RATING_G = "G";

    protected final Bundle customTargeting;

    protected AdRequest(Bundle customTargeting) {
        this.customTargeting = customTargeting;
    }

    public Bundle getCustomTargeting() {
        return customTargeting;
    }

    public static class Builder {
        protected final Bundle customTargeting = new Bundle();

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.putString(key, value);
            return this;
        }

        public Builder addCustomTargeting(String key, List<String> values) {
            customTargeting.putString(key, String.join(",", values));
            return this;
        }

        public AdRequest build() {
            return new AdRequest(customTargeting);
        }
    }
}
