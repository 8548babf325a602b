/*
 * Turns header maps into maps from header name to Models$HttpHeadersValue messages: fromMap takes
 * one string value per name, and fromHeaders takes a collection per name. Entries with a null name
 * are skipped. If a name already has a result, its builder is seeded from that result, so the new
 * values are appended instead of replacing it.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$HttpHeadersValue;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class HttpHeadersConverter {

  public static HashMap fromMap(Map map) {
    HashMap result = new HashMap<>();
    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
      if (entry.getKey() != null) {
        String key = (String) entry.getKey();
        // Each value is wrapped in a one-element set so both methods feed addAllValues the same
        // way.
        Set value = Collections.singleton((String) entry.getValue());
        HttpHeadersValueBuilder builder;
        if (result.containsKey(key)) {
          builder = Models$HttpHeadersValue.newBuilder((Models$HttpHeadersValue) result.get(key));
        } else {
          builder = Models$HttpHeadersValue.newBuilder();
        }
        builder.addAllValues(value);
        result.put(key, (Models$HttpHeadersValue) builder.build());
      }
    }
    return result;
  }

  public static HashMap fromHeaders(RawHeaders httpHeaders) {
    HashMap result = new HashMap<>();
    for (Map.Entry entry : (Set<Map.Entry>) httpHeaders.headers.entrySet()) {
      if (entry.getKey() != null) {
        String key = (String) entry.getKey();
        // The value here is already a collection, for example ["a", "b"] for one header, and it is
        // added whole.
        Collection value = (Collection) entry.getValue();
        HttpHeadersValueBuilder builder;
        if (result.containsKey(key)) {
          builder = Models$HttpHeadersValue.newBuilder((Models$HttpHeadersValue) result.get(key));
        } else {
          builder = Models$HttpHeadersValue.newBuilder();
        }
        builder.addAllValues(value);
        result.put(key, (Models$HttpHeadersValue) builder.build());
      }
    }
    return result;
  }
}
