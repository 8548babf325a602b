/*
 * Diagnostic record of a blocked VAST asset. It adds only its own klass name and the asset's
 * original URL to the base tracking fields, and has no asset, size or extra trackers.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Collection;
import java.util.Collections;

public final class VerboseVastAssetBlockedAd extends AbstractTagAd {
    public final String originalUrl;

    public VerboseVastAssetBlockedAd(String requestId, String placementId, Tags$GetNativeTagResponse adResponseProto, RequestContext format, String originalUrl) {
        super(requestId, placementId, adResponseProto, format, null, 0, 0);
        this.originalUrl = originalUrl;
    }

    @Override
    public final void addTrackingParams(NativeEventBuilder builder) {
        super.addTrackingParams(builder);
        builder.setKlass2("verbose_vast_asset_blocked");
        builder.setOriginalUrl2(originalUrl);
    }

    @Override
    public final Collection getExtraTrackers() {
        return Collections.emptyList();
    }
}
