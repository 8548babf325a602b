// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): only the
// members the app calls. No ad is ever served: every load ends in a "no fill" error.
package com.google.android.gms.ads;

import java.util.List;

public final class RequestConfiguration {
    private RequestConfiguration() {
    }

    public static final class Builder {
        public Builder setTestDeviceIds(List<String> ids) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
