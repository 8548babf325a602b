/*
 * Adds a fixed set of headers to each outgoing request and returns a new HttpRequest with the same
 * URL, method and body. When the request already has a header multimap, that map is reused and
 * filled in place; otherwise a new one is made.
 */
package com.zalnenor.android.min;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HeaderOverrideModifier implements HeaderInterceptor {
    public final Map<String, String> headers;

    public HeaderOverrideModifier(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public final HttpRequest addHeaders(HttpRequest request) {
        final HeaderMultimap hdrs =
                request.headers != null ?
                    request.headers : new HeaderMultimap();
        for (Map.Entry<String, String> f : headers.entrySet())
        {
            String key = f.getKey();
            final String value = f.getValue();
            final AbstractMap entries = hdrs.entries;
            // header names are stored in lower case
            if (key != null) {
                // Lower-casing puts "X-Id" and "x-id" into the same list; a null name is stored as
                // is.
                key = key.toLowerCase();
            }
            List list = (List) entries.get(key);
            if (list == null) {
                list = new ArrayList<>();
                entries.put(key, list);
            }
            // Values are appended, so a header already on the request keeps its earlier values
            // ahead of the added one.
            list.add(value);
        }
        return new HttpRequest(request.url, request.method, request.body, hdrs);
    }

    @Override
    public final RequestWrapper identityEvent(RequestWrapper event) {
        return event;
    }
}
