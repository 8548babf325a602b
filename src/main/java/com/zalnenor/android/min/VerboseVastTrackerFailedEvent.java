/*
 * Verbose error event for a VAST tracker that failed. It builds on NativeErrorAd with the error
 * and its ErrorReason and adds the tracker's URL and a reason string to the tracking params.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Collection;
import java.util.Collections;

public final class VerboseVastTrackerFailedEvent extends NativeErrorAd {
    public VerboseVastTrackerFailedEvent(
            String documentId,
            String adServerId,
            Tags$GetNativeTagResponse tagResponse,
            RequestContext context,
            Throwable error,
            ErrorReason reason,
            String url,
            String kReason)
    {
        super(documentId, adServerId, tagResponse, context, null, error, reason);
        this.url = url;
        // The ErrorReason goes to the base class. The reason field holds the separate string
        // kReason, which is sent as the tracker class.
        this.reason = kReason;
    }

    @Override
    public final void addTrackingParams(NativeEventBuilder bld) {
        super.addTrackingParams(bld);
        bld.setKlass2("verbose_vast_tracker_failed");
        bld.setTrackerKlass2(reason);
        bld.setOriginalUrl2(url);
    }

    @Override
    public final Collection getSubEvents()
    {
        return Collections.emptyList();
    }

    public final String url;
    public final String reason;

}
