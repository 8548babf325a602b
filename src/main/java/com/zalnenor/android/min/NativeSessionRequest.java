/*
 * Posts a native session request to "/1/native/sessions" and decodes the protobuf reply. execute
 * sends the provider's message through a ProtobufCall that uses this object as its response
 * parser.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Sessions$CreateNativeSessionResponse;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

public final class NativeSessionRequest implements ResponseParser, RequestBody2 {
    public final URI endpoint = ArrayAccumulator.toUri("/1/native/sessions");
    public final Supplier provider;
    public final RequestContext requestContext;

    public NativeSessionRequest(NativeSessionRequestProvider provider, RequestContext requestContext) {
        this.provider = provider;
        this.requestContext = requestContext;
    }

    @Override
    public final Sessions$CreateNativeSessionResponse execute() {
        ProtobufCall request = new ProtobufCall(endpoint, requestContext, this);
        // provider.get() is called on each execute, so each call sends whatever message the
        // provider returns at that moment.
        ProtobufResponse response = request.execute((MessageLite) provider.get());
        return (Sessions$CreateNativeSessionResponse) response.body;
    }

    @Override
    public final Object parse(Object payload) {
        try {
            return Sessions$CreateNativeSessionResponse.parseFrom((InputStream) payload);
        } catch (IOException e) {
            // Parse failures surface as ResponseParseException, with the IOException as its cause.
            throw new ResponseParseException(e);
        }
    }
}
