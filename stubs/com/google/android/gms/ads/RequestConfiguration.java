// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): only the
// members the app calls. No ad is ever served: every load ends in a "no fill" error.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class RequestConfiguration {
    private final List<String> testDeviceIds;

    private RequestConfiguration(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    public List<String> getTestDeviceIds() {
        return testDeviceIds;
    }

    public Builder toBuilder() {
        return new Builder().setTestDeviceIds(testDeviceIds);
    }

    public static final class Builder {
        private List<String> testDeviceIds = new ArrayList<>();

        public Builder setTestDeviceIds(List<String> ids) {
            testDeviceIds = ids == null ? new ArrayList<>() : new ArrayList<>(ids);
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(testDeviceIds);
        }
    }
}
