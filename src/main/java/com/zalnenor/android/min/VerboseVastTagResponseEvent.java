/*
 * Verbose tracking event for the HTTP response to a VAST tag request. It carries the response
 * headers, URI, message, status code and raw body and writes them into the event builder after the
 * base tag fields. The message goes into the original-URL field and the body is sent as payload
 * bytes.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;
import com.google.protobuf.ByteString;

import java.net.URI;
import java.util.Collection;
import java.util.Collections;

public final class VerboseVastTagResponseEvent extends AbstractTagAd {
    public VerboseVastTagResponseEvent(
            String documentId,
            String adServerId,
            Tags$GetNativeTagResponse tagResponse,
            RequestContext context,
            HeaderMultimap headers,
            URI uri,
            String message,
            int statusCode,
            byte[] body)
    {
        super(documentId, adServerId, tagResponse, context, null, 0, 0);
        this.headers = headers;
        this.uri = uri;
        this.message = message;
        this.statusCode = statusCode;
        this.body = body;
    }

    @Override
    public final void addTrackingParams(NativeEventBuilder bld) {
        super.addTrackingParams(bld);
        bld.setKlass2("verbose_vast_tag_response");
        bld.putAllHttpHeaders(
            HttpHeadersConverter.fromHeaders(headers));
        // uri and body must be non-null by the time tracking params are built. ByteString.copyFrom
        // copies the array, so later changes to body do not reach the event.
        bld.setUrl2(uri.toString());
        bld.setOriginalUrl2(message);
        bld.setHttpStatusCode2(statusCode);
        bld.setPayloadBytes2(ByteString.copyFrom(body));
    }

    @Override
    public final Collection getSubEvents()
    {
        return Collections.emptyList();
    }

    public final HeaderMultimap headers;
    public final URI uri;
    public final String message;
    public final int statusCode;
    public final byte[] body;

}
