/*
 * Tag ad that stores the error and error reason it was built with and appends both to its tracking
 * parameters after the base ones. It passes zero as both the offset and skip delay to the base
 * class.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

public abstract class NativeErrorAd extends AbstractTagAd {
    public final Throwable error;
    public final ErrorReason errorInfo;

    public NativeErrorAd(
            String requestId,
            String placementId,
            Tags$GetNativeTagResponse tagResponse,
            RequestContext deviceInfo,
            AssetData asset,
            Throwable error,
            ErrorReason errorInfo) {
        super(requestId, placementId, tagResponse, deviceInfo, asset, 0, 0);
        this.error = error;
        this.errorInfo = errorInfo;
    }

    @Override
    public void addTrackingParams(NativeEventBuilder builder) {
        super.addTrackingParams(builder);

        EventNames.addErrorInfo(builder, error, errorInfo);
    }
}
