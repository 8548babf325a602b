/*
 * Diagnostic record of a tag response with its HTTP status code, URL and headers. No asset or size
 * is given to the base class, and there are no extra trackers.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.net.URI;
import java.util.Collection;
import java.util.Collections;

public final class VerboseFaTagResponseAd extends AbstractTagAd {
    public final HttpHeaders headers;
    public final URI uri;
    public final int statusCode;

    public VerboseFaTagResponseAd(String requestId, String placementId, Tags$GetNativeTagResponse adResponseProto, RequestContext format, HttpHeaders headers, URI uri, int statusCode) {
        super(requestId, placementId, adResponseProto, format, null, 0, 0);
        this.headers = headers;
        this.uri = uri;
        this.statusCode = statusCode;
    }

    @Override
    public final void addTrackingParams(NativeEventBuilder builder) {
        super.addTrackingParams(builder);
        builder.setKlass2("verbose_fa_tag_response");
        // The payload is the tag response itself serialized to bytes, so no separate body is
        // stored, whereas the request record keeps raw bytes.
        builder.setPayloadBytes2(tagResponse.toByteString());
        builder.setHttpStatusCode2(statusCode);
        builder.setUrl2(uri.toString());
        builder.putAllHttpHeaders(HttpHeadersConverter.fromHeaders(headers));
    }

    @Override
    public final Collection getExtraTrackers() {
        return Collections.emptyList();
    }
}
