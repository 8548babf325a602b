// Stand-in for the PubMatic OpenWrap SDK (com.pubmatic.sdk:openwrap, not served here): only the members
// the app calls. No ad is ever served: every load ends in a "no ads available" error.
package com.pubmatic.sdk.common;

import com.pubmatic.sdk.common.models.POBApplicationInfo;

public final class OpenWrapSDK {
    private static POBApplicationInfo applicationInfo;

    private OpenWrapSDK() {
    }

    public static void setApplicationInfo(POBApplicationInfo info) {
        applicationInfo = info;
    }

    public static POBApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }
}
