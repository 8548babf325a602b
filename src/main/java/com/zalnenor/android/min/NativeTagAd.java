package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Tag ad for one creative type whose creatives are built with Creatives.create, either from the
 * tag data's list for that type or from a list passed in directly. addTrackingParams adds the
 * type's event name and, when the priority is positive, that priority as the offset. It also adds
 * a rewired event name found through the tag config's rewiring map.
 */
public class NativeTagAd extends AbstractTagAd {
  public final EventType creativeType;
  public final int priority;

  public final List creatives;

  public NativeTagAd(
      String requestId,
      String placementId,
      Tags$GetNativeTagResponse tagResponse,
      EventType creativeType,
      TagData tagData,
      RequestContext deviceInfo,
      AssetData asset,
      int offset,
      int skipDelay,
      boolean isErrorCase) {
    super(requestId, placementId, tagResponse, deviceInfo, asset, offset, skipDelay);
    this.creativeType = creativeType;

    // In the error case the creatives list is empty; otherwise the list stored under creativeType
    // in the tag data is mapped.
    this.creatives = isErrorCase ? new ArrayList<>() : ListStream.of((List) tagData.getCreativesByType().get(creativeType))
        .map(Creatives::create)
        .items;
    // Priority -1 means addTrackingParams never sets an offset for ads made by this constructor.
    this.priority = -1;
  }

  public NativeTagAd(
      String requestId,
      Tags$GetNativeTagResponse tagResponse,
      RequestContext deviceInfo,
      EventType creativeType,
      List creatives,
      AssetData asset,
      long vastEventPriority,
      long errorCode,
      String placementId) {
    // vastEventPriority and errorCode are narrowed to int and passed in the base class's offset
    // and skip-delay positions.
    super(requestId, placementId, tagResponse, deviceInfo, asset, (int) vastEventPriority, (int) errorCode);
    this.creativeType = creativeType;
    this.creatives = ListStream.of(creatives)
        .map(Creatives::create)
        .items;

    this.priority = (int) vastEventPriority;
  }

  @Override
  public void addTrackingParams(NativeEventBuilder builder) {
    super.addTrackingParams(builder);

    builder.setKlass2(EventNames.toEventName(creativeType));
    // Only positive priorities are reported; 0 and -1 add no offset.
    if (priority > 0) {
      builder.setOffset2(priority);
    }

    final String creativeName = creativeType.name();

    final Map<String, String> creativeByEventMap = tagResponse.getTag().getConfig().getVastEventRewiringmapMap();
    // Map values are creative type names and keys are event names. The first entry whose value
    // equals this type's name decides, and the method returns after it even when its key is not a
    // known EventType.
    for (Map.Entry<String, String> entry : creativeByEventMap.entrySet()) {
      if (!creativeName.equals(entry.getValue())) {
        continue;
      }

      try {
        // valueOf throws IllegalArgumentException for a name not in EventType, and then no rewired
        // class is set.
        builder.setRewiredKlass2(EventNames.toEventName(EventType.valueOf(entry.getKey())));
      } catch (IllegalArgumentException e) {
        // cannot recognize event, ignore
      }

      return;
    }
  }

  @Override
  public final EventType getViewType() {
    return creativeType;
  }

  @Override
  public final Collection getCreativesInternal() {
    return creatives;
  }

  @Override
  public final String toString() {
    return getClass().getSimpleName() + " " + creativeType.name() + ": " + requestId;
  }
}
