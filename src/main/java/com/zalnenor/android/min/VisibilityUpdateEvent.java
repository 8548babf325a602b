/*
 * A tag ad event that reports a visibility change. It adds the klass "visibility_update" and the
 * visible flag to the tracking parameters, and it has no tracked items of its own.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Collection;
import java.util.Collections;

public final class VisibilityUpdateEvent extends AbstractTagAd {

  public final boolean visible;

  public VisibilityUpdateEvent(
      String requestId,
      String placementGroupId,
      Tags$GetNativeTagResponse tag,
      RequestContext requestContext,
      AssetData asset,
      int columnIndex,
      int itemIndex,
      boolean visible) {
    super(requestId, placementGroupId, tag, requestContext, asset, columnIndex, itemIndex);
    this.visible = visible;
  }

  @Override
  public final void addTrackingParams(NativeEventBuilder builder) {
    super.addTrackingParams(builder);
    builder.setKlass2("visibility_update").setVisible2(visible);
  }

  @Override
  public final Collection getTrackedItems() {
    // Always empty, so this event contributes no items to track.
    return Collections.emptyList();
  }
}
