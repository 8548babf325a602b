/*
 * Trackable built from ids, a tag response and a request context, passing null and zeros for the
 * base class's remaining arguments; it labels its native event with the class "network_response"
 * and has no error trackers.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Collection;
import java.util.Collections;

public final class NetworkResponseRequest extends AbstractTagAd {
    public NetworkResponseRequest(String requestId, String placementGroupId, Tags$GetNativeTagResponse tagResponse, RequestContext requestContext) {
        super(requestId, placementGroupId, tagResponse, requestContext, null, 0, 0);
    }

    @Override
    public final void addTrackingParams(NativeEventBuilder builder) {
        super.addTrackingParams(builder);
        // Set after the base class's fields, so this value wins over any class the base set.
        builder.setKlass2("network_response");
    }

    @Override
    public final Collection getErrorTrackers() {
        // An empty list makes EventSenderTask.sendTrackers fetch nothing for this trackable.
        return Collections.EMPTY_LIST;
    }
}
