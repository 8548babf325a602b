/*
 * Tracking event for a VAST tracker that was blocked. It is tagged
 * "verbose_vast_tracker_klass_blocked", carries the tracker class and the reason's name, and lists
 * no tracked items.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Collection;
import java.util.Collections;

public final class VerboseVastTrackerBlocked extends AbstractTagAd {

  public final String trackerKlass;
  public final TrackerType reason;

  public VerboseVastTrackerBlocked(String sessionId, String uuid,
      Tags$GetNativeTagResponse response, RequestContext context, String trackerKlass,
      TrackerType reason) {
    // Passes null and two zeros for the last three AbstractTagAd arguments.
    super(sessionId, uuid, response, context, null, 0, 0);
    this.trackerKlass = trackerKlass;
    this.reason = reason;
  }

  @Override public final void addTrackingParams(NativeEventBuilder eventBuilder) {
    super.addTrackingParams(eventBuilder);
    eventBuilder.setKlass2("verbose_vast_tracker_klass_blocked");
    // The tracker class goes into the original-URL field, and the reason's name goes into the
    // tracker-class field.
    eventBuilder.setOriginalUrl2(this.trackerKlass);
    eventBuilder.setTrackerKlass2(TrackerTypes.nameOf(this.reason));
  }

  @Override public final Collection getTrackedItems() {
    return Collections.EMPTY_LIST;
  }
}
