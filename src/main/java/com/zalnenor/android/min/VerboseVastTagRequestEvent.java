/*
 * Verbose tracking event for an outgoing VAST tag request. It passes null and two zeros for the
 * remaining AbstractTagAd arguments. When tracking params are built, it adds its class name, the
 * request URL, the tag ID in the original-URL field and the request headers.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public final class VerboseVastTagRequestEvent extends AbstractTagAd {
    public VerboseVastTagRequestEvent(
            String documentId,
            String adServerId,
            Tags$GetNativeTagResponse tagResponse,
            RequestContext context,
            String tagUrl,
            String tagId,
            Map httpHeaders)
    {
        super(documentId, adServerId, tagResponse, context, null, 0, 0);
        this.tagUrl = tagUrl;
        this.tagId = tagId;
        this.headers = httpHeaders;
    }

    @Override
    public final void addTrackingParams(NativeEventBuilder bld) {
        // The base is called first, so the settings below are applied after the base ones.
        super.addTrackingParams(bld);
        bld.setKlass2("verbose_vast_tag_request");
        bld.setUrl2(tagUrl);
        bld.setOriginalUrl2(tagId);
        bld.putAllHttpHeaders(
            HttpHeadersConverter.fromMap(headers));
    }

    @Override
    public final Collection getSubEvents()
    {
        // Has no nested events.
        return Collections.emptyList();
    }

    public final String tagUrl;
    public final String tagId;
    public final Map headers;

}
