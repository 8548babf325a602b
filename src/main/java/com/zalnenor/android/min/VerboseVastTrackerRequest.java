/*
 * Tracking event for one VAST tracker request. After the base parameters it records the tracker
 * event, requested URI, source tag and HTTP headers under "verbose_vast_tracker_request", and it
 * lists no tracked items.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.net.URI;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public final class VerboseVastTrackerRequest extends AbstractTagAd {

  public final Map headers;
  public final URI uri;
  public final String sourceTag;
  public final String trackerEvent;

  public VerboseVastTrackerRequest(String sessionId, String uuid,
      Tags$GetNativeTagResponse response, RequestContext context, Map headers, URI uri,
      String sourceTag, String trackerEvent) {
    // Passes null and two zeros for the last three AbstractTagAd arguments.
    super(sessionId, uuid, response, context, null, 0, 0);
    this.headers = headers;
    this.uri = uri;
    this.sourceTag = sourceTag;
    this.trackerEvent = trackerEvent;
  }

  @Override public final void addTrackingParams(NativeEventBuilder eventBuilder) {
    super.addTrackingParams(eventBuilder);
    eventBuilder.setKlass2("verbose_vast_tracker_request");
    eventBuilder.setTrackerKlass2(this.trackerEvent);
    eventBuilder.setUrl2(this.uri.toString());
    eventBuilder.setOriginalUrl2(this.sourceTag);
    // Headers go through HttpHeadersConverter.fromMap, which casts each value to String and drops
    // entries with a null name.
    eventBuilder.putAllHttpHeaders(HttpHeadersConverter.fromMap(this.headers));
  }

  @Override public final Collection getTrackedItems() {
    return Collections.EMPTY_LIST;
  }
}
