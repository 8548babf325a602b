/*
 * Wraps an HttpRequestSpec as a low-priority network request that sends the spec's URL and body
 * and ignores the reply.
 */
package com.tappx.ad;

import java.util.Map;
import java.util.TreeMap;

public final class TextRequest extends AdKey {

    public final HttpRequestSpec spec;

    @Override
    public byte[] getBody() {
        String body = spec.getBody();
        if (body != null) {
            // Uses the platform default charset; a null body becomes an empty byte array.
            return body.getBytes();
        }
        return new byte[0];
    }

    @Override
    public Map getHeaders() {
        // Returns a new, empty, case-insensitive map on every call, so the request adds no headers
        // of its own.
        return new TreeMap(String.CASE_INSENSITIVE_ORDER);
    }

    @Override
    public AdKey.HttpMethod getMethod() {
        // Only POST is passed through; every other method becomes GET.
        if (spec.getMethod() == HttpRequestSpec.RequestMethod.POST) {
            return AdKey.HttpMethod.POST;
        }
        return AdKey.HttpMethod.GET;
    }

    @Override
    public String getUrl() {
        return spec.getUrl();
    }

    @Override
    public Response2 parseNetworkResponse(RawNetworkResponse networkResponse) {
        return Response2.success((Object) null);
    }

    public TextRequest(HttpRequestSpec requestSpec) {
        super(null, null);
        spec = requestSpec;
        // Retries are switched off, so a failed send is not repeated.
        setRetryPolicy(new RetryPolicy(10000, 0, 0.0f).withRetryEnabled(false));
        setPriority(AdKey.RequestPriority.LOW);
    }
}
