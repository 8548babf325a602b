/*
 * Error record for a VAST asset that failed, reporting both the original and the resolved URL. It
 * is built either from an asset with its error event and reason, or from a media file and a
 * message.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Collection;
import java.util.Collections;

public final class VerboseVastAssetFailedAd extends NativeErrorAd {
    public final String originalUrl;
    public final String url;

    public VerboseVastAssetFailedAd(String requestId, String placementId, Tags$GetNativeTagResponse adResponseProto, RequestContext format, AssetData asset, AdErrorEvent event, ErrorReason reason) {
        super(requestId, placementId, adResponseProto, format, asset, event, reason);
        // The asset must be a non-null ImmutableAsset with a non-null uri, because both fields are
        // read from it.
        originalUrl = ((ImmutableAsset)asset).originalUrl;
        url = ((ImmutableAsset)asset).uri.toString();
    }

    public VerboseVastAssetFailedAd(String requestId, String placementId, Tags$GetNativeTagResponse adResponseProto, RequestContext format, MediaFile2 url, String message) {
        // The message becomes a new Exception and the reason is fixed to
        // ErrorReasonAndroidSpecific; with no resolved asset, url and originalUrl hold the same
        // string.
        super(requestId, placementId, adResponseProto, format, null, new Exception(message), ErrorReason.ErrorReasonAndroidSpecific);
        originalUrl = url.url;
        this.url = originalUrl;
    }

    @Override
    public final void addTrackingParams(NativeEventBuilder builder) {
        super.addTrackingParams(builder);
        builder.setKlass2("verbose_vast_asset_failed");
        builder.setOriginalUrl2(originalUrl);
        builder.setUrl2(url);
    }

    @Override
    public final Collection getExtraTrackers() {
        return Collections.emptyList();
    }
}
