/*
 * Diagnostic record of one of two event kinds tied to a tag ad. It carries an event kind, a view
 * type and optional JSON extras into tracking events, with no asset, size or extra trackers.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Collection;
import java.util.Collections;

import org.json.JSONObject;

public final class VerboseOmEventAd extends AbstractTagAd {
    public final int eventKind;
    public final ViewType viewType;
    public final JSONObject extras;

    public VerboseOmEventAd(String requestId, String placementId, Tags$GetNativeTagResponse tagResponse, RequestContext format, int eventKind, ViewType viewType, JSONObject extras) {
        super(requestId, placementId, tagResponse, format, null, 0, 0);
        this.eventKind = eventKind;
        this.viewType = viewType;
        this.extras = extras;
    }

    @Override
    public final void addTrackingParams(NativeEventBuilder builder) {
        super.addTrackingParams(builder);
        // Kind 1 is reported as an ad event; any other value, 0 included, is reported as a media
        // event.
        builder.setKlass2(eventKind == 1 ? "verbose_om_ad_event" : "verbose_om_media_event");
        builder.setTrackerKlass2(ViewTypeNames.nameOf(viewType));
        // Extras are optional; when they are null, the payload field is not set.
        if (extras != null) {
            builder.setPayload2(extras.toString());
        }
    }

    @Override
    public final ViewType getViewType() {
        // The base class returns null here; this returns whatever view type the caller supplied.
        return viewType;
    }

    @Override
    public final Collection getExtraTrackers() {
        return Collections.emptyList();
    }
}
