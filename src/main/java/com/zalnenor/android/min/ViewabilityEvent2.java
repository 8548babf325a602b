/*
 * A tag ad event whose view type depends on the visible flag: viewable when true, notViewable when
 * false. It adds that type's name as the klass tracking parameter. The tracked items are looked up
 * in the viewability map under the same type and mapped through ObjectList.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import pribebex.MappingFunction;
import rtb.request.Utils2;

public final class ViewabilityEvent2 extends AbstractTagAd {

  public final boolean visible;
  public final ViewabilityMap viewabilityMap;

  public ViewabilityEvent2(
      boolean visible,
      String placementGroupId,
      String requestId,
      Tags$GetNativeTagResponse tag,
      RequestContext requestContext,
      ViewabilityMap viewabilityMap,
      AssetData asset,
      int columnIndex,
      int itemIndex) {
    super(requestId, placementGroupId, tag, requestContext, asset, columnIndex, itemIndex);
    this.visible = visible;
    this.viewabilityMap = viewabilityMap;
  }

  @Override
  public final void addTrackingParams(NativeEventBuilder builder) {
    super.addTrackingParams(builder);
    builder.setKlass2(ViewTypeNames.nameOf(getViewType()));
  }

  @Override
  public final Collection getTrackedItems() {
    // The map may have no entry for this view type, so the lookup can return null.
    List items = (List) viewabilityMap.getByViewType().get(getViewType());
    List empty = Collections.EMPTY_LIST;

    // A missing list becomes the empty list, so the result is empty rather than null.
    return ObjectList.of(items == null ? empty : items).map(new MappingFunction(1)).items;
  }

  @Override
  public final ViewabilityState getViewType() {
    return visible ? ViewabilityState.viewable : ViewabilityState.notViewable;
  }

  @Override
  public final String toString() {
    Locale locale = Locale.ENGLISH;
    // The output contains the visible flag and the request id.
    return Utils2.concatStrings(
            "M6: [visible: ", String.valueOf(visible), "] ", this.requestId);
  }
}
