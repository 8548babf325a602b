/*
 * Reporting ad with no asset, zero offset and skip delay, and no creatives, recording a blocked OM
 * event. Its tracking parameters get the fixed class "verbose_om_event_blocked" and the blocked
 * event type's name as tracker class.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Collection;
import java.util.Collections;

public final class VerboseOmEventBlockedAd extends AbstractTagAd {
    public final EventType eventType;

    public VerboseOmEventBlockedAd(
            String requestId,
            String placementId,
            Tags$GetNativeTagResponse tagResponse,
            RequestContext deviceInfo,
            EventType eventType) {
        super(requestId, placementId, tagResponse, deviceInfo, null, 0, 0);
        this.eventType = eventType;
    }

    @Override
    public void addTrackingParams(NativeEventBuilder builder) {
        super.addTrackingParams(builder);

        builder.setKlass2("verbose_om_event_blocked");
        // The fixed class marks the report kind, while the tracker class tells which event was
        // blocked.
        builder.setTrackerKlass2(EventNames.toEventName(eventType));
    }

    @Override
    public Collection getCreativesInternal() {
        return Collections.emptyList();
    }
}
