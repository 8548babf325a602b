/*
 * Diagnostic record of an outgoing tag request. It passes no asset and a zero size to the base
 * class, then adds the request URL, headers and raw body bytes to tracking events under its own
 * klass name.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;
import com.google.protobuf.ByteString;

import java.net.URI;
import java.util.Collection;
import java.util.Collections;

public final class VerboseFaTagRequestAd extends AbstractTagAd {
    public final HttpHeaders headers;
    public final URI uri;

    public final byte[] payload;

    public VerboseFaTagRequestAd(String requestId, String placementId, Tags$GetNativeTagResponse adResponseProto, RequestContext format, HttpHeaders headers, URI uri, byte[] payload) {
        super(requestId, placementId, adResponseProto, format, null, 0, 0);
        this.headers = headers;
        this.uri = uri;
        this.payload = payload;
    }

    @Override
    public final void addTrackingParams(NativeEventBuilder builder) {
        super.addTrackingParams(builder);
        builder.setKlass2("verbose_fa_tag_request");
        // ByteString.copyFrom copies the array, so changes to payload after this call do not reach
        // the event; a null payload or uri throws here.
        builder.setPayloadBytes2(ByteString.copyFrom(payload));
        builder.setUrl2(uri.toString());
        builder.putAllHttpHeaders(HttpHeadersConverter.fromHeaders(headers));
    }

    @Override
    public final Collection getExtraTrackers() {
        return Collections.emptyList();
    }
}
